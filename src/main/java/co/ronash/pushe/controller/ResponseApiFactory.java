/*
 * Contract for building an upstream-response handler bound to a Context.
 */
package co.ronash.pushe.controller;

import android.content.Context;

public interface ResponseApiFactory {
    ResponseApiController buildResponseApiHandler(Context context);
}
