// Stand-in for a Taobao anet log switch (real SDK calls its servers).
package c.a.j0;

public class a_2 {
    public static boolean enabled;

    public static void a(boolean on) {
        enabled = on;
    }
}
