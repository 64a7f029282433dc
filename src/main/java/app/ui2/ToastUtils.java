/*
 * Shows short toasts through either the application context or a context the caller passes in.
 */
package app.ui2;

import app.base.BaseApplication;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Unlike AppUtils.showToast, earlier toasts are not cancelled, so repeated calls queue up.
     */
    public static void showShort(CharSequence text) {
        Toast.makeText(BaseApplication.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortWithContext(Context context,CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
