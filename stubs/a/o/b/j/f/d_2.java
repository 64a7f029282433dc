// Stand-in for a Umeng common SDK debug flag (not served by any registry).
package a.o.b.j.f;

public class d_2 {
    public static boolean a;
}
