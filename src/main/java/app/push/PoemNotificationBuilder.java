/*
 * Builds push notifications for UmengMessageHandler. A message with builder_id 1 gets a custom
 * RemoteViews layout, filled from its title, text and ticker and from the parent's icons for that
 * message. Any other message is passed to the parent's getNotification, and this method then
 * returns null.
 */
package app.push;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weldera.poetry.R;

public class PoemNotificationBuilder extends UmengMessageHandler {

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        // Adds nothing to the parent's handling of notification messages.
        super.dealWithNotificationMessage(context, uMessage);
    }

    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        // Only a uMessage.builder_id of 1 gets the custom notification_view layout, with its title,
        // text and ticker.
        if (uMessage.builder_id == 1) {
            Notification.Builder builder = new Notification.Builder(context);
            //自定义
            RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                    R.layout.notification_view);
            myNotificationView.setTextViewText(R.id.notification_title, uMessage.title);
            myNotificationView.setTextViewText(R.id.notification_text, uMessage.text);
            // The large and small icons come from the parent's getLargeIcon and getSmallIconId for
            // the same message.
            myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                    getLargeIcon(context, uMessage));
            myNotificationView.setImageViewResource(R.id.notification_small_icon,
                    getSmallIconId(context, uMessage));
            // The small icon is set on the builder as well as in the layout, because Android will
            // not post a notification without one. setAutoCancel dismisses the notification once
            // it is tapped.
            builder.setContent(myNotificationView)
                    .setSmallIcon(getSmallIconId(context, uMessage))
                    .setTicker(uMessage.ticker)
                    .setAutoCancel(true);
            return builder.build();
        } else {
            super.getNotification(context, uMessage);
        }
        return null;
    }
}
