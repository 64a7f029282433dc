// Stand-in for Umeng push TagManager / ITagManager (real SDK calls its servers): keeps the tags locally.
package a.o.c.t.f;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    /** ITagManager.Result */
    public static class a_3 {
    }

    /** TagManager.TCallBack */
    public interface TCallBack {
        void onMessage(boolean isSuccess, a_3 result);
    }

    public final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callBack, String... names) {
        tags.addAll(Arrays.asList(names));
        callBack.onMessage(true, new a_3());
    }

    public void deleteTags(TCallBack callBack, String... names) {
        tags.removeAll(Arrays.asList(names));
        callBack.onMessage(true, new a_3());
    }
}
