// Stand-in for the Umeng push SDK executor (real SDK calls its servers): keeps the tasks, runs none.
package com.umeng.message.common;

import java.util.ArrayList;
import java.util.List;

public class PushExecutor {
    public static final List<Runnable> tasks = new ArrayList<>();

    public static void execute(Runnable task) {
        tasks.add(task);
    }
}
