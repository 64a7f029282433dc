package app.push.client;

import android.content.Context;

import a.o.c.e_2;

/**
 * Entry to the push SDK's per-app requests (tags): Requests.with(context) is the PushAgent.
 */
public class Requests {
    public static e_2 with(Context context) {
        return e_2.a(context);
    }
}
