// Stand-in for the Umeng push Xiaomi-device check (not served by any registry).
package a.o.c.t;

public class a_2 {
    public static boolean b() {
        return false;
    }
}
