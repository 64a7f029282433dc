// Stand-in for Umeng analytics MobclickAgent (real SDK calls its servers): page mode, pages, sessions and events
// are kept by AnalyticsAgent.INSTANCE.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        AnalyticsAgent.INSTANCE.pageMode = mode;
    }

    public static void onPageEnd(String page) {
        AnalyticsAgent.INSTANCE.pagesEnded.add(page);
    }

    public static void onPageStart(String page) {
        AnalyticsAgent.INSTANCE.pagesStarted.add(page);
    }

    public static void onResume(Context context) {
        AnalyticsAgent.INSTANCE.resumed.add(context);
    }

    public static void onPause(Context context) {
        AnalyticsAgent.INSTANCE.paused.add(context);
    }

    public static void onEvent(Context context, String id, Map<String, String> params) {
        AnalyticsAgent.INSTANCE.eventKeys.add(id);
        AnalyticsAgent.INSTANCE.eventParams.add(params);
    }
}
