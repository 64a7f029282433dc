// Stand-in for Umeng push UmengMessageCallbackHandlerService (real SDK calls its servers): only its class is used.
package com.umeng.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UmengMessageCallbackHandlerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
