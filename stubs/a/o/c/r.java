// Stand-in for Umeng push UmengMessageHandler (real SDK calls its servers): a message handed to b() is shown
// with the notification d() builds.
package a.o.c;

import a.o.c.u.a_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class r {
    /** dealWithNotificationMessage */
    public void b(Context context, a_2 message) {
        Notification notification = d(context, message);
        if (notification != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify((int) System.currentTimeMillis(), notification);
        }
    }

    /** getNotification: a plain notification with title and text */
    public Notification d(Context context, a_2 message) {
        return new Notification.Builder(context).setContentTitle(message.f).setContentText(message.g)
                .setTicker(message.e).setSmallIcon(e(context, message)).setAutoCancel(true).build();
    }

    /** getLargeIcon: the app icon */
    public Bitmap c(Context context, a_2 message) {
        return BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
    }

    /** getSmallIconId: the app icon */
    public int e(Context context, a_2 message) {
        return context.getApplicationInfo().icon;
    }
}
