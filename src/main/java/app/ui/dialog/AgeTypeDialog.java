/*
 * Dialog that lets the user pick one of four age-type options and saves the choice through the
 * login user service. onCreate looks the service up. onCreateView inflates the layout, colours the
 * option matching the stored age type, and wires all four options to one click listener. A click
 * on a different option sends updateAge with userInfoCallback, whose onResult hides the progress
 * bar and closes the dialog.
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

public class AgeTypeDialog extends PoemBaseDialog {

    /**
     * One text view per option; each is matched to the same stored age-type string both when
     * highlighting and when clicked.
     */
    public TextView age80Option,age90Option,ageUfoOption,age00Option;
    public ProgressBar loadingBar;
    public UserService loginService;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is looked up by name from the application. onCreateView and the click
        // listener use it without a null check, so this must run before the view is built.
        loginService = (UserService) BaseApplication.instance.getSystemService("LoginService");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_age_type, container,false);
        this.age00Option = view.findViewById(R.id.tv00);
        age90Option = view.findViewById(R.id.tv90);
        age80Option = view.findViewById(R.id.tv80);
        ageUfoOption = view.findViewById(R.id.tvUFO);
        loadingBar = view.findViewById(R.id.progressBar);

        // At most one option is coloured, because the chain stops at the first match. A stored
        // value equal to none of the four strings leaves all options in their layout colour.
        if(loginService.getAgeType().equals("00 后")){
            age00Option.setTextColor(getResources().getColor(R.color.colorAccent));
        }else if(loginService.getAgeType().equals("90 后")){
            age90Option.setTextColor(getResources().getColor(R.color.colorAccent));
        }else if(loginService.getAgeType().equals("80 后")){
            age80Option.setTextColor(getResources().getColor(R.color.colorAccent));
        }else if(loginService.getAgeType().equals("UFO 后")){
            ageUfoOption.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        age00Option.setOnClickListener(optionClickListener);
        age90Option.setOnClickListener(optionClickListener);
        age80Option.setOnClickListener(optionClickListener);
        ageUfoOption.setOnClickListener(optionClickListener);

        return view;
    }

    /**
     * Handles all four options by view id. Tapping the option that already equals the stored age
     * type returns before any request, so a repeat choice neither calls updateAge nor closes the
     * dialog.
     */
    public View.OnClickListener optionClickListener = new
            View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String opt = "";
            switch (id){
                case R.id.tv00:
                    if (loginService.getAgeType().equals("00 后")) return;
                    opt = "00 后";
                    break;
                case R.id.tv80:
                    if (loginService.getAgeType().equals("80 后")) return;
                    opt = "80 后";
                    break;
                case R.id.tv90:
                    if (loginService.getAgeType().equals("90 后")) return;
                    opt = "90 后";
                    break;
                case R.id.tvUFO:
                    if (loginService.getAgeType().equals("UFO 后")) return;
                    opt = "UFO 后";
                    break;
                // Clicks from any other view id are ignored.
                default:
                    return;
            }
            loginService.updateAge(userInfoCallback,opt);
        }
    };

    public ResultCallback<OnLineUserInfo> userInfoCallback = new ResultCallback<OnLineUserInfo>() {

        @Override
        public void onResult(boolean success, OnLineUserInfo data, String[] msgs) {
            // Runs on every result, whatever the success flag, so the dialog closes either way;
            // the returned data and messages are not read.
            loadingBar.setVisibility(View.GONE);
            dismiss();
        }

        @Override
        public void onFinish() {
            loadingBar.setVisibility(View.VISIBLE);
        }
    };
}
