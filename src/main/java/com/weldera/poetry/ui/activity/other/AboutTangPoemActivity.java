/*
 * Shows the about screen: a title bar whose back action closes the activity, and a label with the
 * app's version name after a fixed prefix.
 */
package com.weldera.poetry.ui.activity.other;

import app.ui2.AppUtils;
import app.ui.base.ServiceBindingActivity;
import app.util.text.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

/***
 * 关于唐诗
 */
public class AboutTangPoemActivity extends ServiceBindingActivity {

    public CommonActionBar titleBar;
    public TextView tvVersion;

    public static void startAboutTangPoem(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutTangPoemActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_tang_poem);
        // Fills titleBar and tvVersion through the matching ViewBinding class. This must run after
        // setContentView.
        ButterKnife.bind(this);
        titleBar.setTitleWithBackListener(getString(R.string.tv_about_tang_poem), v -> finish());
        // For example, version name 1.2 produces the label "版本：1.2".
        tvVersion.setText(StringHelper.newBuilder("版本：").append(AppUtils.getAppVersionName(this)).toString());
    }

}
