// Stand-in for a Umeng analytics message constant holder (real SDK calls its servers).
package com.umeng.analytics;

public class AnalyticsLogMessages {
    public static String eventParamsNull = "event params are null";
}
