// Stand-in for Umeng push manifest/process checks (real SDK calls its servers).
package com.umeng.message;

import android.content.Context;

public class PushChecks {
    /** manifest and permission check */
    public static boolean checkManifest(Context context, Object handler) {
        return true;
    }

    public static boolean isMainProcess(Context context) {
        return true;
    }
}
