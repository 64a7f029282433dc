// Stand-in for Umeng push UmengNotificationClickHandler (real SDK calls its servers): the click callbacks, doing nothing.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import android.content.Context;

public class UmengNotificationClickHandler {
    /**
     * These do nothing here, while Umeng's launchApp starts the app's launch screen.
     */
    public void launchApp(Context context, UMessage message) {
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }

    public void openActivity(Context context, UMessage message) {
    }

    public void openUrl(Context context, UMessage message) {
    }
}
