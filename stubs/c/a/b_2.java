// Stand-in for a Taobao anet debug flag (real SDK calls its servers).
package c.a;

public class b_2 {
    public static boolean a;
}
