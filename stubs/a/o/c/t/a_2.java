// Stand-in for the Umeng push Xiaomi-device check (real SDK calls its servers).
package a.o.c.t;

public class a_2 {
    public static boolean b() {
        return false;
    }
}
