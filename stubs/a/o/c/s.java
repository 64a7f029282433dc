// Stand-in for Umeng push UmengNotificationClickHandler (real SDK calls its servers): the click callbacks, doing nothing.
package a.o.c;

import a.o.c.u.a_2;

import android.content.Context;

public class s {
    /** launchApp */
    public void e(Context context, a_2 message) {
    }

    /** dealWithCustomAction */
    public void c(Context context, a_2 message) {
    }

    /** openActivity */
    public void d(Context context, a_2 message) {
    }

    /** openUrl */
    public void f(Context context, a_2 message) {
    }
}
