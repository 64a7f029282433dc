// Stand-in for the Umeng analytics internal agent (real SDK calls its servers): keeps page mode, pages, sessions and events.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsAgent {
    public static final AnalyticsAgent INSTANCE = new AnalyticsAgent();

    public MobclickAgent.PageMode pageMode;
    public final List<String> pagesStarted = new ArrayList<>();
    public final List<String> pagesEnded = new ArrayList<>();
    public final List<Context> resumed = new ArrayList<>();
    public final List<Context> paused = new ArrayList<>();
    public final List<String> eventKeys = new ArrayList<>();
    public final List<Map<String, String>> eventParams = new ArrayList<>();
}
