/*
 * Handles taps on push notifications. launchApp passes the message to SplashActivity as a Bundle
 * while no activity is resumed, and otherwise routes it directly. route reads the "pageType" extra
 * and opens a poem detail page for 1, starts music playback through UiThreadHelper for 2, or opens
 * MainActivity with the extras for 3. Custom actions are only logged, and opening activities and
 * URLs is left to the parent.
 */
package app.push;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.base.BaseApplication;
import app.log.AppLog;
import app.ui2.AppUtils;
import app.ui2.UiThreadHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.other.SplashActivity;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;

public class PushClickHandler extends UmengNotificationClickHandler {
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        // A resumeCount of 0 is treated as no screen being in the foreground, so the app starts
        // through the splash screen and carries the extras along as a Bundle.
        if (BaseApplication.resumeCount == 0) {
            SplashActivity.start(context, AppUtils.toBundle(uMessage));
        } else {
            route(context, uMessage);
        }
    }

    /**
     * Opens the screen the message's "pageType" names (also used by MainActivity for the extras
     * of a cold-started push).
     */
    public static void route(Context context, UMessage uMessage) {
        {
            if (context == null || uMessage == null || uMessage.extra == null) {
                return;
            }
            String type = uMessage.extra.get("pageType");
            // An empty, missing or negative pageType ends here, and a non-numeric one makes
            // Integer.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(type) || Integer.valueOf(type) < 0) {
                return;
            }
            // The value has already been checked above, so "2" gives pageType 2. Any other number,
            // such as 0 or 7, falls to default and opens nothing.
            int pageType = 0;
            if (uMessage.extra != null && uMessage.extra.containsKey("pageType")) {
                String value = uMessage.extra.get("pageType");
                pageType = value != null ? Integer.valueOf(value) : 0;
            }
            switch (pageType) {
                case 1:
                    PoemBean poemBean = new PoemBean();
                    if (uMessage.extra != null) {
                        poemBean.setAuthor(uMessage.extra.get("author"));
                        poemBean.setTitle(uMessage.extra.get("title"));
                        poemBean.setContent(uMessage.extra.get("content"));
                    }
                    PoemDetailsActivity.start(context, poemBean);
                    break;
                case 2:
                    // MusicPlayLauncher runs from a task posted to UiThreadHelper, not directly
                    // inside this call.
                    UiThreadHelper.post(() -> {
                                MusicPlayLauncher.launchPlayer(context, uMessage);
                            }
                    );
                    break;
                case 3:
                    Intent intent = new Intent();
                    intent.putExtras(AppUtils.toBundle(uMessage));
                    MainActivity.start(context, intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        // Only logs uMessage.custom; no screen is opened.
        AppLog.debug("UMNotificationClickHandler", "uMessage.custom : " + uMessage.custom);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        super.openUrl(context, uMessage);
    }
}
