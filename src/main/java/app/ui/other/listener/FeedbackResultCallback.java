/*
 * Shows the result of submitting feedback. When both the call and the server response report
 * success, it hides the keyboard over the content field and finishes the feedback screen. On
 * failure the screen stays open with its text.
 */
package app.ui.other.listener;

import app.base.BaseApplication;
import app.net.data.ApiResponse;
import app.callback.ResultCallback;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.other.FeedbackActivity;

public class FeedbackResultCallback implements ResultCallback<ApiResponse> {

    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, ApiResponse apiResponse, String[] errorArgs) {
        // The && short-circuits, so apiResponse is read only after isSuccess is true.
        boolean success = (isSuccess && (apiResponse.isSuccess()));
        ToastUtils.showShort(success ? BaseApplication.instance.getString(R.string.tip_operation_success) : BaseApplication.instance.getString(R.string.tip_operation_error));
        if (success) {
            AppUtils.hideKeyboard(activity, activity.etContent);
            activity.finish();
        }
    }

    @Override
    public void onFinish() {

    }

}
