// Stands in for the carrier's API server (publicapi.*.example, reached through mycc.api.base):
// log-in tokens, account, billing and payments, plans, lines and features, help and password reset,
// with state in memory seeded from accounts.json.
package cci.usage.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String V1 = "/Mobile/v1/";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();

    private record Session(JsonObject account, String number, long expires) {}

    /** Ends a request with an HTTP status and an optional body. */
    private static class Reply extends RuntimeException {
        final int code;
        Reply(int code) { super(null, null, false, false); this.code = code; }
    }

    private ApiServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/chat/", new ChatService());
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    /** Back to the seed data, with no sessions (each test starts from it). */
    public synchronized void reset() throws IOException {
        try (var in = new InputStreamReader(ApiServer.class.getResourceAsStream("accounts.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        sessions.clear();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Carrier API stand-in on http://localhost:" + s.port());
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath(), body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int code = 200;
            JsonElement out;
            try {
                if (path.equals(V1 + "speedtest")) { speedTest(x, body); return; }
                synchronized (this) { out = route(x.getRequestMethod() + " " + path, body, x); }
            } catch (Reply r) {
                code = r.code;
                out = null;
            } catch (RuntimeException e) {
                code = 400;
                out = null;
            }
            byte[] b = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json");
            x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
            if (b.length > 0) x.getResponseBody().write(b);
        }
    }

    private JsonElement route(String call, String body, HttpExchange x) {
        if (call.equals("POST /Token")) return login(body);
        JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (call.substring(call.indexOf(' ') + 1)) {
            case V1 + "token/reset/request": return requestTempPassword(in);
            case V1 + "token/reset/password": return resetPassword(in);
            case V1 + "help/upgrade": return upgrade(in);
        }
        Session s = session(x);
        JsonObject a = s.account;
        switch (call.replace(V1, "")) {
            case "GET customer": return a.get("customer");
            case "GET billing": return billing(a);
            case "POST billing": return payByCard(a, in, false);
            case "POST billing/paybycard": return payByCard(a, in, true);
            case "POST billing/echeck": return payByECheck(a, in);
            case "GET rateplan": return ratePlan(a);
            case "GET plans/rps": return plans(a);
            case "POST plans": return changePlan(a, in);
            case "GET lineusage": return lineUsage(a);
            case "GET aarp": if (a.getAsJsonObject("customer").get("customerType").getAsInt() == 20 && a.has("aarp")) return a.get("aarp"); throw new Reply(404);
            case "GET rsa": return a.get("rsa");
            case "GET customer/ccgo": return obj("planStatus", a.get("ccgo"));
            case "GET customer/cccompass": return obj("planStatus", a.get("ccCompass"));
            case "GET line": return obj("e911Address", line(a, s.number, 404).get("e911Address"));
            case "POST line": line(a, s.number, 404).add("e911Address", pick(in, "street", "street2", "city", "state", "zip")); return new JsonObject();
            case "GET line/voicemailnumber": return obj("serviceNumber", line(a, s.number, 404).get("voicemailNumber"));
            case "POST line/voicemailpinreset": return voicemailPin(line(a, str(in, "serviceNumber"), 417));
            case "POST line/features": return features(line(a, str(in, "serviceNumber"), 404));
            case "POST line/setfeature": return setFeature(line(a, str(in, "serviceNumber"), 404), in.getAsJsonObject("Feature"));
            case "POST line/synchronizefeatures": return features(line(a, str(in, "serviceNumber"), 417));
            case "POST line/testtext": return lineAction(line(a, str(in, "serviceNumber"), 406), "test text");
            case "POST line/resendota": return lineAction(line(a, str(in, "serviceNumber"), 404), "over-the-air settings");
            case "POST help/questions": return questions(in);
            case "POST help/answer": return answer(in);
            case "POST help/chat": return chat(in);
            case "GET help/directory": return data.get("directory");
            case "POST help/metrics": case "POST usermetrics": return record("metrics", in);
            case "POST help/voiceofcustomer": return record("feedback", in);
        }
        throw new Reply(404);
    }

    // Auth

    private JsonElement login(String form) {
        Map<String, String> f = new HashMap<>();
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        JsonObject a = account(f.get("username"));
        String pass = f.get("password");
        if (a == null || pass == null) throw new Reply(400);
        boolean temp = has(a, "tempPassword") && pass.equals(str(a, "tempPassword"));
        if (!temp && !pass.equals(str(a, "password"))) throw new Reply(400);
        int seconds = data.get("tokenSeconds").getAsInt();
        String token = random("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 40);
        sessions.values().removeIf(s -> s.expires < System.currentTimeMillis());
        sessions.put(token, new Session(a, digits(f.get("username")), System.currentTimeMillis() + seconds * 1000L));
        JsonObject r = obj("access_token", token);
        r.addProperty("token_type", "bearer");
        r.addProperty("expires_in", seconds);
        r.addProperty("status", temp ? 17100 : 0);
        return r;
    }

    private Session session(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        Session s = h != null && h.regionMatches(true, 0, "bearer ", 0, 7) ? sessions.get(h.substring(7).trim()) : null;
        if (s == null || s.expires < System.currentTimeMillis()) throw new Reply(401);
        return s;
    }

    private JsonElement requestTempPassword(JsonObject in) {
        JsonObject a = account(str(in, "servicenumber"));
        if (a == null) throw new Reply(406);
        String temp = random("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789", 8);
        a.addProperty("tempPassword", temp);
        System.out.println("[api] temporary password for " + str(a, "serviceNumber") + " by "
                + (in.get("resettype").getAsInt() == 1 ? "text message" : "email to " + str(a.getAsJsonObject("billing"), "email")) + ": " + temp);
        return obj("success", true);
    }

    private JsonElement resetPassword(JsonObject in) {
        JsonObject a = account(str(in, "servicenumber"));
        if (a == null || !has(a, "tempPassword") || !str(a, "tempPassword").equals(str(in, "temppassword")) || str(in, "newpassword").isBlank()) throw new Reply(400);
        String v = str(in, "verifyvalue");
        boolean ok = switch (in.get("verifyid").getAsInt()) {
            case 2 -> !digits(v).isEmpty() && digits(v).equals(str(a, "ssnLastFour"));
            case 0 -> sameDate(v, str(a, "dateOfBirth"));
            case 1 -> !digits(v).isEmpty() && digits(v).equals(digits(str(a, "homePhone")));
            default -> false;
        };
        if (!ok) throw new Reply(400);
        a.addProperty("password", str(in, "newpassword"));
        a.remove("tempPassword");
        return obj("success", true);
    }

    private static boolean sameDate(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        if (x.length != 3 || y.length != 3) return false;
        for (int i = 0; i < 3; i++) if (Integer.parseInt(x[i]) != Integer.parseInt(y[i])) return false;
        return true;
    }

    private JsonElement upgrade(JsonObject in) {
        boolean old = compareVersions(str(in, "appVersion"), str(data, "minAppVersion")) < 0;
        JsonObject r = obj("appStatus", old ? 2 : 0);
        r.addProperty("message", old ? str(data, "upgradeMessage") : "");
        r.addProperty("messageKey", old ? 1 : 0);
        return r;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // Billing and payments

    private JsonElement billing(JsonObject a) {
        JsonObject b = a.getAsJsonObject("billing").deepCopy();
        YearMonth month = YearMonth.now(ZoneId.of(str(data, "zone")));
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        b.addProperty("periodStart", month.atDay(1).atStartOfDay().format(f));
        b.addProperty("periodEnd", month.atEndOfMonth().atTime(23, 59, 59).format(f));
        b.addProperty("balanceDueDate", month.atDay(Math.min(b.get("dueDay").getAsInt(), month.lengthOfMonth())).atStartOfDay().format(f));
        b.remove("dueDay");
        return b;
    }

    /** Checks the amount against the balance and the sign-ups against an email; answers the new balance. */
    private double amount(JsonObject b, JsonObject in, boolean autoPay, boolean eBilling) {
        double balance = b.get("balanceDue").getAsDouble(), amount;
        if (balance <= 0) throw new Reply(400);
        try { amount = Double.parseDouble(str(in, "amount").replace("$", "").replace(",", "")); } catch (NumberFormatException e) { throw new Reply(416); }
        if (amount <= 0 || amount > balance + 0.004) throw new Reply(416);
        if ((autoPay || eBilling) && str(in, "email").isBlank() && str(b, "email").isBlank()) throw new Reply(409);
        if (!str(in, "email").isBlank()) b.addProperty("email", str(in, "email"));
        if (eBilling) b.addProperty("eBilling", true);
        return Math.round((balance - amount) * 100) / 100.0;
    }

    private JsonElement payByCard(JsonObject a, JsonObject in, boolean withAddress) {
        JsonObject b = a.getAsJsonObject("billing");
        boolean onFile = bool(in, "useCardOnFile"), autoPay = bool(in, "autoPaySignup");
        if (onFile && !bool(b, "cardOnFile")) throw new Reply(412);
        String card = digits(str(in, "cardNumber"));
        if (!onFile) {
            if (card.length() < 13 || !luhn(card)) throw new Reply(402);
            int year = in.get("cardExpireYear").getAsInt(), month = in.get("cardExpireMonth").getAsInt();
            if (month < 1 || month > 12 || YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(YearMonth.now())) throw new Reply(406);
            if (withAddress && (!digits(str(in, "ccid")).matches("\\d{3,4}") || !digits(str(in, "zipcode")).matches("\\d{5}(\\d{4})?"))) throw new Reply(410);
        }
        double left = amount(b, in, autoPay, bool(in, "ebillingSignup") || bool(in, "eBillingSignup"));
        if (!onFile && (autoPay || bool(in, "saveCard"))) {
            b.addProperty("cardOnFile", true);
            b.addProperty("cardValidated", true);
            b.addProperty("cardLastFour", card.substring(card.length() - 4));
        }
        if (autoPay) b.addProperty("autoPay", true);
        return balance(b, left, "card ending " + (onFile ? str(b, "cardLastFour") : card.substring(card.length() - 4)));
    }

    private JsonElement payByECheck(JsonObject a, JsonObject in) {
        JsonObject b = a.getAsJsonObject("billing");
        boolean onFile = bool(in, "useECheckOnFile"), autoPay = bool(in, "autoPaySignup");
        if (onFile && !bool(b, "eCheckOnFile")) throw new Reply(412);
        String acct = digits(str(in, "eCheckAcct")), routing = digits(str(in, "eCheckRouting"));
        if (!onFile) {
            if (!routing.matches("\\d{9}") || !aba(routing)) throw new Reply(406);
            if (!acct.matches("\\d{4,17}")) throw new Reply(402);
        }
        double left = amount(b, in, autoPay, bool(in, "eBillingSignup"));
        if (!onFile && autoPay) {
            b.addProperty("eCheckOnFile", true);
            b.addProperty("eCheckAcct", "****" + acct.substring(acct.length() - 4));
            for (String k : new String[]{"eCheckName", "eCheckBank", "eCheckRouting"}) b.addProperty(k, str(in, k));
            b.add("eCheckType", in.get("eCheckType"));
        }
        if (autoPay) { b.addProperty("eCheckAutoPay", true); b.addProperty("eCheckAutoPayApproved", true); }
        return balance(b, left, "e-check " + (onFile ? str(b, "eCheckAcct") : "****" + acct.substring(acct.length() - 4)));
    }

    private JsonElement balance(JsonObject b, double left, String by) {
        System.out.printf("[api] payment of %.2f by %s; balance %.2f%n", b.get("balanceDue").getAsDouble() - left, by, left);
        b.addProperty("balanceDue", left);
        return obj("balance", left);
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean aba(String r) {
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (r.charAt(i) - '0') * w[i % 3];
        return sum % 10 == 0;
    }

    // Plans and usage

    private JsonObject plan(String list, int id) {
        if (id == -1 && list.equals("dataPlans")) return data.getAsJsonObject("noDataPlan");
        for (JsonElement p : data.getAsJsonObject("plans").getAsJsonArray(list))
            if (p.getAsJsonObject().get("planID").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    private JsonObject plans(JsonObject a) {
        JsonObject r = data.getAsJsonObject("plans").deepCopy();
        for (String[] k : new String[][]{{"voicePlans", "voicePlanID"}, {"dataPlans", "dataPlanID"}})
            for (JsonElement p : r.getAsJsonArray(k[0]))
                p.getAsJsonObject().addProperty("status", p.getAsJsonObject().get("planID").getAsInt() == a.get(k[1]).getAsInt() ? 0 : 1);
        r.add("noDataOk", a.get("noDataOk"));
        for (String k : new String[]{"allPlansMsg", "allPlansMsgCode"}) if (a.has(k)) r.add(k, a.get(k));
        return r;
    }

    private JsonElement changePlan(JsonObject a, JsonObject in) {
        if (bool(a.getAsJsonObject("billing"), "suspended")) throw new Reply(403);
        boolean voice = in.get("planType").getAsInt() == 0;
        int id = in.get("planID").getAsInt();
        JsonObject p = plan(voice ? "voicePlans" : "dataPlans", id);
        if (p == null) throw new Reply(404);
        if (a.get(voice ? "voicePlanID" : "dataPlanID").getAsInt() == id) throw new Reply(406);
        if (!voice && noData(p) && !bool(a, "noDataOk")) throw new Reply(415);
        int warning = plans(a).get("allPlansMsgCode").getAsInt();
        if (warning > 0 && in.get("planWarning").getAsInt() != warning) throw new Reply(412);
        a.addProperty(voice ? "voicePlanID" : "dataPlanID", id);
        System.out.println("[api] " + str(a, "serviceNumber") + " now on " + (voice ? "voice" : "data") + " plan " + str(p, "name"));
        JsonObject r = plans(a);
        for (String k : new String[]{"planType", "planID", "planWarning"}) r.add(k, in.get(k));
        return r;
    }

    private JsonElement ratePlan(JsonObject a) {
        JsonObject v = plan("voicePlans", a.get("voicePlanID").getAsInt()), d = plan("dataPlans", a.get("dataPlanID").getAsInt());
        JsonObject r = new JsonObject();
        String[] usage = {"voiceUsage", "textUsage", "dataUsageKB", "projectedVoiceUsage", "projectedTextUsage", "projectedDatausageKB"};
        long[] sum = new long[usage.length];
        for (JsonElement l : a.getAsJsonArray("lines"))
            for (int i = 0; i < usage.length; i++) sum[i] += l.getAsJsonObject().getAsJsonObject("usage").get(usage[i]).getAsLong();
        for (int i = 0; i < usage.length; i++) r.addProperty(i == 5 ? "projectedDataUsageKB" : usage[i], sum[i]);
        r.addProperty("maxVoice", v.get("includedMin").getAsInt());
        r.addProperty("maxText", d.get("includedMsg").getAsInt());
        r.addProperty("maxDataKB", d.get("includedData").getAsInt() * 1024);
        r.add("voiceLabel", v.get("name"));
        r.add("dataLabel", d.get("name"));
        r.add("accountPlanType", a.get("accountPlanType"));
        r.addProperty("noDataPlan", noData(d));
        r.add("unlimitedVoicePlan", v.get("unlimitedMin"));
        r.add("unlimitedTextPlan", d.get("unlimitedMsg"));
        r.add("unlimitedDataPlan", d.get("unlimitedData"));
        r.add("ratePlanMsg", a.get("ratePlanMsg"));
        r.add("ratePlanMsgCode", a.get("ratePlanMsgCode"));
        return r;
    }

    private JsonElement lineUsage(JsonObject a) {
        JsonArray r = new JsonArray();
        for (JsonElement l : a.getAsJsonArray("lines")) {
            JsonObject u = l.getAsJsonObject().getAsJsonObject("usage").deepCopy();
            u.add("serviceNumber", l.getAsJsonObject().get("serviceNumber"));
            r.add(u);
        }
        return obj("lineUsage", r);
    }

    // Lines and features

    private JsonObject line(JsonObject a, String number, int missing) {
        for (JsonElement l : a.getAsJsonArray("lines"))
            if (digits(str(l.getAsJsonObject(), "serviceNumber")).equals(digits(number))) return l.getAsJsonObject();
        throw new Reply(missing);
    }

    private JsonElement voicemailPin(JsonObject l) {
        if (!has(l, "voicemailNumber")) throw new Reply(409);
        String pin = random("0123456789", 4);
        l.addProperty("voicemailPin", pin);
        JsonObject r = obj("serviceNumber", l.get("serviceNumber"));
        r.addProperty("voicemailPin", pin);
        return r;
    }

    private JsonElement features(JsonObject l) {
        JsonObject r = obj("serviceNumber", l.get("serviceNumber"));
        r.add("features", l.get("features"));
        return r;
    }

    private JsonElement setFeature(JsonObject l, JsonObject f) {
        for (JsonElement e : l.getAsJsonArray("features"))
            if (e.getAsJsonObject().get("code").getAsInt() == f.get("code").getAsInt()) {
                e.getAsJsonObject().addProperty("active", bool(f, "active"));
                return features(l);
            }
        throw new Reply(404);
    }

    private JsonElement lineAction(JsonObject l, String what) {
        System.out.println("[api] " + what + " sent to " + str(l, "serviceNumber"));
        return obj("serviceNumber", l.get("serviceNumber"));
    }

    // Help

    private JsonElement questions(JsonObject in) {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (has(q, "deviceType") && q.get("deviceType").getAsInt() != in.get("deviceType").getAsInt()) continue;
            r.add(pick(q, "id", "title", "categories"));
        }
        return obj("questions", r);
    }

    private JsonElement answer(JsonObject in) {
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("id").getAsInt() != in.get("questionId").getAsInt()) continue;
            JsonObject r = pick(q, "id", "answerText", "resource", "videoType", "videoTitle", "videoLink", "categories");
            r.add("question", q.get("title"));
            return r;
        }
        throw new Reply(404);
    }

    /** Opening hours are kept as HHMM in the carrier's zone and answered in the caller's zone. */
    private JsonElement chat(JsonObject in) {
        JsonObject c = data.getAsJsonObject("chat"), r = obj("id", 1);
        ZoneId from = ZoneId.of(str(data, "zone")), to;
        try { to = ZoneId.of(str(in, "timezone")); } catch (RuntimeException e) { to = from; }
        for (String k : new String[]{"openWeekday", "shutWeekday", "openSaturday", "shutSaturday", "openSunday", "shutSunday"}) {
            ZonedDateTime t = ZonedDateTime.of(LocalDate.now(from), LocalTime.parse(str(c, k), DateTimeFormatter.ofPattern("HHmm")), from);
            r.addProperty(k, t.withZoneSameInstant(to).format(DateTimeFormatter.ofPattern("HHmm")));
        }
        r.add("chatOpen", c.get("chatOpen"));
        return r;
    }

    /** What the app has sent to a recording path (feedback, metrics), for a person or a test to read. */
    public synchronized JsonArray records(String list) {
        return data.has(list) ? data.getAsJsonArray(list).deepCopy() : new JsonArray();
    }

    private JsonElement record(String list, JsonObject in) {
        if (!data.has(list)) data.add(list, new JsonArray());
        data.getAsJsonArray(list).add(in);
        if (list.equals("feedback")) System.out.println("[api] feedback: " + in);
        return new JsonObject();
    }

    /** Sends the {size} MB the speed test asks for; like a speed-test server it needs no log-in. */
    private void speedTest(HttpExchange x, String body) throws IOException {
        int mb = JsonParser.parseString(body).getAsJsonObject().get("size").getAsInt();
        if (mb < 1 || mb > 100) throw new Reply(416);
        System.out.println("[api] speed test: " + mb + " MB");
        byte[] chunk = new byte[1 << 16];
        rnd.nextBytes(chunk);
        x.getResponseHeaders().set("Content-Type", "application/octet-stream");
        x.sendResponseHeaders(200, mb * (1L << 20));
        OutputStream o = x.getResponseBody();
        for (int i = 0; i < mb * 16; i++) o.write(chunk);
    }

    // Helpers

    private JsonObject account(String number) {
        for (JsonElement a : data.getAsJsonArray("accounts"))
            if (!digits(number).isEmpty() && digits(str(a.getAsJsonObject(), "serviceNumber")).equals(digits(number))) return a.getAsJsonObject();
        return null;
    }

    private String random(String alphabet, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return b.toString();
    }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }

    private static String str(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : ""; }

    private static boolean bool(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }

    /** A data plan with no data: none included and not unlimited. */
    private static boolean noData(JsonObject plan) { return plan.get("includedData").getAsInt() == 0 && !bool(plan, "unlimitedData"); }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, GSON.toJsonTree(v));
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }
}
