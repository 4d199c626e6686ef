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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final Path SEED = Paths.get("stubs", "backend", "seed.json");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /** The state: members, news, sales, push messages and so on, as in seed.json. */
    public final JSONObject state;
    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();

    interface Handler {
        JSONObject handle(JSONObject request) throws JSONException;
    }

    public BackendServer(int port) throws IOException, JSONException {
        state = new JSONObject(resolveDates(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/API_App/", this::serve);
        server.createContext("/terms/", this::serveTerms);
        register();
    }

    /** The seed names days as {today}, {today+N} or {today-N}; they become yyyy/MM/dd dates. */
    static String resolveDates(String seed) {
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(seed);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            m.appendReplacement(out, day.format(DAY));
        }
        m.appendTail(out);
        return out.toString();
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
        return find(state.getJSONArray("members"), "Uid", uid);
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
        handlers.put("PushMsgList", signedIn(this::pushMsgList));
        handlers.put("SDGAuthCode", signedIn(this::sdgAuthCode));
        handlers.put("Login", this::login);
        handlers.put("OtherLogin", this::otherLogin);
        handlers.put("SendVerifyCode", this::sendVerifyCode);
        handlers.put("EmailVerify", this::emailVerify);
        handlers.put("Register", this::registerMember);
        handlers.put("ForgetPassword", this::forgetPassword);
        handlers.put("GetData", signedIn((request, member) -> memberData(member, "OK")));
        handlers.put("UpdateData", signedIn(this::updateData));
        handlers.put("MemberPicUpdate", signedIn((request, member) -> {
            member.put("Pic", "data:image/jpeg;base64," + request.getString("Pic"));
            return ok("Photo saved");
        }));
        handlers.put("OtherLoginBind", signedIn(this::otherLoginBind));
        handlers.put("OtherLoginUnBind", signedIn((request, member) -> {
            member.getJSONObject("Binds").remove(String.valueOf(request.optInt("Type")));
            return ok("Unbound");
        }));
        handlers.put("MyActivityList", signedIn(this::myActivityList));
        handlers.put("GetTicket", signedIn(this::getTicket));
        handlers.put("CompList", this::compList);
        handlers.put("ActivityList", this::activityList);
        handlers.put("ActivitySignUp", signedIn(this::activitySignUp));
        handlers.put("CancelApply", signedIn(this::cancelApply));
        handlers.put("ActCheckInData", signedIn(this::actCheckInData));
        handlers.put("MemberActCheckIn", signedIn(this::memberActCheckIn));
        handlers.put("PushMsgRead", signedIn(this::pushMsgRead));
        handlers.put("TransactionRecord", signedIn(this::transactionRecord));
        handlers.put("AccountVerify", signedIn(this::accountVerify));
        handlers.put("PointTransfer", signedIn(this::pointTransfer));
        handlers.put("WriteOff", signedIn(this::writeOff));
        handlers.put("ReturnTransaction", signedIn(this::returnTransaction));
        handlers.put("GetApplyActivityDataByMonth", signedIn(this::applyDataByMonth));
        handlers.put("PushSwitch", signedIn((request, member) -> {
            member.put("IsSMS", request.optBoolean("IsSMS"));
            return ok("Saved");
        }));
        handlers.put("DelAccount", signedIn(this::delAccount));
        handlers.put("TermsLink", request -> ok("OK").put("PrivacyLink", url() + "/terms/privacy")
                .put("MemberManageLink", url() + "/terms/member").put("UserLink", url() + "/terms/user"));
        handlers.put("OnTimeActivityList", signedIn(this::onTimeActivityList));
        handlers.put("ActivityCheckIn", signedIn(this::activityCheckIn));
    }

    /** The terms pages that TermsLink points at, from the seed's "terms". */
    private void serveTerms(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page = state.optJSONObject("terms") == null ? null : state.optJSONObject("terms").optString(path.substring(path.lastIndexOf('/') + 1), null);
        byte[] body = (page == null ? "Not found" : "<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Deletes the member, with the right password; the sign-ups go too. */
    private JSONObject delAccount(JSONObject request, JSONObject member) throws JSONException {
        if (!member.getString("Password").equals(request.optString("Password"))) return fail("07", "Wrong password");
        JSONArray members = state.getJSONArray("members");
        for (int i = members.length() - 1; i >= 0; i--) {
            if (members.getJSONObject(i) == member) members.remove(i);
        }
        JSONArray applies = state.getJSONArray("applies");
        for (int i = applies.length() - 1; i >= 0; i--) {
            if (applies.getJSONObject(i).getString("Uid").equals(member.getString("Uid"))) applies.remove(i);
        }
        return ok("Your account was deleted");
    }

    /** For staff: the sessions with check-in that are not over and start within 30 days. */
    private JSONObject onTimeActivityList(JSONObject request, JSONObject staff) throws JSONException {
        if (!staff.getBoolean("IsStaff")) return fail("19", "Staff only");
        String until = LocalDate.now().plusDays(30).format(DAY);
        JSONArray list = new JSONArray();
        JSONArray activities = state.getJSONArray("activities");
        for (int i = 0; i < activities.length(); i++) {
            JSONObject act = activities.getJSONObject(i);
            JSONArray sessions = act.getJSONArray("ActSessions");
            for (int j = 0; j < sessions.length() && act.getBoolean("IsUseCheckIn"); j++) {
                JSONObject session = sessions.getJSONObject(j);
                if (session.getString("SeEDateTime").substring(0, 10).compareTo(today()) < 0
                        || session.getString("SeSDateTime").substring(0, 10).compareTo(until) > 0) continue;
                JSONObject entry = new JSONObject(session.toString());
                for (String field : new String[]{"ActId", "ModClass", "ActSubject", "ActSDateTime", "ActPlace", "ActOrganiser"}) {
                    entry.put(field, act.get(field));
                }
                list.put(entry);
            }
        }
        return ok("OK").put("OnTimeActivityDataList", list);
    }

    /** Staff scan of a member's code: checks a signed-up member in, or cancels the check-in. */
    private JSONObject activityCheckIn(JSONObject request, JSONObject staff) throws JSONException {
        if (!staff.getBoolean("IsStaff")) return fail("19", "Staff only");
        JSONObject member = memberByMid(request.optString("Mid"));
        if (member != null) {
            for (JSONObject apply : appliesOf(member.getString("Uid"))) {
                if (apply.getString("ActId").equals(request.optString("ActId")) && apply.getString("SeId").equals(request.optString("SeId"))) {
                    apply.put("CheckedIn", !apply.getBoolean("CheckedIn"));
                    return ok(apply.getBoolean("CheckedIn") ? "Checked in" : "Check-in cancelled").put("Name", member.getString("Name"));
                }
            }
        }
        return fail("22", "Not signed up for this session");
    }

    /** The member's sign-ups in the asked month, grouped by the day (1-31) of their session. */
    private JSONObject applyDataByMonth(JSONObject request, JSONObject member) throws JSONException {
        String month = String.format("%04d/%02d/", Integer.parseInt(request.optString("Year")), Integer.parseInt(request.optString("Month")));
        java.util.TreeMap<Integer, JSONArray> days = new java.util.TreeMap<>();
        for (JSONObject apply : appliesOf(member.getString("Uid"))) {
            JSONObject record = record(apply);
            String start = record.getString("SeSDateTime");
            if (!start.startsWith(month)) continue;
            int day = Integer.parseInt(start.substring(8, 10));
            days.computeIfAbsent(day, d -> new JSONArray()).put(new JSONObject().put("ApplyId", record.getString("ApplyId"))
                    .put("ActId", record.getString("ActId")).put("ActSubject", record.getString("ActSubject")).put("SeId", record.getString("SeId"))
                    .put("ActSDateTime", record.getString("ActSDateTime")).put("SeSDateTime", start).put("SeEDateTime", record.getString("SeEDateTime")));
        }
        JSONArray list = new JSONArray();
        for (java.util.Map.Entry<Integer, JSONArray> day : days.entrySet()) {
            list.put(new JSONObject().put("Day", String.valueOf(day.getKey())).put("ApplyActivityDataList", day.getValue()));
        }
        return ok("OK").put("DayDataList", list);
    }

    // ------------------------------------------------------------------ points, per activity session

    /** The balances of one session: points["ActId|SeId"][Uid]. */
    JSONObject balances(JSONObject request) throws JSONException {
        String key = request.optString("ActId") + "|" + request.optString("SeId");
        if (!state.getJSONObject("points").has(key)) state.getJSONObject("points").put(key, new JSONObject());
        return state.getJSONObject("points").getJSONObject(key);
    }

    /** RecordType 1 used at a shop, 2 given, 3 received, 4 refunded. */
    JSONObject addRecord(JSONObject request, String uid, String type, String title, int change) throws JSONException {
        JSONArray records = state.getJSONArray("transactions");
        String time = java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
        JSONObject record = new JSONObject().put("RecordId", "R" + (records.length() + 1)).put("ActId", request.optString("ActId"))
                .put("SeId", request.optString("SeId")).put("Uid", uid).put("RecordType", type).put("RecordTime", time)
                .put("RecordTime_F", time.substring(0, 10)).put("Title", title).put("Points_Change", (change > 0 ? "+" : "") + change);
        records.put(record);
        return record;
    }

    /** Type 1: the member's own records and balance; type 2: the sales that the member's shop wrote off. */
    private JSONObject transactionRecord(JSONObject request, JSONObject member) throws JSONException {
        String uid = member.getString("Uid");
        JSONObject act = activity(request.optString("ActId"));
        if (act == null) return fail("13", "No such activity");
        JSONObject shops = act.optJSONObject("Shops");
        boolean sales = request.optString("Type").equals("2");
        JSONArray list = new JSONArray();
        int writtenOff = 0;
        JSONArray records = state.getJSONArray("transactions");
        for (int i = records.length() - 1; i >= 0; i--) {
            JSONObject record = records.getJSONObject(i);
            if (!record.getString("ActId").equals(act.getString("ActId")) || !record.getString("SeId").equals(request.optString("SeId"))) continue;
            if (sales ? uid.equals(record.optString("Shop")) && !record.optBoolean("Returned") : uid.equals(record.getString("Uid"))) {
                list.put(record);
                writtenOff -= sales ? Integer.parseInt(record.getString("Points_Change")) : 0;
            }
        }
        return ok("OK").put("Points_Personal", String.valueOf(balances(request).optInt(uid))).put("Points_WriteOff", String.valueOf(writtenOff))
                .put("IsShop", shops != null && shops.has(uid)).put("ShopNo", shops == null ? "" : shops.optString(uid))
                .put("ActSubject", act.getString("ActSubject")).put("EnableTransferPoints", act.getBoolean("EnableTransferPoints"))
                .put("RecordDataList", list);
    }

    JSONObject memberByMid(String mid) throws JSONException {
        return find(state.getJSONArray("members"), "Mid", mid);
    }

    /** Who a transfer or sale goes to: by account (Uid) or by the member QR code's Mid. */
    private JSONObject accountVerify(JSONObject request, JSONObject member) throws JSONException {
        JSONObject other = request.optString("Uid").isEmpty() ? memberByMid(request.optString("Mid")) : memberByAccount(request.optString("Uid"));
        if (other == null) return fail("16", "No such member");
        return ok("OK").put("Uid", other.getString("Uid")).put("Mid", other.getString("Mid")).put("Name", other.getString("Name"))
                .put("Points_Personal", String.valueOf(balances(request).optInt(other.getString("Uid"))));
    }

    /** Moves points between two members' balances of the session. */
    private JSONObject pointTransfer(JSONObject request, JSONObject member) throws JSONException {
        JSONObject receiver = memberByMid(request.optString("Mid"));
        if (receiver == null || receiver == member) return fail("16", "No such member");
        int points = Integer.parseInt(request.optString("Point", "0"));
        JSONObject balances = balances(request);
        String uid = member.getString("Uid");
        if (points <= 0 || points > balances.optInt(uid)) return fail("18", "Not enough points");
        balances.put(uid, balances.optInt(uid) - points);
        balances.put(receiver.getString("Uid"), balances.optInt(receiver.getString("Uid")) + points);
        addRecord(request, uid, "2", "To " + receiver.getString("Name"), -points);
        addRecord(request, receiver.getString("Uid"), "3", "From " + member.getString("Name"), points);
        return ok("Points given").put("Points_Personal", String.valueOf(balances.getInt(uid)));
    }

    /** A shop takes a customer's points for a product. */
    private JSONObject writeOff(JSONObject request, JSONObject shop) throws JSONException {
        JSONObject act = activity(request.optString("ActId"));
        if (act == null || act.optJSONObject("Shops") == null || !act.getJSONObject("Shops").has(shop.getString("Uid"))) {
            return fail("19", "Only a shop can take points");
        }
        JSONObject customer = memberByMid(request.optString("Mid"));
        if (customer == null) return fail("16", "No such member");
        int points = Integer.parseInt(request.optString("Point", "0"));
        JSONObject balances = balances(request);
        String uid = customer.getString("Uid");
        if (points <= 0 || points > balances.optInt(uid)) return fail("18", "Not enough points");
        balances.put(uid, balances.optInt(uid) - points);
        addRecord(request, uid, "1", request.optString("ProductName"), -points).put("Shop", shop.getString("Uid"));
        return ok("Points taken");
    }

    /** The shop gives a sale's points back, once. */
    private JSONObject returnTransaction(JSONObject request, JSONObject shop) throws JSONException {
        JSONObject record = find(state.getJSONArray("transactions"), "RecordId", request.optString("RecordId"));
        if (record == null || !shop.getString("Uid").equals(record.optString("Shop"))) return fail("21", "No such sale");
        if (record.optBoolean("Returned")) return fail("20", "This sale was already refunded");
        record.put("Returned", true);
        JSONObject session = new JSONObject().put("ActId", record.getString("ActId")).put("SeId", record.getString("SeId"));
        int points = -Integer.parseInt(record.getString("Points_Change"));
        JSONObject balances = balances(session);
        balances.put(record.getString("Uid"), balances.optInt(record.getString("Uid")) + points);
        addRecord(session, record.getString("Uid"), "4", "Refund: " + record.getString("Title"), points);
        return ok("Points refunded");
    }

    /** AcType 1 marks message mssid read for the member; AcType 0 marks all of the member's messages read. */
    private JSONObject pushMsgRead(JSONObject request, JSONObject member) throws JSONException {
        String uid = member.getString("Uid");
        JSONArray pushes = state.getJSONArray("pushes");
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject push = pushes.getJSONObject(i);
            boolean mine = holds(push.getJSONArray("To"), uid);
            if (mine && (request.optInt("AcType") == 0 || push.getString("Mssid").equals(String.valueOf(request.optInt("mssid"))))) {
                if (!push.has("ReadBy")) push.put("ReadBy", new JSONArray());
                if (!holds(push.getJSONArray("ReadBy"), uid)) push.getJSONArray("ReadBy").put(uid);
            }
        }
        return ok("OK");
    }

    /** The member's own sign-up with this ApplyId, or null. */
    JSONObject ownApply(JSONObject member, String applyId) throws JSONException {
        for (JSONObject apply : appliesOf(member.getString("Uid"))) {
            if (apply.getString("ApplyId").equals(applyId)) return apply;
        }
        return null;
    }

    /** Removes the sign-up; the reason is kept with the cancelled ones. */
    private JSONObject cancelApply(JSONObject request, JSONObject member) throws JSONException {
        JSONObject apply = ownApply(member, request.optString("ApplyId"));
        if (apply == null) return fail("14", "No such sign-up");
        JSONArray applies = state.getJSONArray("applies");
        for (int i = 0; i < applies.length(); i++) {
            if (applies.getJSONObject(i) == apply) applies.remove(i);
        }
        if (!state.has("cancelled")) state.put("cancelled", new JSONArray());
        state.getJSONArray("cancelled").put(apply.put("ReasonId", request.optString("ReasonId"))
                .put("OtherCancelDesc", request.optString("OtherCancelDesc")));
        return ok("Your sign-up was cancelled");
    }

    /** What the check-in screen shows for a sign-up: activity, session, notice and seats. */
    private JSONObject actCheckInData(JSONObject request, JSONObject member) throws JSONException {
        JSONObject apply = ownApply(member, request.optString("ApplyId"));
        if (apply == null) return fail("14", "No such sign-up");
        JSONObject act = activity(apply.getString("ActId"));
        StringBuilder seats = new StringBuilder();
        JSONArray tickets = apply.getJSONArray("TicketDataList");
        for (int i = 0; i < tickets.length(); i++) {
            seats.append(i == 0 ? "" : "/").append(tickets.getJSONObject(i).getString("Seat"));
        }
        return ok("OK").put("ActId", act.getString("ActId")).put("SeId", apply.getString("SeId"))
                .put("ActSubject", act.getString("ActSubject")).put("Notice", act.getString("Notice")).put("Seat", seats.toString());
    }

    /** Checks the member's sign-up for the session in, once. */
    private JSONObject memberActCheckIn(JSONObject request, JSONObject member) throws JSONException {
        for (JSONObject apply : appliesOf(member.getString("Uid"))) {
            if (apply.getString("ActId").equals(request.optString("ActId")) && apply.getString("SeId").equals(request.optString("SeId"))) {
                if (apply.getBoolean("CheckedIn")) return fail("15", "You have already checked in");
                apply.put("CheckedIn", true);
                return ok("Checked in");
            }
        }
        return fail("14", "No such sign-up");
    }

    /** A logged-out request (no u_id) is answered as such; a logged-in one must hold a valid login. */
    private boolean badLogin(JSONObject request) throws JSONException {
        return !request.optString("u_id").isEmpty() && session(request) == null;
    }

    /** The companies that hold activities, for the list's filter. */
    private JSONObject compList(JSONObject request) throws JSONException {
        if (badLogin(request)) return expired();
        JSONArray comps = new JSONArray();
        JSONArray activities = state.getJSONArray("activities");
        for (int i = 0; i < activities.length(); i++) {
            String comp = activities.getJSONObject(i).getString("Comp");
            if (!holds(comps, comp)) comps.put(comp);
        }
        return ok("OK").put("DataList", comps);
    }

    /** Activities of one kind (ModClass) that are not over, by session day, keywords and companies. */
    private JSONObject activityList(JSONObject request) throws JSONException {
        if (badLogin(request)) return expired();
        JSONArray comps = request.optJSONArray("CompList");
        JSONArray list = new JSONArray();
        JSONArray activities = state.getJSONArray("activities");
        for (int i = 0; i < activities.length(); i++) {
            JSONObject act = activities.getJSONObject(i);
            if (!act.getString("ModClass").equals(request.optString("ModClass"))
                    || !act.getString("ActSubject").contains(request.optString("Keywords"))
                    || (comps != null && comps.length() > 0 && !holds(comps, act.getString("Comp")))) continue;
            boolean open = false, onDay = false;
            JSONArray sessions = act.getJSONArray("ActSessions");
            for (int j = 0; j < sessions.length(); j++) {
                String start = sessions.getJSONObject(j).getString("SeSDateTime");
                open |= sessions.getJSONObject(j).getString("SeEDateTime").substring(0, 10).compareTo(today()) >= 0;
                onDay |= inRange(start, request.optString("SDateTime"), request.optString("EDateTime"));
            }
            if (open && onDay) list.put(catalogEntry(act, request.optString("u_id")));
        }
        if (list.length() == 0) return fail("90", "No activities found");
        return ok("OK").put("BannerList", state.getJSONArray("banners")).put("ActivityDataList", list);
    }

    /** Seats taken in a session: the tickets of its sign-ups. */
    int seatsTaken(String actId, String seId) throws JSONException {
        int taken = 0;
        JSONArray applies = state.getJSONArray("applies");
        for (int i = 0; i < applies.length(); i++) {
            JSONObject apply = applies.getJSONObject(i);
            if (apply.getString("ActId").equals(actId) && apply.getString("SeId").equals(seId) && !apply.getBoolean("IsOtherApply")) {
                taken += apply.getJSONArray("TicketDataList").length();
            }
        }
        return taken;
    }

    /** Records a sign-up with its tickets; refuses a closed or full session and a second sign-up. */
    private JSONObject activitySignUp(JSONObject request, JSONObject member) throws JSONException {
        JSONObject act = activity(request.optString("ActId"));
        if (act == null) return fail("13", "No such activity");
        JSONArray sessions = act.getJSONArray("ActSessions");
        // Without sessions to choose from the app sends SeId 0: the activity's one session.
        JSONObject session = act.getBoolean("IsSession") ? find(sessions, "SeId", request.optString("SeId")) : sessions.getJSONObject(0);
        if (session == null) return fail("13", "No such session");
        if (!act.getBoolean("IsOpenSignUp") || session.getString("SeEDateTime").substring(0, 10).compareTo(today()) < 0) {
            return fail("09", "Sign-up is closed");
        }
        String seId = session.getString("SeId");
        for (JSONObject apply : appliesOf(member.getString("Uid"))) {
            if (apply.getString("ActId").equals(act.getString("ActId")) && apply.getString("SeId").equals(seId)) {
                return fail("10", "You have already signed up");
            }
        }
        int eTickets = Integer.parseInt(request.optString("Ticket_E_Apply", "0"));
        int pTickets = Integer.parseInt(request.optString("Ticket_P_Apply", "0"));
        if (eTickets > Integer.parseInt(act.getString("Ticket_E_Max")) || pTickets > Integer.parseInt(act.getString("Ticket_P_Max"))) {
            return fail("12", "Too many tickets");
        }
        int tickets = Math.max(1, eTickets + pTickets);
        int taken = seatsTaken(act.getString("ActId"), seId);
        if (taken + tickets > act.getInt("Seats")) return fail("11", "This activity is full");

        JSONArray applies = state.getJSONArray("applies");
        String applyId = "AP" + (applies.length() + 1);
        JSONArray ticketData = new JSONArray();
        for (int i = 0; i < tickets; i++) {
            String kind = i < eTickets || eTickets + pTickets == 0 ? "E" : "P";
            ticketData.put(new JSONObject().put("AuthCode", kind + "-" + applyId + "-" + (i + 1))
                    .put("Seat", "A" + (taken + i + 1)).put("Parking", ""));
        }
        JSONObject apply = new JSONObject().put("ApplyId", applyId).put("Uid", member.getString("Uid"))
                .put("ActId", act.getString("ActId")).put("SeId", seId).put("IsOtherApply", false)
                .put("TicketCode", "T-" + applyId).put("CheckedIn", false).put("TicketDataList", ticketData);
        for (String field : new String[]{"Identity", "JoinWay", "Name", "Sex", "Mobile", "Email", "CompanyName", "JobTitle", "DocType",
                "DocNumber", "Meals", "Traffic", "CarNumber", "SignUpMemo", "Ticket_E_Apply", "Ticket_P_Apply", "Address"}) {
            apply.put(field, request.optString(field));
        }
        applies.put(apply);
        return ok("Signed up");
    }

    interface MemberHandler {
        JSONObject handle(JSONObject request, JSONObject member) throws JSONException;
    }

    /** The endpoint answers the logged-in member (u_id + AuthCode), or 91. */
    Handler signedIn(MemberHandler handler) {
        return request -> {
            JSONObject member = session(request);
            return member == null ? expired() : handler.handle(request, member);
        };
    }

    /** Profile fields; a NewPassword is set only with the right OldPassword. */
    private JSONObject updateData(JSONObject request, JSONObject member) throws JSONException {
        String newPassword = request.optString("NewPassword");
        if (!newPassword.isEmpty()) {
            if (!member.getString("Password").equals(request.optString("OldPassword"))) {
                return fail("07", "The old password is wrong");
            }
            member.put("Password", newPassword);
        }
        for (String field : new String[]{"Name", "Sex", "Birth", "Mobile", "DocType", "DocNumber", "CompanyName", "JobTitle"}) {
            if (request.has(field)) member.put(field, request.getString(field));
        }
        return memberData(member, "Saved");
    }

    /** Binds a provider's id to the member; a device (6, 7) gets a new BindID. */
    private JSONObject otherLoginBind(JSONObject request, JSONObject member) throws JSONException {
        String[] ra = readRA(request);
        if (ra == null) return fail("98", "Bad login data");
        String type = String.valueOf(request.optInt("Type"));
        boolean device = type.equals("6") || type.equals("7");
        String id = device ? type + "-" + Long.toHexString(Double.doubleToLongBits(Math.random())) : ra[1];
        JSONArray members = state.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject other = members.getJSONObject(i);
            if (other != member && id.equals(other.getJSONObject("Binds").optString(type, null))) {
                return fail("08", "This sign-in is bound to another member");
            }
        }
        member.getJSONObject("Binds").put(type, id);
        return ok("Bound").put("BindID", id);
    }

    // ------------------------------------------------------------------ activities and sign-ups

    JSONObject activity(String actId) throws JSONException {
        return find(state.getJSONArray("activities"), "ActId", actId);
    }

    /** The array has this text as an element. */
    static boolean holds(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).optString(key).equals(value)) return array.getJSONObject(i);
        }
        return null;
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** The sign-ups of a member that are still on the list, oldest first. */
    java.util.List<JSONObject> appliesOf(String uid) throws JSONException {
        java.util.List<JSONObject> mine = new java.util.ArrayList<>();
        JSONArray applies = state.getJSONArray("applies");
        for (int i = 0; i < applies.length(); i++) {
            if (applies.getJSONObject(i).getString("Uid").equals(uid)) mine.add(applies.getJSONObject(i));
        }
        return mine;
    }

    /** A sign-up has ended once its session's day is past. */
    boolean ended(JSONObject apply) throws JSONException {
        JSONObject session = find(activity(apply.getString("ActId")).getJSONArray("ActSessions"), "SeId", apply.getString("SeId"));
        return session.getString("SeEDateTime").substring(0, 10).compareTo(today()) < 0;
    }

    /** A sign-up as MyActivityList lists it: the activity's and the session's data with the form. */
    JSONObject record(JSONObject apply) throws JSONException {
        JSONObject act = activity(apply.getString("ActId"));
        JSONObject session = find(act.getJSONArray("ActSessions"), "SeId", apply.getString("SeId"));
        JSONObject record = new JSONObject(apply.toString());
        for (String field : new String[]{"ModClass", "ActSubject", "ActSDateTime", "ActPlace", "OnlineLink", "IsUseCheckIn", "ActOrganiser",
                "EnableActPoints", "ActPoints", "IsShop", "EnableTransferPoints", "DownloadList", "OtherLinkList", "ActBannerList", "CancelReasonList"}) {
            record.put(field, act.get(field));
        }
        return record.put("SeSDateTime", session.getString("SeSDateTime")).put("SeEDateTime", session.getString("SeEDateTime"));
    }

    /** An activity as the lists show it, with IsSignUp for the member and each session. */
    JSONObject catalogEntry(JSONObject act, String uid) throws JSONException {
        JSONObject entry = new JSONObject(act.toString());
        boolean any = false;
        JSONArray sessions = entry.getJSONArray("ActSessions");
        for (int i = 0; i < sessions.length(); i++) {
            boolean signedUp = false;
            for (JSONObject apply : appliesOf(uid)) {
                signedUp |= apply.getString("ActId").equals(act.getString("ActId")) && apply.getString("SeId").equals(sessions.getJSONObject(i).getString("SeId"));
            }
            sessions.getJSONObject(i).put("IsSignUp", signedUp);
            any |= signedUp;
        }
        return entry.put("IsSignUp", any);
    }

    /** The day part of a yyyy/MM/dd... text lies in [from, to]; an empty end is open. */
    static boolean inRange(String dateTime, String from, String to) {
        String day = dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
        return (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** 1: sign-ups not yet over, 2 or 3: ended ones, 4: the activities signed up for. */
    private JSONObject myActivityList(JSONObject request, JSONObject member) throws JSONException {
        String status = request.optString("MyActStatus");
        String keywords = request.optString("Keywords");
        JSONArray list = new JSONArray();
        java.util.Set<String> listed = new java.util.HashSet<>();
        for (JSONObject apply : appliesOf(member.getString("Uid"))) {
            JSONObject record = record(apply);
            if (!inRange(record.getString("ActSDateTime"), request.optString("SDateTime"), request.optString("EDateTime"))
                    || !record.getString("ActSubject").contains(keywords)) continue;
            if (status.equals("4")) {
                if (listed.add(apply.getString("ActId"))) list.put(catalogEntry(activity(apply.getString("ActId")), member.getString("Uid")));
            } else if (ended(apply) == !status.equals("1")) {
                list.put(record);
            }
        }
        return ok("OK").put(status.equals("4") ? "ActivityDataList" : "MyActivityDataList", list);
    }

    /** Takes over an e-ticket that another member passed on, by its code. */
    private JSONObject getTicket(JSONObject request, JSONObject member) throws JSONException {
        String code = request.optString("TicketAuthCode");
        JSONArray applies = state.getJSONArray("applies");
        for (int i = 0; i < applies.length(); i++) {
            JSONObject apply = applies.getJSONObject(i);
            JSONObject ticket = find(apply.getJSONArray("TicketDataList"), "AuthCode", code);
            if (ticket == null || apply.getBoolean("IsOtherApply")) continue;
            if (ticket.has("TakenBy") || apply.getString("Uid").equals(member.getString("Uid"))) {
                return fail("06", "This ticket can't be taken");
            }
            JSONObject copy = new JSONObject(ticket.toString());
            ticket.put("TakenBy", member.getString("Uid"));
            JSONObject taken = new JSONObject(apply.toString()).put("ApplyId", "AP" + (applies.length() + 1))
                    .put("Uid", member.getString("Uid")).put("Name", member.getString("Name")).put("Mobile", member.getString("Mobile"))
                    .put("Email", member.getString("Email")).put("IsOtherApply", true).put("TicketCode", "T-" + code)
                    .put("Ticket_E_Apply", code.startsWith("E") ? "1" : "0").put("Ticket_P_Apply", code.startsWith("P") ? "1" : "0")
                    .put("TicketDataList", new JSONArray().put(copy))
                    .put("CheckedIn", false);
            applies.put(taken);
            return ok("The ticket is yours");
        }
        return fail("06", "No ticket has this code");
    }

    /** Binds' keys are OtherLogin's types: 1 Facebook, 2 Google, 3 LINE, 5 WeChat, 6 device credential, 7 fingerprint. */
    private static final String[][] BIND_FLAGS = {{"1", "IsBind_FB"}, {"2", "IsBind_Google"}, {"3", "IsBind_Line"}, {"5", "IsBind_WeChat"}};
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
        if (verified == null || !holds(verified, email.toLowerCase())) {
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
    private JSONObject pushMsgList(JSONObject request, JSONObject member) throws JSONException {
        JSONArray mine = new JSONArray();
        JSONArray pushes = state.getJSONArray("pushes");
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject push = pushes.getJSONObject(i);
            if (!holds(push.getJSONArray("To"), member.getString("Uid"))) continue;
            JSONObject copy = new JSONObject(push.toString());
            copy.remove("To");
            copy.remove("ReadBy");
            copy.put("IsRead", push.optJSONArray("ReadBy") != null
                    && holds(push.getJSONArray("ReadBy"), member.getString("Uid")));
            mine.put(copy);
        }
        return ok("OK").put("PushMsgDataList", mine);
    }

    /** A one-time salt for the shop pages, which take it with the member id. */
    private JSONObject sdgAuthCode(JSONObject request, JSONObject member) throws JSONException {
        String salt = Long.toHexString(Double.doubleToLongBits(Math.random()));
        member.put("Salt", salt);
        return ok("OK").put("salt", salt).put("domain", state.getString("domain"));
    }
}
