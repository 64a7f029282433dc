/*
 * Enforces a 500-character limit on the feedback text. Every accepted change is mirrored into the
 * activity's content and contentLength, and the letter counter is refreshed; no draft is saved.
 */
package app.ui.other.listener;

import app.ui2.ToastUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.other.FeedbackActivity;

public class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isLegalLength = true;
        // Over 500 characters restores the stored content (the last accepted text).
        if (s.length() > 500) {
            isLegalLength = false;
            ToastUtils.showShortWithContext(activity, activity.getString(R.string.tv_limit_500_content));
            // There is no check against contentLength here, so this setText re-enters the method
            // with the stored text. Content set by this method is never longer than 500
            // characters, so that re-entrant call is accepted.
            activity.etContent.setText(activity.content);
        }

        if (isLegalLength) {
            activity.content = String.valueOf(s);
            activity.contentLength = activity.content.length();
            activity.updateLetterCount();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要处理
    }


}
