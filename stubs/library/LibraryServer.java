/*
 * Stand-in for the library server (http://library.example/silovelibrarydotnet/...), which can't be
 * reached here. It answers get_banners.json, get_news.json, get_ebooks.json and get_videos.json from
 * stubs/data.json by the server's contract, and the app reaches it as its HTTP proxy: start() points
 * http.proxyHost and http.proxyPort at it.
 */
package library;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LibraryServer {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LibraryServer::answer);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String name = uri.getPath().substring(uri.getPath().lastIndexOf('/') + 1);
        Map<String, String> query = new HashMap<>();
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        JsonObject data = new Gson().fromJson(Files.readString(Path.of("stubs/data.json")), JsonObject.class);
        JsonArray items = name.startsWith("get_") && name.endsWith(".json") ? data.getAsJsonArray(name.substring(4, name.length() - 5)) : null;
        if (items == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }

        List<JsonObject> output = new ArrayList<>();
        if (!query.getOrDefault("uid", "").isEmpty()) {
            for (JsonElement item : items) {
                output.add(item.getAsJsonObject());
            }
        }
        output.sort(Comparator.comparing((JsonObject item) -> item.has("date") ? item.get("date").getAsString() : "").reversed());
        String orderby = query.getOrDefault("orderby", ""), nid = query.get("nid");
        if (orderby.equals("ib.field_bestsellers_value")) {
            output.sort(Comparator.comparingInt((JsonObject item) -> item.get("sold").getAsInt()).reversed());
        } else if (orderby.equals("recommend")) {
            output.removeIf(item -> !item.get("recommend").getAsBoolean());
        }
        if (nid != null) {
            output.removeIf(item -> !item.get("nid").getAsString().equals(nid));
        }

        Map<String, Object> answer = Map.of("result", !output.isEmpty(), "output", output);
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
