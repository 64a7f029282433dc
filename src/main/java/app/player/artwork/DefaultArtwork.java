/*
 * A singleton with no fields or methods; INSTANCE is its only object.
 */
package app.player.artwork;

public final class DefaultArtwork
{
    public static final DefaultArtwork INSTANCE = new DefaultArtwork();
}
