// Stand-in for the unidentified library n.a.a.a (not served by any registry): its config holding the application.
package n.a.a.a;

import android.content.Context;

public class e_2 {
    public static class a_2 {
        public Context context;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
