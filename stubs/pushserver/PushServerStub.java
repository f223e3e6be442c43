/*
 * A stand-in for the push server, which can't be had here. It accepts each JSON message POSTed
 * to it, prints it, keeps it for whoever started it, and replies with a new id that it generates
 * for that message (for a registration, that id is the device's token). Loopback only.
 *
 * Run it as it is: java stubs/pushserver/PushServerStub.java 8357
 */
package pushserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PushServerStub {
    /** Each message received, as "id message". */
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final HttpServer server;

    public PushServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream input = exchange.getRequestBody()) {
                input.transferTo(body);
            }
            String message = body.toString(StandardCharsets.UTF_8);
            String id = UUID.randomUUID().toString();
            System.out.println(id + " " + message);
            received.add(id + " " + message);
            byte[] reply = id.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(reply);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new PushServerStub(Integer.parseInt(args[0]));
        System.out.println("Push server stand-in listening on localhost:" + args[0]);
    }
}
