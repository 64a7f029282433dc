/*
 * Dialog for choosing between two sex options, which the login user service stores as the strings
 * "1" and "0". After onCreate fetches the service, onCreateView marks the stored choice in the
 * accent colour and greys out the other, then routes both options to one click listener. Choosing
 * the option not already stored calls updateSex with userInfoCallback, whose result hides the
 * progress bar and dismisses the dialog.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.login.UserService;
import core.app.poem.ui.dialog.PoemBaseDialog;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import com.weldera.poetry.R;

public class SexSelectDialog extends PoemBaseDialog {

    public TextView boyOption,girlOption;
    public ProgressBar loadingBar;
    public UserService loginService;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView and before any click, since both read the stored sex
        // from it.
        loginService = (UserService) BaseApplication.instance.getSystemService("LoginService");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_sex, container,false);
        boyOption = view.findViewById(R.id.tvSexBoy);
        girlOption = view.findViewById(R.id.tvSexGirl);
        loadingBar = view.findViewById(R.id.progressBar);

        // A stored "1" highlights boyOption and "0" highlights girlOption; any other stored value
        // leaves both in their layout colours.
        if(loginService.getSex().equals("1")){
            boyOption.setTextColor(getResources().getColor(R.color.colorAccent));
            girlOption.setTextColor(getResources().getColor(R.color.colorGrayText));
        }else if(loginService.getSex().equals("0")){
            girlOption.setTextColor(getResources().getColor(R.color.colorAccent));
            boyOption.setTextColor(getResources().getColor(R.color.colorGrayText));
        }

        boyOption.setOnClickListener(optionClickListener);
        girlOption.setOnClickListener(optionClickListener);

        return view;
    }

    public View.OnClickListener optionClickListener = new
            View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String sex = "";
            switch (v.getId()){
                // Example: with stored sex "0", tapping tvSexBoy sends "1", while tapping
                // tvSexGirl returns at once with no request and the dialog stays open.
                case R.id.tvSexBoy:
                    if (loginService.getSex().equals("1")) return;
                    sex = "1";
                    break;
                case R.id.tvSexGirl:
                    if (loginService.getSex().equals("0")) return;
                    sex = "0";
                    break;
                default:
                    return;
            }
            loginService.updateSex(userInfoCallback,sex);
        }
    };

    public ResultCallback<OnLineUserInfo> userInfoCallback = new ResultCallback<OnLineUserInfo>() {

        @Override
        public void onResult(boolean success, OnLineUserInfo data, String[] msgs) {
            // Called whatever the success flag; the dialog closes after any result.
            loadingBar.setVisibility(View.GONE);
            dismiss();
        }

        @Override
        public void onFinish() {
            loadingBar.setVisibility(View.VISIBLE);
        }
    };
}
