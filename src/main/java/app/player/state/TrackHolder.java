/*
 * A mutable box holding one Music reference, replaceable through the public field.
 */
package app.player.state;

import app.data.model.Music;

public final class TrackHolder
{
    public Music track;

    public TrackHolder(Music music)
    {
        this.track = music;
    }
}
