/*
 * Handles permission results for the main activity: grants are ignored, and a denial of the
 * external-storage write permission shows a short toast on that activity, while other denials pass
 * silently.
 */
package app.ui.main;

import app.permission.PermissionCallback;
import app.ui2.ToastUtils;

import com.weldera.poetry.ui.activity.MainActivity;

/**
 * @Description: 启动 主界面权限请求回调
 */
public class MainPermissionCallback extends PermissionCallback {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(String permission) {

    }

    @Override
    public void onPermissionDenied(String permission) {
        if (permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShortWithContext(
                    activity, "Need permission to save your personal stuff");
        }
    }
}
