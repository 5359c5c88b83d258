/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the JDK's own
 * com.sun.net.httpserver with its state in memory, seeded from data.json beside it. It answers the paths of
 * ApiUrls under any host name, so a run points the app at it with the JVM proxy settings http.proxyHost and
 * http.proxyPort. Each answer has the envelope {code, msg, data, token, token_timeout} in the form that the
 * endpoint's callbacks read; the success code is the literal those callbacks compare with. Paying is not rebuilt:
 * orders made for Alipay, WeChat or the web cashier stay unpaid. There is no SMS gateway: codes are printed.
 */
package com.android.base.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String API = "/allnet_bid_portal/appInterface/";
    static final String FILES = "/allnet_bid_portal/files/";
    static final String OK = "200";
    /** Code of the endpoints whose callbacks compare with the blank literal. */
    static final String BLANK = "";
    static final String EXPIRED = "40020";
    static final String FAIL = "10001";

    public final Store store;
    private final HttpServer http;

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server with fresh state on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(new Store(), 0);
    }

    /** Starts a server and points this JVM's HTTP clients at it through the standard proxy settings. */
    public static StubServer startAsProxy() throws IOException {
        StubServer server = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(new Store(), args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 0));
        System.out.println("Stand-in server on 127.0.0.1:" + server.port()
                + " (point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.startsWith(FILES)) {
                byte[] file = store.file(path.substring(FILES.length()));
                send(exchange, file == null ? 404 : 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream",
                        file == null ? new byte[0] : file);
                return;
            }
            if (!path.startsWith(API)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String endpoint = path.substring(API.length()).replace(".jhtml", "");
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), form);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form, files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), form);
            }
            if (endpoint.equals("personalCenter/genOrderPage")) {
                send(exchange, 200, "text/html; charset=utf-8", store.orderPage(form).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Answer answer;
            synchronized (store) {
                store.advance(System.currentTimeMillis());
                answer = store.answer(endpoint, form, files, base);
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Form fields; the field with the empty name ("=value") is kept under "". */
    public static void parseQuery(String query, Map<String, String> form) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** One JSON answer in the app's envelope; data is sent as JSON text, which the callbacks parse again. */
    public static final class Answer {
        final String code;
        final String msg;
        final Object data;
        String token = "";

        Answer(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public String toJson() {
            JSONObject json = new JSONObject(true);
            json.put("code", code);
            json.put("msg", msg);
            json.put("data", JSON.toJSONString(data == null ? new JSONObject() : data));
            json.put("token", token);
            json.put("token_timeout", token.isEmpty() ? "n" : "y");
            return json.toJSONString();
        }
    }
}
