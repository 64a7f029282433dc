// Stand-in for Taobao ACCS service command delegate (real SDK calls its servers): does nothing.
package app.impl;

import android.app.Service;
import android.content.Intent;

import app.service3.ServiceDelegate;

public class ServiceCommandImpl implements ServiceDelegate {
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_NOT_STICKY;
    }
}
