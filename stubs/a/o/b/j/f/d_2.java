// Stand-in for a Umeng common SDK debug flag (real SDK calls its servers).
package a.o.b.j.f;

public class d_2 {
    public static boolean a;
}
