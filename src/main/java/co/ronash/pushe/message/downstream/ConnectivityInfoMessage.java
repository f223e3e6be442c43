/*
 * Carries a connectivity threshold from the server, read as 0 when the message leaves it out.
 */
package co.ronash.pushe.message.downstream;

import co.ronash.pushe.util.Pack;

public class ConnectivityInfoMessage extends DownstreamMessage {
    public ConnectivityInfoMessage(Pack data) {
        super(Type.CONNECTIVITY_INFO, data);
    }

    public int getThreshold() {
        return getData().getInt("threshold", 0);
    }
}
