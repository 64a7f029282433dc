/*
 * Constant copies of R.id values, so player code can refer to these view ids through one class.
 */
package app;

/**
 * View ids the player screens look up.
 */
public final class IdResources {
    public static final int lyricShow = R.id.lyricShow;
    public static final int searchLyricIv = R.id.searchLyricIv;
    public static final int operateSongIv = R.id.operateSongIv;
}
