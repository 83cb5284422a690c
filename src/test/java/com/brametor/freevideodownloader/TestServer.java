package com.brametor.freevideodownloader;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small local HTTP server for the fetch jobs' tests. The hosts file given to the test JVM
 * (src/test/resources/hosts) points the hosts the app names at this machine, so a URL such as
 * http://www.facebook.com:PORT/path reaches this server.
 */
public class TestServer implements AutoCloseable {
    public final HttpServer server;
    public final Map<String, String> pages = new ConcurrentHashMap<>();
    /** Each request as "path|Cookie header". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            // The raw query is part of the key, so a page can be registered for one query and the
            // bare path used as the fallback.
            String key = query == null ? path : path + "?" + query;
            // A request without a Cookie header is recorded as "path|null".
            requests.add(key + "|" + exchange.getRequestHeaders().getFirst("Cookie"));
            String body = pages.containsKey(key) ? pages.get(key) : pages.get(path);
            byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
            // When neither the key nor the path is registered, the reply is 404 with "not found".
            // An empty page gives length 0, which HttpServer treats as chunked.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** A URL on this server under one of the hosts of the hosts file. */
    public String url(String host, String pathAndQuery) {
        return "http://" + host + ":" + server.getAddress().getPort() + pathAndQuery;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
