/*
 * Contract for building a downstream message handler bound to a Context.
 */
package co.ronash.pushe.controller;

import android.content.Context;

public interface DownstreamApiFactory {
    DownstreamApiController buildDownstreamHandler(Context context);
}
