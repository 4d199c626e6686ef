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
        handlers.put("Login", this::login);
        handlers.put("OtherLogin", this::otherLogin);
        handlers.put("SendVerifyCode", this::sendVerifyCode);
        handlers.put("EmailVerify", this::emailVerify);
        handlers.put("Register", this::registerMember);
        handlers.put("ForgetPassword", this::forgetPassword);
    }

    /** Binds' keys are OtherLogin's types: 1 Facebook, 2 Google, 3 LINE, 4 WeChat, 6 device credential, 7 fingerprint. */
    private static final String[][] BIND_FLAGS = {{"1", "IsBind_FB"}, {"2", "IsBind_Google"}, {"3", "IsBind_Line"}, {"4", "IsBind_WeChat"}};
    private static final String[] PRIVATE_FIELDS = {"Password", "Binds", "AuthCode", "Salt", "mpFCMID"};

    /** The member's data as a login answers it. */
    JSONObject memberData(JSONObject member, String text) throws JSONException {
        JSONObject reply = new JSONObject(member.toString());
        for (String field : PRIVATE_FIELDS) {
            reply.remove(field);
        }
        for (String[] flag : BIND_FLAGS) {
            reply.put(flag[1], member.getJSONObject("Binds").has(flag[0]));
        }
        reply.put("IsBind_Apple", false);
        reply.put("success", true).put("message", "00," + text);
        return reply;
    }

    /** RA is what test.html's JSFunction1 made of "0000000000000000sdgshareplus;;secret;;authcode;;yyyyMMdd[;;token]". */
    private static String[] readRA(JSONObject request) {
        String[] parts = request.optString("RA").split(";;");
        return parts.length >= 4 && parts[0].endsWith("sdgshareplus") ? parts : null;
    }

    private JSONObject memberByAccount(String account) throws JSONException {
        JSONArray members = state.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (!account.isEmpty() && (account.equals(member.getString("Uid")) || account.equals(member.getString("Mobile"))
                    || account.equalsIgnoreCase(member.getString("Email")))) {
                return member;
            }
        }
        return null;
    }

    private JSONObject login(JSONObject request) throws JSONException {
        String[] ra = readRA(request);
        if (ra == null) return fail("98", "Bad login data");
        JSONObject member = memberByAccount(request.optString("u_id"));
        if (member == null) return fail("02", "Account not found");
        if (!member.getString("Password").equals(ra[1])) return fail("01", "Wrong password");
        member.put("AuthCode", ra[2]).put("mpFCMID", request.optString("mpFCMID"));
        return memberData(member, "Login successful");
    }

    private JSONObject otherLogin(JSONObject request) throws JSONException {
        String[] ra = readRA(request);
        if (ra == null) return fail("98", "Bad login data");
        String type = String.valueOf(request.optInt("type"));
        JSONArray members = state.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (ra[1].equals(member.getJSONObject("Binds").optString(type, null))) {
                member.put("AuthCode", ra[2]).put("mpFCMID", request.optString("mpFCMID"));
                return memberData(member, "Login successful");
            }
        }
        return fail("03", "This sign-in is not bound to a member");
    }

    /** No mail service here: the code sent is kept under verifyCodes, by e-mail. */
    private JSONObject sendVerifyCode(JSONObject request) throws JSONException {
        String email = request.optString("Email");
        if (memberByAccount(email) != null) return fail("04", "This e-mail is already registered");
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        state.put("verifyCodes", state.optJSONObject("verifyCodes") == null ? new JSONObject() : state.getJSONObject("verifyCodes"));
        state.getJSONObject("verifyCodes").put(email.toLowerCase(), code);
        return ok("The verify code was sent to " + email);
    }

    private JSONObject emailVerify(JSONObject request) throws JSONException {
        JSONObject codes = state.optJSONObject("verifyCodes");
        String email = request.optString("Email").toLowerCase();
        if (codes == null || !request.optString("Code").equals(codes.optString(email, null))) {
            return fail("05", "Wrong verify code");
        }
        codes.remove(email);
        state.put("verified", state.optJSONArray("verified") == null ? new JSONArray() : state.getJSONArray("verified"));
        state.getJSONArray("verified").put(email);
        return ok("E-mail verified");
    }

    private JSONObject registerMember(JSONObject request) throws JSONException {
        String email = request.optString("Email");
        JSONArray verified = state.optJSONArray("verified");
        if (verified == null || !verified.toString().contains("\"" + email.toLowerCase() + "\"")) {
            return fail("05", "Please verify your e-mail first");
        }
        if (memberByAccount(email) != null) return fail("04", "This e-mail is already registered");
        JSONArray members = state.getJSONArray("members");
        JSONObject member = new JSONObject(members.getJSONObject(0).toString());
        for (String field : PRIVATE_FIELDS) {
            member.remove(field);
        }
        for (String field : new String[]{"Sex", "Birth", "Mobile", "DocType", "DocNumber", "CompanyName", "JobTitle", "Pic", "MemberCard", "Comp"}) {
            member.put(field, "");
        }
        member.put("Uid", String.format("M%04d", members.length() + 1)).put("Mid", String.valueOf(members.length() + 1))
                .put("Name", request.optString("Name")).put("Email", email).put("Password", request.optString("Password"))
                .put("SDG_Points", 0).put("Volunteer_Hours", 0).put("Course_Hours", 0).put("IsStaff", false)
                .put("Binds", new JSONObject());
        members.put(member);
        return ok("Registered, please log in");
    }

    /** No mail service here: the new password is kept in the member's data, where a test can read it. */
    private JSONObject forgetPassword(JSONObject request) throws JSONException {
        JSONObject member = memberByAccount(request.optString("u_id"));
        if (member == null) return fail("02", "Account not found");
        member.put("Password", Long.toString((long) (Math.random() * 1e10), 36));
        return ok("A new password was sent to your e-mail");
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
