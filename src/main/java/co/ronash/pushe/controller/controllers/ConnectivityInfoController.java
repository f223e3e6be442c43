/*
 * Stores the threshold carried by a connectivity-info message under a fixed KeyStore key,
 * overwriting any earlier value.
 */
package co.ronash.pushe.controller.controllers;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.controller.DownstreamApiController;
import co.ronash.pushe.internal.db.KeyStore;
import co.ronash.pushe.message.downstream.ConnectivityInfoMessage;
import co.ronash.pushe.message.downstream.DownstreamMessage;

public class ConnectivityInfoController implements DownstreamApiController {
    private Context mContext;

    public ConnectivityInfoController(Context context){
        mContext = context;
    }

    @Override
    public void handleDownstreamMessage(DownstreamMessage downstreamMessage) {

        // The cast assumes only ConnectivityInfoMessage instances are routed here; any other type
        // throws ClassCastException.
        ConnectivityInfoMessage connectivityInfoMessage = (ConnectivityInfoMessage) downstreamMessage;

        KeyStore.getInstance(mContext).putInt(Constants.getVal(""),
                connectivityInfoMessage.getThreshold());

    }

}
