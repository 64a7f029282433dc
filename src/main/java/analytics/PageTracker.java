package analytics;

/**
 * Fragment page analytics: page start / end go to the analytics SDK (Umeng MobclickAgent).
 */
public class PageTracker {
    public static void onPageStart(String pageName) {
        a.o.a.c_2.b(pageName);
    }

    public static void onPageEnd(String pageName) {
        a.o.a.c_2.a(pageName);
    }
}
