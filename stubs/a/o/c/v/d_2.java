// Stand-in for Umeng push manifest/process checks (real SDK calls its servers).
package a.o.c.v;

import android.content.Context;

public class d_2 {
    /** manifest and permission check */
    public static boolean a(Context context, Object arg) {
        return true;
    }

    /** is main process */
    public static boolean c(Context context) {
        return true;
    }
}
