// Stand-in for Taobao ACCS ACCSClient (real SDK calls its servers): keeps environment and config, connects nowhere.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
    public static int environment;
    public static AccsClientConfig config;

    public static void setEnvironment(Context context, int env) {
        environment = env;
    }

    public static void init(Context context, AccsClientConfig cfg) {
        config = cfg;
    }
}
