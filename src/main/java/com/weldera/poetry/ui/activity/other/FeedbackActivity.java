/*
 * Collects feedback text and sends it through a feedback service, with a letter counter and back
 * and send handlers. The binding class routes both clicks into onViewClicked. A
 * FeedbackTextWatcher built with this activity listens to the input.
 */
package com.weldera.poetry.ui.activity.other;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.activation.FeedbackApi;
import app.ui.base.SystemServiceActivity;
import app.ui.other.listener.FeedbackResultCallback;
import app.ui.other.listener.FeedbackTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.poetry.R;

/***
 * 意见反馈
 */
public class FeedbackActivity extends SystemServiceActivity {

    public TextView tvLettersNum;
    public TextView etContent;

    /**
     * Starts at 0, so sending is refused until it becomes positive. The counter label shows this
     * value.
     */
    public int contentLength = 0;
    public String content;

    public FeedbackApi settingService;

    public static void startFeedback(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The service is looked up on the application instance rather than on this activity.
        settingService = (FeedbackApi) BaseApplication.instance.getSystemService("SettingService");

        etContent.requestFocus();
        etContent.addTextChangedListener(new FeedbackTextWatcher(this));
        // Shows the starting count, for example "0" followed by the tv_letter string.
        updateLetterCount();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvSend:
                // The check uses contentLength, not content, so what is sent depends on both
                // fields having been set.
                if (contentLength <= 0) {
                    ToastUtils.showShort(getString(R.string.tv_content_can_not_be_empty));
                } else {
                    settingService.sendFeedback(content, new FeedbackResultCallback(this));
                }
                break;
            case R.id.ivBack:
                // Hides the keyboard before finishing, because the input had focus from onCreate.
                AppUtils.hideKeyboard(this, etContent);
                finish();
                break;
            default:
                break;
        }
    }

    public final void updateLetterCount() {
        // With contentLength 12, the label becomes "12" followed by the tv_letter string.
        tvLettersNum.setText(contentLength + getString(R.string.tv_letter));
    }
}
