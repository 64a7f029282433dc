/*
 * A ServiceConnection whose connect and disconnect callbacks are empty, so binding with it
 * produces no reaction either way; the constructor ignores its ServiceHost argument.
 */
package app.service3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnectionListener implements ServiceConnection {

    public ServiceConnectionListener(ServiceHost myService) {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // 服务连接成功
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // 服务连接断开

    }
}
