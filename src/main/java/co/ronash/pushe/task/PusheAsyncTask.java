/*
 * A unit of background work that gets a Context when TaskManager runs it.
 */
package co.ronash.pushe.task;

import android.content.Context;

public interface PusheAsyncTask {
    void run(Context context);
}
