// Stand-in for Taobao Agoo message receiver AIDL stub (real SDK calls its servers).
package app.message.aidl.binder;

import android.content.Intent;
import android.os.Binder;

public abstract class BaseReceiverBinder extends Binder {
    public abstract int dispatchMessage(Intent intent);
}
