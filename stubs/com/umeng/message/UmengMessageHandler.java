// Stand-in for Umeng push UmengMessageHandler (real SDK calls its servers): a message handed to
// dealWithNotificationMessage is shown with the notification getNotification builds.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        if (notification != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify((int) System.currentTimeMillis(), notification);
        }
    }

    /** A plain notification with title and text. */
    public Notification getNotification(Context context, UMessage message) {
        return new Notification.Builder(context).setContentTitle(message.title).setContentText(message.text)
                .setTicker(message.ticker).setSmallIcon(getSmallIconId(context, message)).setAutoCancel(true).build();
    }

    /** The app icon. */
    public Bitmap getLargeIcon(Context context, UMessage message) {
        return BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
    }

    /** The app icon. */
    public int getSmallIconId(Context context, UMessage message) {
        return context.getApplicationInfo().icon;
    }
}
