/*
 * Sorts Lyric.LyricLine objects by ascending time, and equal times compare as 0.
 */
package app.player.lyric;

import java.util.Comparator;

/**
 * Orders lyric lines by their time.
 */
public class LyricLineComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Lyric.LyricLine line1 = (Lyric.LyricLine) o1;
        Lyric.LyricLine line2 = (Lyric.LyricLine) o2;
        long time1 = line1.time;
        long time2 = line2.time;
        // Comparing directly keeps the sign correct for any long values, which a subtraction cast
        // to int would not.
        return time1 < time2 ? -1 : time1 > time2 ? 1 : 0;
    }
}
