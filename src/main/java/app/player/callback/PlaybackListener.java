package app.player.callback;

/**
 * Has no methods, so implementers supply nothing.
 */
public interface PlaybackListener {
}
