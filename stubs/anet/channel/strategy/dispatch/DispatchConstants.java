// Stand-in for Taobao anet AMDC DispatchConstants (real SDK calls its servers): keeps domains and fixed IPs.
package anet.channel.strategy.dispatch;

public class DispatchConstants {
    public static String[] AMDC_SERVER_DOMAIN;
    public static String[][] AMDC_SERVER_FIX_IP;

    public static void setAmdcServerDomain(String[] servers) {
        AMDC_SERVER_DOMAIN = servers;
    }
}
