// Stand-in for the password community's API server: a small HTTP server on 127.0.0.1 keeping entries in memory.
package communityserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

/**
 * Serves the app's calls under /api/: POST wifi-upload (multipart wifiname, wifipassword,
 * latitude, longitude, image), GET find-nearest-location?latitude=&longitude= (entries sorted by
 * great-circle distance in km), DELETE api/wifi-delete/{id}, and GET images/{id} for the stored
 * pictures. App-level outcomes answer HTTP 200 with status "success" or "error".
 * Run: main [port] (8080 when none is given).
 */
public final class CommunityServer {
    private static final String[] FIELDS = {"wifiname", "wifipassword", "latitude", "longitude", "image"};
    private static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    /** One shared network; transient fields are kept but not sent. */
    static final class Entry {
        int id;
        String wifiname, wifipassword, latitude, longitude, image;
        double distance;
        transient double lat, lon;
        transient byte[] imageBytes;
        transient String imageType;
    }

    private final Map<Integer, Entry> entries = new LinkedHashMap<>();
    private int lastId;
    private final Gson gson = new Gson();

    public static HttpServer start(int port) throws IOException {
        CommunityServer api = new CommunityServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The default executor handles one exchange at a time, so the maps need no locking.
        server.createContext("/api/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Community server stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("wifi-upload")) {
                upload(exchange);
            } else if (method.equals("GET") && path.equals("find-nearest-location")) {
                nearest(exchange);
            } else if (method.equals("DELETE") && path.startsWith("api/wifi-delete/")) {
                Entry removed = entries.remove(Integer.parseInt(path.substring("api/wifi-delete/".length())));
                send(exchange, 200, removed != null ? reply("success", "Wifi deleted", null) : reply("error", "No such wifi", null));
            } else if (method.equals("GET") && path.startsWith("images/")
                    && entries.containsKey(Integer.parseInt(path.substring("images/".length())))) {
                Entry entry = entries.get(Integer.parseInt(path.substring("images/".length())));
                send(exchange, 200, entry.imageType, entry.imageBytes);
            } else {
                send(exchange, 404, reply("error", "Not found", null));
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, reply("error", "Bad request: " + e.getMessage(), null));
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String imageType = null;
        MediaType contentType = MediaType.get(exchange.getRequestHeaders().getFirst("Content-Type"));
        try (MultipartReader reader = new MultipartReader(
                ResponseBody.create(exchange.getRequestBody().readAllBytes(), contentType))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher name = PART_NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                if (name.find()) {
                    parts.put(name.group(1), part.body().readByteArray());
                    if (name.group(1).equals("image")) {
                        imageType = part.headers().get("Content-Type");
                    }
                }
            }
        }
        for (String field : FIELDS) {
            if (parts.get(field) == null || parts.get(field).length == 0) {
                send(exchange, 200, reply("error", field + " is required", null));
                return;
            }
        }
        Entry entry = new Entry();
        entry.wifiname = text(parts, "wifiname");
        entry.wifipassword = text(parts, "wifipassword");
        entry.latitude = text(parts, "latitude");
        entry.longitude = text(parts, "longitude");
        try {
            entry.lat = Double.parseDouble(entry.latitude);
            entry.lon = Double.parseDouble(entry.longitude);
        } catch (NumberFormatException e) {
            send(exchange, 200, reply("error", "latitude and longitude must be numbers", null));
            return;
        }
        entry.id = ++lastId;
        entry.imageBytes = parts.get("image");
        entry.imageType = imageType != null ? imageType : "application/octet-stream";
        entry.image = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/api/images/" + entry.id;
        entries.put(entry.id, entry);
        send(exchange, 200, reply("success", "Wifi shared", entry));
    }

    private void nearest(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        double latitude = Double.parseDouble(query.get("latitude"));
        double longitude = Double.parseDouble(query.get("longitude"));
        List<Entry> sorted = new ArrayList<>(entries.values());
        for (Entry entry : sorted) {
            entry.distance = distanceKm(latitude, longitude, entry.lat, entry.lon);
        }
        sorted.sort(Comparator.comparingDouble(entry -> entry.distance));
        send(exchange, 200, reply("success", null, sorted));
    }

    /** Haversine distance on a sphere of the Earth's mean radius. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(a));
    }

    private static String text(Map<String, byte[]> parts, String field) {
        return new String(parts.get(field), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> reply(String status, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    private void send(HttpExchange exchange, int code, Object body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
