// Stand-in for a Taobao anet debug flag (not served by any registry).
package c.a;

public class b_2 {
    public static boolean a;
}
