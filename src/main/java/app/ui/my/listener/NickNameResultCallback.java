/*
 * Reports the outcome of a nickname update with a toast. Only when the request succeeded does it
 * hide the keyboard from the nickname field and close the edit screen.
 */
package app.ui.my.listener;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;

import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.my.EditNickNameActivity;

public class NickNameResultCallback implements ResultCallback<OnLineUserInfo> {

    public final EditNickNameActivity activity;

    public NickNameResultCallback(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, OnLineUserInfo onLineUserInfo, String[] errorArgs) {
        // Success rests on isSuccess alone, unlike the ApiResponse callbacks; the returned user
        // info is never read, so a null payload causes no failure here.
        ToastUtils.showShort(BaseApplication.instance.getString(isSuccess ? R.string.tip_operation_success : R.string.tip_operation_error));

        if (isSuccess) {
            AppUtils.hideKeyboard(activity, activity.etNickName);
            activity.finish();
        }
    }

    @Override
    public void onFinish() {

    }

}
