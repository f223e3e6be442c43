/*
 * Contract for handlers that receive one downstream message per call.
 */
package co.ronash.pushe.controller;

import co.ronash.pushe.message.downstream.DownstreamMessage;

public interface DownstreamApiController {
    void handleDownstreamMessage(DownstreamMessage message);
}
