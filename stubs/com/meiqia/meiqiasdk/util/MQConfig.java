// Stand-in for the Meiqia chat SDK's MQConfig (not served by any registry): keeps the activity lifecycle callback it is given.
package com.meiqia.meiqiasdk.util;

import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;

public class MQConfig {
    public static MQActivityLifecycleCallback activityLifecycleCallback;
}
