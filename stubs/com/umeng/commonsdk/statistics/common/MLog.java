// Stand-in for Umeng common SDK MLog (real SDK calls its servers): its debug flag.
package com.umeng.commonsdk.statistics.common;

public class MLog {
    public static boolean DEBUG;
}
