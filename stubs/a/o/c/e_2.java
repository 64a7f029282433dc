// Stand-in for Umeng push PushAgent (real SDK calls its servers): keeps the handlers and callback it is given.
package a.o.c;

import android.content.Context;

public class e_2 {
    public static e_2 instance;

    /** context */
    public Context b;
    /** message handler */
    public r c;
    /** notification click handler */
    public s e;
    /** a registration flag */
    public boolean g;
    /** manifest check argument */
    public Object h;
    /** register callback */
    public Object i;
    public int appStarts;
    public final a.o.c.t.f.a_2 tagManager = new a.o.c.t.f.a_2();

    /** getInstance */
    public static synchronized e_2 a(Context context) {
        if (instance == null) {
            instance = new e_2();
            instance.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    /** message app key */
    public String b() {
        return a.o.b.a_2.appKey;
    }

    /** message secret */
    public String d() {
        return a.o.b.a_2.pushSecret;
    }

    /** onAppStart */
    public void n() {
        appStarts++;
    }

    public a.o.c.t.f.a_2 tagManager() {
        return tagManager;
    }
}
