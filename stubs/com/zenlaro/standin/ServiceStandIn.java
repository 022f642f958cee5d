// Stand-in for the chat-group assistant service (and its pay and customer-QR servers): a plain
// HTTP server on 127.0.0.1 that answers each path from standin-data.json and records each request.
package com.zenlaro.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceStandIn {
    /** One request as the server got it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, Map<String, String> query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** A field of a JSON body or a form / query parameter. */
        public String param(String key) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
            try {
                JsonElement value = new JsonParser().parse(body).getAsJsonObject().get(key);
                return value == null ? null : (value.isJsonPrimitive() ? value.getAsString() : value.toString());
            } catch (RuntimeException notJson) {
                return parseForm(body).get(key);
            }
        }
    }

    private static ServiceStandIn shared;

    private JsonObject data;
    private final Map<String, String> answers = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final HttpServer server;

    /**
     * The one server of this class loader, started on a free port of 127.0.0.1 with the app's four
     * base URLs and downloads pointed at it (the app builds its clients once, so the server stays up), and reset.
     */
    public static synchronized ServiceStandIn shared() throws IOException {
        if (shared == null) {
            shared = new ServiceStandIn();
        }
        shared.reset();
        return shared;
    }

    private ServiceStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (String key : new String[]{"service", "ipad.service", "pay", "kefu", "download"}) {
            System.setProperty("zenlaro." + key + ".url", url);
        }
    }

    /** Back to the data file's answers, with no request recorded. */
    public synchronized void reset() {
        InputStream in = ServiceStandIn.class.getResourceAsStream("standin-data.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        answers.clear();
        requests.clear();
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to a path, or null. */
    public synchronized Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** For a test: answer a path with this JSON from now on; null drops the connection unanswered. */
    public synchronized void setAnswer(String path, String json) {
        answers.put(path, json);
    }

    /**
     * For a test only: every group of the account gets this paid plan, a Permission entry such as
     * {"id":2,"deadline":"2027-06-30 23:59:59","leftDays":"180","perm_days":180}.
     */
    public synchronized void grantPerm(String permJson) {
        JsonObject groups = data.getAsJsonObject("answers").getAsJsonObject("/wyzs/api/v1/userdata").getAsJsonObject("group");
        for (String list : new String[]{"manageGroups", "inviteManageGroups", "groups"}) {
            for (JsonElement group : groups.getAsJsonArray(list)) {
                JsonArray permission = new JsonArray();
                permission.add(new JsonParser().parse(permJson));
                group.getAsJsonObject().add("permission", permission);
            }
        }
    }

    /** For a test only: the account gets this many trial days. */
    public synchronized void grantTrialDays(int days) {
        JsonObject userdata = data.getAsJsonObject("answers").getAsJsonObject("/wyzs/api/v1/userdata");
        userdata.getAsJsonObject("user").addProperty("trialLeftDays", days);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        Request request = new Request(exchange.getRequestMethod(), path,
                parseForm(exchange.getRequestURI().getRawQuery()),
                body.toString(StandardCharsets.UTF_8), exchange.getRequestHeaders());
        String answer;
        synchronized (this) {
            requests.add(request);
            answer = answer(request);
        }
        // An image the app downloads (zenlaro.download.url points image hosts here) gets one picture.
        if (!answers.containsKey(path) && path.matches("(?i).*\\.(png|jpe?g|gif)")) {
            byte[] image = ServiceStandIn.class.getResourceAsStream("image.png").readAllBytes();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        if (answer == null) {
            exchange.close();
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + requests.size() + "; Path=/");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(Request request) {
        if (answers.containsKey(request.path)) {
            return answers.get(request.path);
        }
        JsonObject account = data.getAsJsonObject("account");
        if (request.path.equals(account.get("loginPath").getAsString())) {
            // The app sends the phone number as "name" and the password as CustomIdUtils encrypts it.
            boolean known = account.get("phone").getAsString().equals(request.param("name"))
                    && account.get("password").getAsString().equals(request.param("password"));
            return (known ? account.get("login") : account.get("loginRefused")).toString();
        }
        // An iPad-service path answers as its twin of the other service.
        JsonElement twin = data.getAsJsonObject("twins").get(request.path);
        String path = twin != null ? twin.getAsString() : request.path;
        // A path listed under "sequences" gives its answers in turn, the last one from then on
        // (a robot waits for its scan for a few polls, then is online).
        JsonElement sequence = data.getAsJsonObject("sequences").get(path);
        if (sequence != null) {
            int polls = 0;
            for (Request earlier : requests) {
                polls += earlier.path.equals(request.path) ? 1 : 0;
            }
            return sequence.getAsJsonArray().get(Math.min(polls, sequence.getAsJsonArray().size()) - 1).toString();
        }
        // An answer that depends on one query parameter is stored as "path?name=value".
        for (Map.Entry<String, String> parameter : request.query.entrySet()) {
            JsonElement byParameter = data.getAsJsonObject("answers").get(path + "?" + parameter.getKey() + "=" + parameter.getValue());
            if (byParameter != null) {
                return byParameter.toString();
            }
        }
        JsonElement stored = data.getAsJsonObject("answers").get(path);
        return stored != null ? stored.toString() : data.get("default").toString();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
