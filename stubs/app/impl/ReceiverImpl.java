// Stand-in for Taobao ACCS ReceiverImpl (not served by any registry): does nothing.
package app.impl;

import android.content.Context;
import android.content.Intent;

public class ReceiverImpl {
    public void onReceive(Context context, Intent intent) {
    }
}
