/*
 * Contract for handlers that process the response to an upstream message.
 */
package co.ronash.pushe.controller;

import co.ronash.pushe.message.ResponseMessage;

public interface ResponseApiController {
    void handleUpstreamMessageResponse(ResponseMessage responseMessage);
}
