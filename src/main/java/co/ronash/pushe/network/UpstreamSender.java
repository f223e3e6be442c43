/*
 * Sends one Pack as the JSON body of a POST over HttpURLConnection and returns the reply body as
 * text, or null after logging any failure. The call blocks for the whole exchange, so callers run
 * it off the main thread.
 */
package co.ronash.pushe.network;

import android.content.Context;

import co.ronash.pushe.R;
import co.ronash.pushe.internal.log.LogData;
import co.ronash.pushe.internal.log.Logger;
import co.ronash.pushe.util.Pack;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts messages as JSON to the push server whose address the pushe_server_url setting holds.
 */
public class UpstreamSender {
    private final Context mContext;

    public UpstreamSender(Context context) {
        mContext = context;
    }

    /**
     * Returns the server's reply, or null when the message could not be sent.
     */
    public String sendMessage(Pack pack) {
        // The server address comes from the app's string resources and is read again on each call.
        String serverUrl = mContext.getString(R.string.pushe_server_url);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream output = connection.getOutputStream();
            // JSONObject(Map) turns each Pack entry into a JSON field, and nested Packs become
            // nested objects.
            output.write(new JSONObject(pack).toString().getBytes("UTF-8"));
            output.close();

            // getInputStream throws for error statuses such as 404. That lands in the catch, so
            // any reply that is not a success returns null.
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int count;
            // read returns -1 at the end of the stream. The > 0 test also ends the loop on that
            // value.
            while ((count = input.read(data)) > 0) {
                reply.write(data, 0, count);
            }
            input.close();
            // Decodes the reply as UTF-8 whatever charset the response declares.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Logger.warning("Sending upstream message failed", new LogData(
                    "server", serverUrl,
                    "error", String.valueOf(e)));
            return null;
        }
    }
}
