// Stand-in for Umeng common SDK UMConfigure (real SDK calls its servers): keeps the init arguments.
package a.o.b;

import android.content.Context;

public class a_2 {
    /** log-enabled flag */
    public static boolean a_5;
    public static String appKey, channel, pushSecret;
    public static int deviceType;

    /** init(context, appKey, channel, deviceType, pushSecret) */
    public static void a(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        a_2.appKey = appKey;
        a_2.channel = channel;
        a_2.deviceType = deviceType;
        a_2.pushSecret = pushSecret;
    }

    /** class lookup by name, null when absent */
    public static Class<?> a(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
