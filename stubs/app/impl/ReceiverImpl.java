// Stand-in for Taobao ACCS ReceiverImpl (real SDK calls its servers): does nothing.
package app.impl;

import android.content.Context;
import android.content.Intent;

public class ReceiverImpl {
    public void onReceive(Context context, Intent intent) {
    }
}
