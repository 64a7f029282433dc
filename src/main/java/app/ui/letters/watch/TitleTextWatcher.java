package app.ui.letters.watch;

import app.ui2.ToastUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;

/**
 * Mirrors etTitle into the activity's title fields and saves a draft after each accepted change.
 */
public class TitleTextWatcher implements TextWatcher {

    public final SendPoemLettersActivity activity;

    public TitleTextWatcher(SendPoemLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isLegalLength = true;
        // A change that makes s longer than 20 (and than the stored title) restores the stored
        // title; the restoring setText passes this check, so it does not loop.
        if (s.length() > 20 && s.length() > activity.titleLength) {
            isLegalLength = false;
            ToastUtils.showShortWithContext(activity, activity.getString(R.string.tv_limit_20_title));
            activity.etTitle.setText(activity.title);
        }

        if (isLegalLength) {
            activity.title = String.valueOf(s);
            activity.titleLength = activity.title.length();
            activity.updateLetterCount();
            SendPoemLettersActivity.saveDraft(activity);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要处理
    }


}
