/*
 * Base screen class that every activity can extend. It answers service lookups from the same
 * registry as the application, fixes the window style in onCreate, and reports page starts and
 * ends to the analytics agent on resume and pause. It also logs each lifecycle callback at debug
 * level, tagged with the concrete class's simple name. Subclasses should call super in each
 * override, or the tracking and logging for that step are lost.
 */
package app.base.activity;

import app.R;
import app.base.service.ServiceHolder;
import app.base.service.ServiceRegistry;
import app.log.AppLog;

import com.githang.statusbar.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    public Object getSystemService(@NonNull String name) {
        // Mirrors the application-level lookup, so code holding either context sees the same
        // registry-provided services.
        ServiceRegistry registry = ServiceHolder.getInstance().registry;
        if (registry != null) {
            Object service = registry.getService(name);
            if (service != null) {
                return service;
            }
        }

        return super.getSystemService(name);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Classes whose simple name contains "MainActivity" skip page tracking. For example,
        // "MainActivity" and "HomeMainActivity" are skipped, while "DetailActivity" is tracked.
        // The page name is the simple name, so this end call pairs with the start call made in
        // onResume.
        if (!this.getClass().getSimpleName().contains("MainActivity")) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }

        MobclickAgent.onPause(this);
        logLifecycle("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.getClass().getSimpleName().contains("MainActivity")) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }

        MobclickAgent.onResume(this);
        logLifecycle("onResume");
    }

    /**
     * Runs inside onCreate right after super.onCreate. requestWindowFeature must come before any
     * content is set, so subclasses must call setContentView only after super.onCreate returns.
     * The window is locked to portrait, the layout pans when the keyboard opens, the keyboard
     * starts hidden, and the status bar takes colorPrimaryDark.
     */
    public void setupWindow() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark), true);
    }

    public void setStatusBarColor(int color, boolean inset) {
        StatusBarCompat.setStatusBarColor(this, color, inset);
    }

    /**
     * A call with "onStart" writes "|msg:onStart" under the activity's simple name as tag.
     */
    public void logLifecycle(String msg) {
        AppLog.debug(this.getClass().getSimpleName(), new StringBuilder()
                .append("|msg:")
                .append(msg)
                .toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        // The bundle is null on a fresh launch and is then logged as the text "null".
        logLifecycle(
                new StringBuilder()
                        .append("onCreate -- bundle: ").append(savedInstanceState == null ? "null" : savedInstanceState.toString())
                        .toString());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logLifecycle("onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logLifecycle("onNewIntent");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        logLifecycle("onRestart");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Logging happens before super, so this entry appears before the framework restores view
        // state.
        logLifecycle(
                new StringBuilder()
                        .append("onRestoreInstanceState  -- bundle:").append(savedInstanceState == null ? "null" : savedInstanceState.toString())
                        .toString());
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Logging happens before super, so the printed bundle does not yet hold the view-hierarchy
        // state that super adds.
        logLifecycle(
                new StringBuilder()
                        .append("onSaveInstanceState  -- bundle:").append(outState == null ? "null" : outState.toString())
                        .toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        logLifecycle("onStart");
    }
}
