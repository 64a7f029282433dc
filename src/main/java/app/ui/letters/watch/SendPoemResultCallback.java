/*
 * Handles the server reply to sending a poem letter. A toast reports success or failure. On
 * success the draft is discarded, the user data is refreshed, the keyboard is hidden and the
 * activity is closed.
 */
package app.ui.letters.watch;

import app.base.BaseApplication;
import app.net.data.ApiResponse;
import app.callback.ResultCallback;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;

public class SendPoemResultCallback implements ResultCallback<ApiResponse> {

    public final SendPoemLettersActivity activity;

    public SendPoemResultCallback(SendPoemLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, ApiResponse apiResponse, String[] errorArgs) {
        // Both the transport flag and the response's own flag must be true; the short-circuit &&
        // means apiResponse is read only when isSuccess is true.
        boolean success = (isSuccess && (apiResponse.isSuccess()));
        ToastUtils.showShort(success ? BaseApplication.instance.getString(R.string.tip_operation_success) : BaseApplication.instance.getString(R.string.tip_operation_error));
        if (success) {
            SendPoemLettersActivity.discardDraft(activity);
            activity.loginService.refreshUser(null);
            AppUtils.hideKeyboard(activity, activity.etContent);
            activity.finish();
        }
    }

    @Override
    public void onFinish() {

    }

}
