/*
 * Backend replacement: the app's server can't be had here, so this small HTTP server stands in
 * for it on 127.0.0.1. It answers every App.API_* path that the app calls, from in-memory state
 * seeded from stubs/backend/seed.json; each answer is computed from the request and that state.
 * Replies carry "success" and "message" = two-digit code, ",", text; 91 means the login
 * (u_id + AuthCode) is not valid.
 * Run by itself: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=com.galbevel.backend.BackendServer [-Dexec.args=PORT]
 */
package com.galbevel.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static final Path SEED = Paths.get("stubs", "backend", "seed.json");

    /** The state: members, news, sales, push messages and so on, as in seed.json. */
    public final JSONObject state;
    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();

    interface Handler {
        JSONObject handle(JSONObject request) throws JSONException;
    }

    public BackendServer(int port) throws IOException, JSONException {
        state = new JSONObject(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/API_App/", this::serve);
        register();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.start();
        System.out.println("Backend replacement listening on " + backend.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** What the app stores as API_HOSTNAME to reach this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = handlers.get(path.substring(path.lastIndexOf('/') + 1));
        int status = 200;
        String reply;
        try {
            JSONObject request = parse(exchange);
            synchronized (this) {
                reply = handler == null ? null : handler.handle(request).toString();
            }
            if (reply == null) {
                status = 404;
                reply = "{}";
            }
        } catch (JSONException | RuntimeException e) {
            reply = "{\"success\":false,\"message\":\"99,Bad request\"}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A JSON body, or a form of key/value pairs. */
    private static JSONObject parse(HttpExchange exchange) throws IOException, JSONException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JSONObject form = new JSONObject();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            return form;
        }
        return body.isEmpty() ? new JSONObject() : new JSONObject(body);
    }

    static JSONObject ok(String text) throws JSONException {
        return new JSONObject().put("success", true).put("message", "00," + text);
    }

    static JSONObject fail(String code, String text) throws JSONException {
        return new JSONObject().put("success", false).put("message", code + "," + text);
    }

    // ------------------------------------------------------------------ members and sessions

    JSONObject member(String uid) throws JSONException {
        JSONArray members = state.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getString("Uid").equals(uid)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    /** The member whose u_id and AuthCode match a login, or null. */
    JSONObject session(JSONObject request) throws JSONException {
        JSONObject member = member(request.optString("u_id"));
        String code = request.optString("AuthCode");
        return member != null && !code.isEmpty() && code.equals(member.optString("AuthCode")) ? member : null;
    }

    static JSONObject expired() throws JSONException {
        return fail("91", "Please log in again");
    }

    /** Records a login of uid under authCode, as a login through the app does. */
    public synchronized void login(String uid, String authCode) throws JSONException {
        member(uid).put("AuthCode", authCode);
    }

    // ------------------------------------------------------------------ endpoints

    private void register() {
        handlers.put("App_Sys", request -> ok("OK").put("AppVersion",
                state.getJSONObject("AppVersion").optString(request.optString("AppName"), "")));
        handlers.put("NewsList", request -> ok("OK").put("DataList", state.getJSONArray("news")));
        handlers.put("NewSaleList", request -> ok("OK").put("DataList", state.getJSONArray("sales")));
        handlers.put("PushMsgList", this::pushMsgList);
        handlers.put("SDGAuthCode", this::sdgAuthCode);
    }

    /** The member's messages, each with IsRead for that member. */
    private JSONObject pushMsgList(JSONObject request) throws JSONException {
        JSONObject member = session(request);
        if (member == null) return expired();
        JSONArray mine = new JSONArray();
        JSONArray pushes = state.getJSONArray("pushes");
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject push = pushes.getJSONObject(i);
            if (!push.getJSONArray("To").toString().contains("\"" + member.getString("Uid") + "\"")) continue;
            JSONObject copy = new JSONObject(push.toString());
            copy.remove("To");
            copy.remove("ReadBy");
            copy.put("IsRead", push.optJSONArray("ReadBy") != null
                    && push.getJSONArray("ReadBy").toString().contains("\"" + member.getString("Uid") + "\""));
            mine.put(copy);
        }
        return ok("OK").put("PushMsgDataList", mine);
    }

    /** A one-time salt for the shop pages, which take it with the member id. */
    private JSONObject sdgAuthCode(JSONObject request) throws JSONException {
        JSONObject member = session(request);
        if (member == null) return expired();
        String salt = Long.toHexString(Double.doubleToLongBits(Math.random()));
        member.put("Salt", salt);
        return ok("OK").put("salt", salt).put("domain", state.getString("domain"));
    }
}
