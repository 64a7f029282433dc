/*
 * Plain data holder for parsed LRC lyrics: the tag values, an offset, and lines that each pair
 * text with a time.
 */
package app.player.lyric;

import java.util.List;

/**
 * A parsed LRC lyric: tags and the timed lines (see AppUtils.parseLyric).
 */
public class Lyric {
    public List<LyricLine> lines;
    public long offset;
    public String title;
    public String artist;
    public String album;

    public static class LyricLine {
        public String text;
        public long time;
    }
}
