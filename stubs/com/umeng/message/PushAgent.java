// Stand-in for Umeng push PushAgent (real SDK calls its servers): keeps the handlers and callback it is given.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    public static PushAgent instance;

    public Context context;
    public UmengMessageHandler messageHandler;
    public UmengNotificationClickHandler notificationClickHandler;
    /** keep-alive flag handed to the ACCS config */
    public boolean keepAlive;
    /** manifest check argument */
    public Object handler;
    public Object registerCallback;
    public int appStarts;
    public final TagManager tagManager = new TagManager();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    public String getMessageAppkey() {
        return com.umeng.commonsdk.UMConfigure.appKey;
    }

    public String getMessageSecret() {
        return com.umeng.commonsdk.UMConfigure.pushSecret;
    }

    /**
     * This only counts calls, while Umeng's onAppStart reports the app launch for its push
     * statistics.
     */
    public void onAppStart() {
        appStarts++;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
