// Stand-in for Taobao anet ALog (real SDK calls its servers): keeps its log switch.
package anet.channel.util;

public class ALog {
    public static boolean useTlog;

    public static void setUseTlog(boolean use) {
        useTlog = use;
    }
}
