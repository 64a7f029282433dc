// Stand-in for the Umeng analytics internal agent (real SDK calls its servers): keeps page mode, pages, sessions and events.
package a.o.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class d_2 {
    public static class b_2 {
        public static final b_2 a = new b_2();

        public c_2.a_2 pageMode;
        public final List<String> pagesStarted = new ArrayList<>();
        public final List<String> pagesEnded = new ArrayList<>();
        public final List<Context> resumed = new ArrayList<>();
        public final List<Context> paused = new ArrayList<>();
        public final List<String> eventKeys = new ArrayList<>();
        public final List<Map<String, String>> eventParams = new ArrayList<>();

        /** setPageCollectionMode */
        public void a(c_2.a_2 mode) {
            pageMode = mode;
        }

        /** onResume */
        public void b(Context context) {
            resumed.add(context);
        }

        /** onPause */
        public void c(Context context) {
            paused.add(context);
        }

        /** onEvent(context, id, params, duration) */
        public void a(Context context, String id, Map<String, String> params, long duration) {
            eventKeys.add(id);
            eventParams.add(params);
        }
    }
}
