// Stand-in for status-bar-compat StatusBarCompat (not served by any registry): sets the window's status bar colour.
package a.g.a;

import android.app.Activity;
import android.view.View;

public class c_2 {
    /** setStatusBarColor(activity, color, lightStatusBar) */
    public static void a(Activity activity, int color, boolean lightStatusBar) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** setStatusBarColor(activity, color) */
    public static void a(Activity activity, int color) {
        a(activity, color, false);
    }
}
