/*
 * Receives downstream messages routed to it and returns at once without reading them; only the
 * Context passed at construction is kept.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;

import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.message.downstream.DownstreamMessage;

public class DetectUserActivityApiController implements DownstreamApiController {
    private Context mContext;

    public DetectUserActivityApiController(Context context){
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {

    }

}
