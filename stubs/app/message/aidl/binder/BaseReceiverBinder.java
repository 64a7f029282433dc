// Stand-in for Taobao Agoo message receiver AIDL stub (not served by any registry).
package app.message.aidl.binder;

import android.content.Intent;
import android.os.Binder;

public abstract class BaseReceiverBinder extends Binder {
    public abstract int dispatchMessage(Intent intent);
}
