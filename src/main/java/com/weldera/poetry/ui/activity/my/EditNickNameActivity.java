/*
 * Lets the user change their nickname. onCreate fills the text field with the login service's
 * current nickname. The back button hides the keyboard and closes the screen. The right-hand save
 * button checks the text and either shows a toast or sends the trimmed value through
 * updateNickname, whose result is handled by NickNameResultCallback.
 */
package com.weldera.poetry.ui.activity.my;

import app.base.BaseApplication;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.login.UserService;
import app.ui.base.SystemServiceActivity;
import app.ui.my.listener.NickNameResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class EditNickNameActivity extends SystemServiceActivity {

    public UserService loginService;

    public CommonActionBar titleBar;
    public EditText etNickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        ButterKnife.bind(this);
        loginService = (UserService) BaseApplication.instance.getSystemService("LoginService");
        // Prefills the field with getNickname(), the same value the save button compares against.
        etNickName.setText(loginService.getNickname());
        titleBar.setTitleWithBackListener(getString(R.string.title_edit_nickname), v -> {
            // Hides the keyboard while etNickName is still attached, before finish tears the
            // screen down.
            AppUtils.hideKeyboard(this, etNickName);
            finish();
        });
        titleBar.showRightButton(v -> {
            int tipId;
            // Only a field with no characters at all is caught here. Surrounding spaces are
            // removed only in the comparison and in the value sent, so "  Ann " counts as "Ann".
            if (TextUtils.isEmpty(etNickName.getText())) {
                tipId = R.string.tv_content_can_not_be_empty;
            } else {
                // Saving an unchanged nickname sends no request and only shows the
                // tip_same_nickname toast.
                if (etNickName.getText().toString().trim().equals(loginService.getNickname())) {
                    tipId = R.string.tip_same_nickname;
                } else {
                    loginService.updateNickname(new NickNameResultCallback(this), etNickName.getText().toString().trim());
                    // Returning here skips the toast below. Success or failure of the update is
                    // reported only through NickNameResultCallback.
                    return;
                }
            }
            ToastUtils.showShort(getString(tipId));

        }, getString(R.string.tv_save));
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EditNickNameActivity.class);
        context.startActivity(intent);
    }
}
