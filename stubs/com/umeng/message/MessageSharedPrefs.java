// Stand-in for Umeng push MessageSharedPrefs (real SDK calls its servers): keeps the notification display number.
package com.umeng.message;

import android.content.Context;

public class MessageSharedPrefs {
    public static final MessageSharedPrefs instance = new MessageSharedPrefs();
    public int displayNumber;

    public static MessageSharedPrefs getInstance(Context context) {
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNumber = number;
    }
}
