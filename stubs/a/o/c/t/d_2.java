// Stand-in for the Umeng push SDK executor (real SDK calls its servers): keeps the tasks, runs none.
package a.o.c.t;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public static final List<Runnable> tasks = new ArrayList<>();

    public static void a(Runnable task) {
        tasks.add(task);
    }
}
