/*
 * Thin static entry that returns PushAgent.getInstance for the given context.
 */
package app.push.client;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * Entry to the push SDK's per-app requests (tags): Requests.with(context) is the PushAgent.
 */
public class Requests {
    public static PushAgent with(Context context) {
        return PushAgent.getInstance(context);
    }
}
