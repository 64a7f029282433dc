/*
 * Static pass-throughs that report a page's start and end, by page name, to MobclickAgent.
 */
package analytics;

import com.umeng.analytics.MobclickAgent;

/**
 * Fragment page analytics: page start / end go to the analytics SDK (Umeng MobclickAgent).
 */
public class PageTracker {
    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
