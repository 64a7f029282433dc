// Stand-in for Umeng analytics MobclickAgent (real SDK calls its servers): page start/end are kept by the agent d_2.b_2.a.
package a.o.a;

public class c_2 {
    /** PageMode */
    public enum a_2 { AUTO, MANUAL }

    /** onPageEnd */
    public static void a(String page) {
        d_2.b_2.a.pagesEnded.add(page);
    }

    /** onPageStart */
    public static void b(String page) {
        d_2.b_2.a.pagesStarted.add(page);
    }
}
