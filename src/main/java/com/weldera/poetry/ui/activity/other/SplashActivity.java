/*
 * Decides at launch which screen follows the splash. It fires refreshes of the rotation chart and
 * the current user, then reads two stored flags to open either the guide or the main screen, and
 * finishes itself. On the first start after the guide has been seen, the main screen opens after a
 * one second delay; later starts open it at once.
 */
package com.weldera.poetry.ui.activity.other;

import app.ui.base.ServiceBindingActivity;
import app.ui2.UiThreadHelper;
import app.login.UserService;
import app.poem.online.RotationChartApi;
import app.util.prefs.PreferenceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.weldera.poetry.ui.activity.MainActivity;

public class SplashActivity extends ServiceBindingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //刷新轮播图
        RotationChartApi chartService = (RotationChartApi) getSystemService("rotation_chart_service");
        // Both refreshes are started with a null argument and their results are not read here, so
        // the choice below never waits on them.
        chartService.getRotationChart(null);
        UserService userService = (UserService) getSystemService("LoginService");
        userService.refreshUser(null);
        if (PreferenceUtils.getBoolean("HAVE_SHOWED_GUIDE_PAGE", false)) {
            boolean hasStarted = PreferenceUtils.getBoolean("has_started", false);
            if (!hasStarted) {
                // The flag is written before the delay, so even if the splash is closed during
                // that second, the next launch takes the immediate path.
                PreferenceUtils.putBoolean("has_started", true);
                UiThreadHelper.postDelayed(() -> {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    MainActivity.start(this, getIntent());
                    finish();
                }, 1000L);
                // Returning skips the finish below, which would otherwise close the splash before
                // the delayed runnable runs; the runnable finishes it itself.
                return;
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                MainActivity.start(this, getIntent());
            }
        } else {
            GuideActivity.startGuide(this);
        }
        finish();
    }

    /**
     * Extras are copied only when bundle is non-null; NEW_TASK lets a context that is not an
     * activity start the splash.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
