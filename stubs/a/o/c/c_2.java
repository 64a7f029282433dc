// Stand-in for Umeng push MessageSharedPrefs (real SDK calls its servers): keeps the notification display number.
package a.o.c;

import android.content.Context;

public class c_2 {
    public static final c_2 instance = new c_2();
    public int displayNumber;

    public static c_2 a(Context context) {
        return instance;
    }

    /** setDisplayNotificationNumber */
    public void b(int number) {
        displayNumber = number;
    }
}
