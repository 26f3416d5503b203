/*
 * Stand-in for the airline's REST API, Contentful's CDA and the GraphQL endpoint: runs in-process on
 * loopback for tests and the start command; parts register their endpoints as Routes.
 * Answers are computed from the request, state() and the files in stubs/server/data/: none is canned.
 */
package com.pellavan.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one request. */
    @FunctionalInterface
    public interface Handler {
        Response handle(Request r) throws Exception;
    }

    /** A part's endpoints. */
    public interface Routes {
        void register(StubServer s);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private record Route(String method, String[] segments, Handler handler) {}

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Object> state = new ConcurrentHashMap<>();

    private StubServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
    }

    /** Binds 127.0.0.1 on an ephemeral port, registers the given routes and starts. */
    public static StubServer start(Routes... parts) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: cannot bind loopback", e);
        }
        StubServer s = new StubServer(http);
        for (Routes part : parts) part.register(s);
        http.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Adds a route; pattern segments like {basketId} match any one segment. */
    public void route(String method, String pathPattern, Handler h) {
        routes.add(new Route(method.toUpperCase(Locale.ROOT), split(pathPattern), h));
    }

    /** Every request received so far, oldest first (a snapshot). */
    public List<Request> requests() { return List.copyOf(requests); }
    public void clearRequests() { requests.clear(); }

    /** Thread-safe in-memory store (baskets, bookings, accounts, ...); no null values. */
    public Map<String, Object> state() { return state; }

    /** Clears state and recorded requests; routes stay. */
    public void reset() { state.clear(); requests.clear(); }

    /** The Gson the server reads and writes with (nulls kept, no HTML escaping). */
    public static Gson gson() { return GSON; }

    /** Reads stubs/server/data/NAME as UTF-8; the path is relative to the project root (Maven's working dir). */
    public static String readData(String name) {
        Path file = Path.of("stubs/server/data", name);
        try {
            return Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("stub data file not readable: " + file.toAbsolutePath(), e);
        }
    }

    /** Reads stubs/server/data/NAME as JSON into the given type. */
    public static <T> T readData(String name, Type type) { return GSON.fromJson(readData(name), type); }

    private void dispatch(HttpExchange ex) throws IOException {
        Response response;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String[] path = split(ex.getRequestURI().getRawPath());
            Route found = null;
            Map<String, String> params = Map.of();
            for (Route route : routes) {
                Map<String, String> p = route.method.equals(method) ? match(route.segments, path) : null;
                if (p != null && (found == null || p.size() < params.size())) { // fewest {params} wins
                    found = route;
                    params = p;
                }
            }
            Request request = new Request(ex, params);
            requests.add(request);
            response = found != null ? found.handler.handle(request)
                    : Response.error(404, "NOT_FOUND", "No stub route for " + method + " " + request.path());
            if (response == null) response = Response.empty(204);
        } catch (Exception e) {
            response = Response.error(500, "INTERNAL_ERROR", e.getMessage() != null ? e.getMessage() : e.toString());
        }
        send(ex, response);
    }

    private static void send(HttpExchange ex, Response response) throws IOException {
        byte[] bytes = response.raw != null ? response.raw : response.body.getBytes(StandardCharsets.UTF_8);
        if (response.contentType != null) ex.getResponseHeaders().set("Content-Type", response.contentType);
        response.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        boolean noBody = bytes.length == 0 || "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(response.status, noBody ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!noBody) out.write(bytes);
        }
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String seg = decode(path[i]);
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), seg);
            } else if (!pattern[i].equals(seg)) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String p = path == null ? "" : path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static String decode(String s) { // a path keeps its '+'
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** One received request; everything is read up front so tests can inspect it later. */
    public static final class Request {
        private final String method;
        private final String path;
        private final Map<String, String> pathParams;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private final String body;

        private Request(HttpExchange ex, Map<String, String> pathParams) throws IOException {
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = decode(ex.getRequestURI().getRawPath());
            this.pathParams = Collections.unmodifiableMap(pathParams);
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, List.copyOf(v)));
            try (InputStream in = ex.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public String method() { return method; }
        /** Decoded path, e.g. "/v1/basket/abc". */
        public String path() { return path; }
        public Map<String, String> pathParams() { return pathParams; }
        public String pathParam(String name) { return pathParams.get(name); }
        /** Every query parameter with all its values, in the order sent. */
        public Map<String, List<String>> queryParams() { return Collections.unmodifiableMap(query); }
        /** All values of a repeated query parameter (empty if absent). */
        public List<String> queryAll(String name) { return query.getOrDefault(name, List.of()); }
        /** Headers; look-ups ignore case. */
        public Map<String, List<String>> headers() { return Collections.unmodifiableMap(headers); }
        public String body() { return body; }
        public <T> T json(Class<T> type) { return GSON.fromJson(body, type); }
        /** First value of a query parameter, or null. */
        public String query(String name) { return queryAll(name).stream().findFirst().orElse(null); }

        /** First value of a header (any case), or null. */
        public String header(String name) {
            return headers.getOrDefault(name, List.of()).stream().findFirst().orElse(null);
        }

        /** The body as a JSON object; an empty body gives an empty object. */
        public JsonObject jsonObject() {
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        @Override
        public String toString() { return method + " " + path + (query.isEmpty() ? "" : " " + query); }
    }

    /** What a handler answers. */
    public static final class Response {
        private final int status;
        private final String contentType;
        private final String body;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private byte[] raw;

        private Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body == null ? "" : body;
        }

        /** Serialises body with Gson; a String that already is JSON is sent as is. */
        public static Response json(int status, Object body) {
            String text = body instanceof String s && isJson(s) ? s : GSON.toJson(body);
            return new Response(status, "application/json; charset=utf-8", text);
        }

        public static Response text(int status, String body) {
            return new Response(status, "text/plain; charset=utf-8", body);
        }

        public static Response empty(int status) { return new Response(status, null, ""); }

        /** A binary body (an image). */
        public static Response bytes(int status, String contentType, byte[] body) {
            Response r = new Response(status, contentType, "");
            r.raw = body;
            return r;
        }

        /** {"errors":[{"code":CODE,"message":MESSAGE}]} */
        public static Response error(int status, String code, String message) {
            return json(status, Map.of("errors", List.of(new ApiError(code, message))));
        }

        private record ApiError(String code, String message) {}

        /** Adds a response header. */
        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public int status() { return status; }
        public String body() { return body; }

        private static boolean isJson(String s) {
            try (JsonReader reader = new JsonReader(new StringReader(s))) { // strict, unlike JsonParser
                GSON.getAdapter(JsonElement.class).read(reader);
                return reader.peek() == JsonToken.END_DOCUMENT;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /** Starts the server with no routes and prints its base URL; stop with Ctrl-C. */
    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }
}
