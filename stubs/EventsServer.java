// Stand-in for the events server, which can't be had here. An HTTP server on loopback: GET
// /chapters/{id}/events answers {"results": [...]} with the events that the data file lists for that
// chapter (a JSON object from chapter id to events), and 404 for a chapter the file does not name.
package stubs;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

public final class EventsServer {
    public static HttpServer start(int port, Path data) throws IOException {
        Moshi moshi = new Moshi.Builder().build();
        Map<?, ?> chapters = moshi.adapter(Map.class).fromJson(Files.readString(data));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/chapters/", exchange -> {
            Object events = chapters.get(exchange.getRequestURI().getPath().split("/")[2]);
            byte[] body = events == null ? new byte[0]
                    : moshi.adapter(Object.class).toJson(Collections.singletonMap("results", events)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(events == null ? 404 : 200, events == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
