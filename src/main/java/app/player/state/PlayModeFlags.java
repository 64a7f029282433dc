/*
 * A mutable pair of shuffle and repeat switches.
 */
package app.player.state;

public final class PlayModeFlags
{
    public boolean repeatEnabled;
    public boolean shuffleEnabled;

    /**
     * Takes shuffle first, then repeat.
     */
    public PlayModeFlags(boolean shuffle, boolean repeat)
    {
        this.shuffleEnabled = shuffle;
        this.repeatEnabled = repeat;
    }
}
