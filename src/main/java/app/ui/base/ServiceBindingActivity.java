/*
 * Base activity that binds to the music service when created and unbinds when destroyed, acting as
 * its own ServiceConnection. On connection the binder is wrapped into the shared
 * MusicServiceHelper.service, and the hooks onServiceBound then onServiceReady run in that order
 * for subclasses; a disconnect clears the shared reference. On restart it binds again if the music
 * service is no longer running.
 */
package app.ui.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import app.MusicService;
import app.base.activity.BaseActivity;
import app.log.AppLog;
import app.notification.MusicServiceHelper;
import app.ui2.AppUtils;

import com.weldera.poetry.ui.activity.other.SplashActivity;

import com.umeng.message.PushAgent;

/**
 * Activity with service binding.
 */
public abstract class ServiceBindingActivity extends BaseActivity implements ServiceConnection {
    /**
     * Handle returned by bind; non-null while bound, then released and cleared in onDestroy.
     */
    public MusicServiceHelper.ServiceHandle serviceBinding;


    /**
     * Called when the service has been successfully bound to
     */
    public void onServiceBound() {

    }

    /**
     * Called after onServiceBound once the service is connected
     */
    public void onServiceReady() {

    }

    public void bindToService() {
        serviceBinding = MusicServiceHelper.bind(this, this);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        bindToService();
        // Also tells the push agent that the app has started, once per activity creation.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onDestroy() {
        // Unbinding happens before super.onDestroy, and clearing the field means a repeated call
        // does nothing.
        if (serviceBinding != null) {
            MusicServiceHelper.unbind(serviceBinding);
            serviceBinding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //Check killed status
        boolean isServiceRunning = AppUtils.isMusicServiceRunning(this);
        AppLog.debug("CheckKilledStatusActivity", "onRestart(), isServiceRunning: " + isServiceRunning);

        if (!isServiceRunning) {
            bindToService();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // restored state: go back through the splash screen
            SplashActivity.start(this, null);
        }
    }

    @Override
    public void onServiceConnected(ComponentName classname, IBinder binder) {
        MusicServiceHelper.service = MusicService.Stub.asInterface(binder);
        onServiceBound();
        onServiceReady();
    }

    @Override
    public void onServiceDisconnected(ComponentName classname) {
        MusicServiceHelper.service = null;
    }
}
