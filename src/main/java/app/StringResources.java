/*
 * Constant copies of R.string values for the lyric loading text and the three play-mode labels:
 * loop, repeat and random.
 */
package app;

/**
 * String ids of the player.
 */
public final class StringResources {
    public static final int lyric_loading = R.string.lyric_loading;
    public static final int play_mode_loop = R.string.play_mode_loop;
    public static final int play_mode_repeat = R.string.play_mode_repeat;
    public static final int play_mode_random = R.string.play_mode_random;
}
