/*
 * Constant copy of the app's layout id for the player's lyric view fragment.
 */
package app.music.core;

/**
 * Layout ids of the player module.
 */
public final class LayoutResources {
    public static final int frag_player_lrcview = app.R.layout.frag_player_lrcview;
}
