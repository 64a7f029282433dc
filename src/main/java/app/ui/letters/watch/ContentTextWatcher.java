/*
 * Keeps the letter content of SendPoemLettersActivity within 500 characters as the user types.
 * Each accepted change is copied into the activity's content and contentLength fields, refreshes
 * the letter count and saves the draft. A change that grows the text past the limit shows a toast
 * and puts the stored content back into the field.
 */
package app.ui.letters.watch;

import app.ui2.ToastUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;

public class ContentTextWatcher implements TextWatcher {

    public final SendPoemLettersActivity activity;

    public ContentTextWatcher(SendPoemLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isLegalLength = true;
        // A change that makes s longer than 500 (and than the stored content) restores the stored
        // content without saving; the restoring setText passes this check.
        if (s.length() > 500 && s.length() > activity.contentLength) {
            isLegalLength = false;
            ToastUtils.showShortWithContext(activity, activity.getString(R.string.tv_limit_500_content));
            activity.etContent.setText(activity.content);
        }

        if (isLegalLength) {
            activity.content = String.valueOf(s);
            activity.contentLength = activity.content.length();
            activity.updateLetterCount();
            // The draft is saved after every accepted change, so it stays in step with the field.
            SendPoemLettersActivity.saveDraft(activity);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要处理
    }


}
