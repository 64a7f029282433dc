// Stand-in for the Umeng push Xiaomi-device check (real SDK calls its servers).
package com.umeng.message.common;

public class DeviceCheck {
    public static boolean isXiaomi() {
        return false;
    }
}
