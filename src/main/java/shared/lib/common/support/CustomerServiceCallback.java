package shared.lib.common.support;

import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;

/**
 * Lifecycle callback MeFragment hands to the customer-service chat SDK before opening it.
 */
public class CustomerServiceCallback implements MQActivityLifecycleCallback {
}
