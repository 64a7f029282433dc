// Stand-in for the Meiqia chat SDK's MQConfig (not served by any registry): keeps the activity lifecycle callback it is given.
package a.i.b.o;

import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;

public class c_2 {
    /** sActivityLifecycleCallback */
    public static MQActivityLifecycleCallback a_5;
}
