/*
 * Stand-in for the library server (http://library.example/silovelibrarydotnet/...), which can't be
 * reached here: it answers get_<list>.json from the lists in stubs/data.json by the server's contract.
 * The app reaches it as its HTTP proxy, which start() points at it.
 */
package library;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LibraryServer {
    private static HttpServer server;
    private static Map<String, List<JsonObject>> data;

    public static synchronized void start() throws IOException {
        if (server == null) {
            data = new Gson().fromJson(Files.readString(Path.of("stubs/data.json")), new TypeToken<Map<String, List<JsonObject>>>() {}.getType());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LibraryServer::answer);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            params.put(pair.split("=", 2)[0], pair.substring(pair.indexOf('=') + 1));
        }
        List<JsonObject> items = data.get(path.replaceAll(".*/get_(\\w+)\\.json$", "$1"));
        if (items == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }

        List<JsonObject> output = new ArrayList<>(params.getOrDefault("uid", "").isEmpty() ? List.of() : items);
        output.sort(Comparator.comparing((JsonObject item) -> item.has("date") ? item.get("date").getAsString() : "").reversed());
        String orderby = params.getOrDefault("orderby", ""), nid = params.get("nid");
        if (orderby.equals("ib.field_bestsellers_value")) {
            output.sort(Comparator.comparingInt((JsonObject item) -> item.get("sold").getAsInt()).reversed());
        } else if (orderby.equals("recommend")) {
            output.removeIf(item -> !item.get("recommend").getAsBoolean());
        }
        output.removeIf(item -> nid != null && !item.get("nid").getAsString().equals(nid));

        byte[] body = new Gson().toJson(Map.of("result", !output.isEmpty(), "output", output)).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
