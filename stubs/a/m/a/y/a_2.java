// Stand-in for a Taobao ACCS log switch (not served by any registry).
package a.m.a.y;

public class a_2 {
    public static void a() {
    }
}
