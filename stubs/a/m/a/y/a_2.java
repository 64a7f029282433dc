// Stand-in for a Taobao ACCS log switch (real SDK calls its servers).
package a.m.a.y;

public class a_2 {
    public static void a() {
    }
}
