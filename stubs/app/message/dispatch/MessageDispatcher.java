// Stand-in for Taobao Agoo message dispatch (real SDK calls its servers): keeps the last intent.
package app.message.dispatch;

import android.content.Context;
import android.content.Intent;

public class MessageDispatcher {
    public static Intent lastIntent;

    public static void dispatch(Context context, Intent intent, String appKey) {
        lastIntent = intent;
    }
}
