/*
 * Runs tasks one at a time, in the order they were submitted, on one static worker thread shared
 * by all TaskManager instances. Tasks run after asyncTask returns, so a caller cannot assume a
 * task has finished.
 */
package co.ronash.pushe.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a background thread.
 */
public class TaskManager {
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private final Context mContext;

    private TaskManager(Context context) {
        // Holding the application context lets a queued task outlive the activity that submitted
        // it without keeping that activity alive.
        mContext = context.getApplicationContext();
    }

    public static TaskManager getInstance(Context context) {
        return new TaskManager(context);
    }

    public void asyncTask(final PusheAsyncTask task) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.run(mContext);
            }
        });
    }
}
