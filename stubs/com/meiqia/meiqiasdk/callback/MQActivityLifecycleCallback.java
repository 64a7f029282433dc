// Stand-in for the Meiqia chat SDK's MQActivityLifecycleCallback (not served by any registry): the stand-in screens call nothing on it.
package com.meiqia.meiqiasdk.callback;

public interface MQActivityLifecycleCallback {
}
