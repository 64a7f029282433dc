/*
 * Settings screen showing the cache size, an on/off status for a stored auto-dialog switch, and a
 * link to the about screen. Clicks arrive in onViewClicked, grouped by the label or arrow that was
 * tapped. Each change rereads its state to refresh the label: the cache label after deleting
 * directories, and the status label after flipping the preference.
 */
package com.weldera.poetry.ui.activity.other;

import app.ui2.AppUtils;
import app.ui.base.ServiceBindingActivity;
import app.log.AppLog;
import app.util.prefs.PreferenceUtils;
import app.helper.GridRefreshHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

import java.io.File;

/***
 * 设置界面
 */
public class SettingActivity extends ServiceBindingActivity {

    public TextView tvClearCache;
    public TextView tvCacheSize;
    public ImageView ivClearCacheArrow;
    public TextView tvActivationCodeStatus;
    public TextView tvAbout;
    public ImageView ivAboutArrow;
    public CommonActionBar titleBar;

    public static void startSetting(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Any exception from measuring the cache is logged, and the label keeps its previous text.
     */
    public final void updateCacheSize() {
        try {
            tvCacheSize.setText(GridRefreshHelper.getCacheSize(this));
        } catch (Exception e) {
            AppLog.error("TangPoetry", e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Both labels are filled at start, so the screen shows the current cache size and switch
        // state before any tap.
        titleBar.setTitleWithBackListener(getString(R.string.tv_setting), v -> finish());
        updateCacheSize();
        updateActivationStatus();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAbout:
            case R.id.ivAboutArrow:
                AboutTangPoemActivity.startAboutTangPoem(this);
                break;

            // Flips the stored boolean read by GridRefreshHelper.isAutoDialogOpen, then rereads it
            // to update the label. For example, open becomes closed and the label changes from
            // tv_open to tip_close.
            case R.id.ivActivationCodeArrow:
            case R.id.tvActivationCode:
                PreferenceUtils.putBoolean("auto_dialog_open_switcher", !GridRefreshHelper.isAutoDialogOpen());
                updateActivationStatus();
                break;
            case R.id.tvClearCache:
            case R.id.tvCacheSize:
            case R.id.ivClearCacheArrow:
                // The internal cache directory is deleted on every tap, whatever the external
                // storage state.
                GridRefreshHelper.deleteDir(getCacheDir());
                // External directories are deleted only when external storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    GridRefreshHelper.deleteDir(getExternalCacheDir());
                    GridRefreshHelper.deleteDir(new File(AppUtils.getStorageDir()));
                }
                // Recomputes the size after deletion, so the label shows what is left.
                updateCacheSize();
                break;

            default:
                break;
        }
    }

    public final void updateActivationStatus() {
        // The label follows the stored value: tv_open when isAutoDialogOpen returns true,
        // tip_close otherwise.
        tvActivationCodeStatus.setText(getString(GridRefreshHelper.isAutoDialogOpen() ? R.string.tv_open : R.string.tip_close));
    }
}
