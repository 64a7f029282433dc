package app.push;

import a.o.c.r;
import a.o.c.u.a_2;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weldera.poetry.R;

/**
 * Supplies the notification shown for an incoming push message.
 */
public class PoemNotificationBuilder extends r {

    @Override
    public void b(Context context, a_2 uMessage) {
        super.b(context, uMessage);
    }

    @Override
    public Notification d(Context context, a_2 uMessage) {
        Notification notification = null;
        // Only a uMessage.z of 1 gets the custom notification_view layout, with title from f, text
        // from g and ticker from e.
        if (uMessage.z == 1) {
            Notification.Builder builder = new Notification.Builder(context);
            //自定义
            RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                    R.layout.notification_view);
            myNotificationView.setTextViewText(R.id.notification_title, uMessage.f);
            myNotificationView.setTextViewText(R.id.notification_text, uMessage.g);
            // The large and small icons come from the parent's c and e for the same message.
            myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                    c(context, uMessage));
            myNotificationView.setImageViewResource(R.id.notification_small_icon,
                    e(context, uMessage));
            builder.setContent(myNotificationView)
                    .setSmallIcon(e(context, uMessage))
                    .setTicker(uMessage.e)
                    .setAutoCancel(true);
            notification = builder.build();
            return notification;
        } else {
            super.d(context, uMessage);
        }
        return null;
    }
}
