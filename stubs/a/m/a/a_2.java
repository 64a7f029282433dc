// Stand-in for Taobao ACCS ACCSClient (real SDK calls its servers): keeps environment and config, connects nowhere.
package a.m.a;

import android.content.Context;

public class a_2 {
    public static int environment;
    public static c_2 config;

    /** setEnvironment */
    public static void a(Context context, int env) {
        environment = env;
    }

    /** init */
    public static void a(Context context, c_2 cfg) {
        config = cfg;
    }
}
