// Stand-in for Taobao anet AMDC dispatch constants (real SDK calls its servers): keeps domains and fixed IPs.
package c.a.h0.t;

public class a_2 {
    public static String[] domains;
    public static String[][] c_4;

    public static void a(String[] servers) {
        domains = servers;
    }
}
