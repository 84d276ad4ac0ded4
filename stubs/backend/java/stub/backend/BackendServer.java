// Stands in for the utility's mobile web service (POST .../tplwss/mobile/index.php/mobilev2/<Method>), on data seeded from stubs/backend/data.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a loopback HTTP server that answers each POST under BASE by looking up the last path
 * segment in the api map and running that handler, under the server's lock, on a Req built from
 * the JSON body or from a multipart body's "data" part and file parts. All handlers read and
 * change one in-memory db parsed from seed.json, and nothing is written back to disk. Every reply
 * has the Status, StatusCode, Message, Result and Token fields. Requests to /files?f= get a stored
 * upload or a file from data/files, and any other request gets 404. Each code sent is printed and
 * kept in sent for lastCode.
 */
public class BackendServer {
    static final String BASE = "/tplwss/mobile/index.php/mobilev2/";
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);
    static final String[] HIDE = {"dis_comp_bill", "dis_comp_meter", "dis_emp_verification", "dis_reqt_book_appntment",
            "dis_reqt_meter_reading", "dis_reqt_statmnt_act", "dis_sche_meter", "dis_sche_outage",
            "dis_reqt_video_call_appntment", "disable_rederessal", "is_show_tutorial", "is_show_calculator"};

    private final Path dir;
    private final JsonObject db;
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, JsonObject>> api = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    static class Req {
        JsonObject b = new JsonObject();
        Map<String, String> files = new HashMap<>();
        String host;

        String s(String key) {
            return str(b, key);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(Integer.getInteger("backend.port", 8089)).baseUrl());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public String lastCode(String serviceNoOrMobileOrEmail) {
        return sent.get(serviceNoOrMobileOrEmail);
    }

    public JsonObject data() {
        return db;
    }

    public byte[] upload(String name) {
        return uploads.get(name);
    }

    BackendServer(Path dir) throws IOException {
        this.dir = dir;
        // Seed dates written {d+N} or {d-N} are N days from today.
        String seed = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
        db = JsonParser.parseString(Pattern.compile("\\{d([+-]\\d+)}").matcher(seed)
                .replaceAll(m -> LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString())).getAsJsonObject();
        db.getAsJsonObject("codes").entrySet().forEach(e -> sent.put(e.getKey(), e.getValue().getAsString()));

        api.put("PostUserLogin", this::login);
        api.put("Register", this::register);
        api.put("PostActivateService", this::activate);
        api.put("PostForgotPassword", this::forgotPassword);
        api.put("SetForgotPassword", this::setForgotPassword);
        api.put("ChangePassword", this::changePassword);
        api.put("DeactivateAccount", this::deactivate);
        api.put("UpdateProfile", this::updateProfile);
        api.put("AddService", this::addService);
        api.put("RemoveService", this::removeService);
        api.put("SubscribeEnable", this::subscribe);
        api.put("UnsubscribeEmail", r -> unsubscribe(r, "is_ebill_alert", "E-bills"));
        api.put("UnsubscribeSms", r -> unsubscribe(r, "is_sms_alert", "SMS alerts"));
        api.put("GetBilllanguage", this::billLanguages);
        api.put("SetLanguage", this::setLanguage);
        api.put("GetNotifications", this::notifications);
        api.put("SetReadNotification", r -> notificationIds(r, false));
        api.put("DeleteNotification", r -> notificationIds(r, true));
        api.put("SetNotificationOnOff", this::notificationOnOff);
        api.put("SetToken", this::setToken);
        api.put("GetDashboardInfo", this::dashboard);
        api.put("GetCity", this::city);
        api.put("GetGeneralInfo", r -> pages(r, "0"));
        api.put("GetShortInfo", r -> pages(r, r.s("info_id")));
        api.put("GetGetDashboardSlider", this::slider);
        api.put("CheckVersion", this::version);
        api.put("GetTutorials", this::tutorials);
        api.put("GetBillHistory", this::billHistory);
        api.put("GetViewEBill", this::eBill);
        api.put("GetConsumptionHistoryNew", r -> consumption(r, false));
        api.put("GetHTGraph", r -> consumption(r, true));
        api.put("GetConsumptionsVsLoad", r -> current(r) == null ? missing(r) : ok("", load(current(r))));
        api.put("GetLastBillData", this::lastBill);
        api.put("GetCheckPayamentValidation", this::checkPayment);
        api.put("GetPaymentHistory", this::paymentHistory);
        api.put("GetCashCollectionCenters", this::centres);
        api.put("CheckStatementOfAccount", r -> statement(r, 0));
        api.put("StatementOfAccount", r -> statement(r, 1));
        api.put("StatementOfAccountApp", r -> statement(r, 2));
        api.put("CheckOtherComplain", r -> otherComplaint(r, false));
        api.put("SaveOtherComplain", r -> otherComplaint(r, true));
        api.put("GetComplaintHistory", this::complaintHistory);
        api.put("Complainfeedback", this::rateComplaint);
        api.put("CheckNoPowerComplaint", this::noPowerCheck);
        api.put("SendComplaintForNoPower", this::noPowerComplaint);
        api.put("CheckNoPowerStatus", this::noPowerStatus);
        api.put("ReportTheftImage", this::theft);
        api.put("SubmitSafteyConcern", this::safety);
        api.put("EmployeeVerification", this::employee);
        api.put("EmployeeFeedback", this::employeeRemark);
        api.put("GiveFeedback", this::feedback);
        api.put("GetCallBack", this::callBack);
        api.put("CheckMeterReading", this::meters);
        api.put("SubmitMeterReading", this::meterReading);
        api.put("GetMeterReading", this::readingSchedule);
        api.put("BookAnAppointment", r -> book(r, false));
        api.put("BookAnVideoAppointment", r -> book(r, true));
        api.put("GetContactDetails", this::contacts);
        api.put("GetApplicationHistory", this::applications);
        api.put("ApplicationDetail", this::application);
        api.put("GetScheduleOutage", this::outageFiles);
        api.put("GetScheduleOutageWsdl", this::outages);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        String query = ex.getRequestURI().getQuery();
        byte[] out = null;
        Function<Req, JsonObject> method = path.startsWith(BASE) ? api.get(path.substring(BASE.length())) : null;
        if (method != null && "POST".equals(ex.getRequestMethod())) {
            JsonObject reply;
            try {
                Req r = read(ex);
                synchronized (this) {
                    reply = method.apply(r);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = reply(false, 500, "Internal server error.", new JsonArray(), "");
            }
            System.out.println("[backend] " + path.substring(BASE.length()) + " -> " + reply.get("Status") + " " + reply.get("Message"));
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/files") && query != null && query.startsWith("f=")) {
            String f = Paths.get(query.substring(2)).getFileName().toString();
            Path p = dir.resolve("files").resolve(f);
            out = uploads.containsKey(f) ? uploads.get(f) : Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
            type = f.endsWith(".pdf") ? "application/pdf" : f.endsWith(".png") ? "image/png" : f.endsWith(".html") ? "text/html" : "image/jpeg";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type"), json = new String(body, StandardCharsets.UTF_8);
        if (ct != null && ct.startsWith("multipart/")) {
            json = "";
            String raw = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            for (String part : raw.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), name = attr(head, "name"), file = attr(head, "filename");
                byte[] content = part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    String stored = "upload-" + (uploads.size() + 1) + "-" + file;
                    uploads.put(stored, content);
                    r.files.put(name, stored);
                } else if ("data".equals(name)) {
                    json = new String(content, StandardCharsets.UTF_8);
                }
            }
        }
        if (!json.isBlank()) r.b = JsonParser.parseString(json).getAsJsonObject();
        return r;
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static JsonObject reply(boolean status, int code, String message, JsonArray result, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("StatusCode", code);
        o.addProperty("Message", message);
        o.add("Result", result);
        o.addProperty("Token", token);
        return o;
    }

    private static JsonObject ok(String message, JsonElement... rows) {
        return okAll(message, list(rows));
    }

    private static JsonObject okAll(String message, JsonArray rows) {
        return reply(true, 200, message, rows, "");
    }

    private static JsonObject no(String message) {
        return reply(false, 0, message, new JsonArray(), "");
    }

    private static JsonObject gone() {
        return reply(false, 401, "Your session has ended. Please log in again.", new JsonArray(), "");
    }

    private static JsonObject missing(Req r) {
        return no("Service number " + r.s("current_service_no") + " was not found.");
    }

    private static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static String now() {
        return LocalDateTime.now().format(TS);
    }

    private static LocalDate day(String timestamp) {
        return LocalDate.parse(timestamp.substring(0, 10));
    }

    private static String show(String timestamp) {
        return day(timestamp).format(SHOW);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    private static JsonArray select(JsonArray src, Predicate<JsonObject> keep, String newestFirst, String... keys) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : src) if (keep.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        if (newestFirst != null) l.sort(Comparator.comparing((JsonObject o) -> str(o, newestFirst)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : l) out.add(keys.length == 0 ? o : pick(o, keys));
        return out;
    }

    private static JsonObject find(JsonArray src, Predicate<JsonObject> match) {
        JsonArray l = select(src, match, null);
        return l.size() == 0 ? null : l.get(0).getAsJsonObject();
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private String next() {
        int n = db.get("seq").getAsInt() + 1;
        db.addProperty("seq", n);
        return String.valueOf(n);
    }

    private JsonObject store(Req r, String list) {
        JsonObject o = r.b.deepCopy();
        o.addProperty("ref", next());
        o.addProperty("received", now());
        r.files.forEach(o::addProperty);
        arr(list).add(o);
        return o;
    }

    private void send(String what, String key, String to) {
        String code = String.format("%04d", random.nextInt(10000));
        db.getAsJsonObject("codes").addProperty(key, code);
        sent.put(key, code);
        sent.put(to, code);
        System.out.println("[backend] message to " + to + ": Your " + what + " code is: " + code + ".");
    }

    private boolean useCode(String key, String code) {
        JsonObject codes = db.getAsJsonObject("codes");
        if (code.isEmpty() || !code.equals(str(codes, key))) return false;
        codes.remove(key);
        return true;
    }

    private String url(Req r, String file) {
        return file.isEmpty() ? "" : "http://" + r.host + "/files?f=" + file;
    }

    private JsonObject service(String no, String city) {
        JsonObject v = db.getAsJsonObject("services").getAsJsonObject(no);
        return v == null || (!city.isEmpty() && !city.equals(str(v, "city"))) ? null : v;
    }

    private JsonObject current(Req r) {
        String no = r.s("current_service_no");
        return service(no.isEmpty() ? r.s("service_no") : no, r.s("city"));
    }

    private static JsonObject info(JsonObject v) {
        return v.getAsJsonObject("info");
    }

    private static String number(JsonObject v) {
        return str(info(v), "service_no");
    }

    private JsonObject account(String serviceNo) {
        return find(arr("accounts"), a -> linked(a, serviceNo));
    }

    private static boolean linked(JsonObject a, String serviceNo) {
        return a != null && a.getAsJsonArray("linked").contains(new JsonPrimitive(serviceNo));
    }

    private static boolean verified(JsonObject a) {
        return !str(a, "email").isEmpty() && a.get("is_email_verified").getAsInt() == 1;
    }

    private JsonObject devices(JsonObject a) {
        if (!a.has("devices")) a.add("devices", new JsonObject());
        return a.getAsJsonObject("devices");
    }

    private String cityName(String id) {
        return str(find(arr("cities"), c -> str(c, "city_id").equals(id)), "city_name");
    }

    private String hiddenIn(String flag) {
        StringJoiner j = new StringJoiner(",");
        for (JsonElement c : arr("cities"))
            if (c.getAsJsonObject().getAsJsonArray("hide").contains(new JsonPrimitive(flag))) j.add(str(c.getAsJsonObject(), "city_id"));
        return j.toString();
    }

    private JsonArray services(JsonObject a) {
        JsonArray l = new JsonArray();
        for (JsonElement no : a.getAsJsonArray("linked")) l.add(info(service(no.getAsString(), "")));
        return l;
    }

    private JsonObject profile(JsonObject a) {
        JsonObject p = pick(a, "service_no", "city_id", "name", "mobile", "whatsappno", "email", "is_email_verified", "t_no",
                "created_date", "updated_date", "last_login");
        p.addProperty("city", cityName(str(a, "city_id")));
        p.add("services", services(a));
        return p;
    }

    private static List<JsonObject> bills(JsonObject v) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : select(v.getAsJsonArray("bills"), b -> true, "bill_date")) l.add(e.getAsJsonObject());
        return l;
    }

    private static double due(JsonObject v) {
        List<JsonObject> l = bills(v);
        return l.isEmpty() || "Paid".equalsIgnoreCase(str(l.get(0), "status")) ? 0 : num(str(l.get(0), "net_amount"));
    }

    private JsonObject login(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null || !str(a, "city_id").equals(r.s("city")) || !str(a, "password").equals(r.s("password")))
            return reply(false, -1, "Invalid service number or password.", new JsonArray(), "");
        if (!a.get("activated").getAsBoolean())
            return no("Your account is not activated yet. Please enter the activation code sent to your mobile number.");
        String token = UUID.randomUUID().toString();
        a.addProperty("last_login", now());
        a.addProperty("token", token);
        if (!r.s("device_id").isEmpty()) devices(a).addProperty(r.s("device_id"), r.s("token_id"));
        return reply(true, 200, "Welcome, " + str(a, "name") + ".", list(profile(a)), token);
    }

    private JsonObject register(Req r) {
        String no = r.s("service_no"), mobile = r.s("mobile"), email = r.s("email");
        JsonObject v = service(no, r.s("city"));
        if (v == null) return no("Service number " + no + " was not found in the selected city.");
        if (!str(v, "t_no").equalsIgnoreCase(r.s("t_no"))) return no("The T number does not match this service number.");
        if (account(no) != null) return no("Service number " + no + " is already registered.");
        if (r.s("password").length() < 6) return no("The password must have at least 6 characters.");
        if (!mobile.matches("\\d{10}")) return no("Please enter a valid 10 digit mobile number.");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return no("Please enter a valid email address.");
        String t = now();
        JsonObject a = obj("service_no", no, "city_id", r.s("city"), "name", str(info(v), "name"), "mobile", mobile,
                "whatsappno", mobile, "email", email, "is_email_verified", 0, "t_no", str(v, "t_no"), "created_date", t,
                "updated_date", t, "last_login", "", "password", r.s("password"), "activated", false,
                "linked", list(new JsonPrimitive(no)), "notification_on", "1");
        arr("accounts").add(a);
        send("activation", no, mobile);
        return ok("You are registered. An activation code has been sent to your mobile number " + mobile + ".", profile(a));
    }

    private JsonObject activate(Req r) {
        String no = r.s("service_no"), code = r.s("mobile_code");
        JsonObject a = account(no), pending = db.getAsJsonObject("pending_links");
        if (a != null && !a.get("activated").getAsBoolean()) {
            if (!str(a, "mobile").equals(r.s("mobile"))) return no("The mobile number does not match the one registered for this service.");
            if (!useCode(no, code)) return no("The activation code is not valid.");
            a.addProperty("activated", true);
            return okAll("Your service is activated. Please log in.", services(a));
        }
        if (!pending.has(no))
            return no(a == null ? "No activation is pending for service number " + no + "." : "Service number " + no + " is already active.");
        if (!useCode(no, code)) return no("The code is not valid.");
        a = account(str(pending, no));
        pending.remove(no);
        a.getAsJsonArray("linked").add(no);
        a.addProperty("updated_date", now());
        return okAll("Service number " + no + " has been added to your account.", services(a));
    }

    private JsonObject forgotPassword(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null || !str(a, "city_id").equals(r.s("city"))) return no("Service number " + r.s("service_no") + " is not registered.");
        if (!str(a, "mobile").equals(r.s("mobile"))) return no("The mobile number does not match the one registered for this service.");
        send("password reset", r.s("service_no"), str(a, "mobile"));
        return ok("A code to reset your password has been sent to your mobile number.");
    }

    private JsonObject setForgotPassword(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null || !str(a, "mobile").equals(r.s("mobile"))) return no("The service number and mobile number do not match.");
        if (r.s("newpassword").length() < 6) return no("The password must have at least 6 characters.");
        if (!useCode(r.s("service_no"), r.s("token"))) return no("The code is not valid.");
        a.addProperty("password", r.s("newpassword"));
        return ok("Your password has been changed. Please log in with the new password.");
    }

    private JsonObject changePassword(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        if (!str(a, "password").equals(r.s("password"))) return no("The current password is not correct.");
        if (r.s("new_password").length() < 6) return no("The new password must have at least 6 characters.");
        a.addProperty("password", r.s("new_password"));
        return ok("Your password has been changed.");
    }

    private JsonObject deactivate(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        if (!str(a, "password").equals(r.s("password"))) return no("The password is not correct.");
        arr("accounts").remove(a);
        return ok("Your account has been deactivated.");
    }

    private JsonObject updateProfile(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        String mobile = r.s("mobile"), whatsapp = r.s("whatsappno"), email = r.s("email"), code = r.s("mobile_code");
        if (!whatsapp.isEmpty()) {
            if (!whatsapp.matches("\\d{10}")) return no("Please enter a valid 10 digit WhatsApp number.");
            a.addProperty("whatsappno", whatsapp);
            return ok("Your WhatsApp number has been updated.", obj("is_mobile", 0, "is_email", 0, "mobile", str(a, "mobile"), "email", str(a, "email")));
        }
        if (!mobile.isEmpty()) {
            if (!mobile.matches("\\d{10}")) return no("Please enter a valid 10 digit mobile number.");
            if (code.isEmpty()) {
                if (mobile.equals(str(a, "mobile"))) return no("This is already your registered mobile number.");
                a.addProperty("pending_mobile", mobile);
                send("mobile number", mobile, mobile);
                return ok("A code has been sent to " + mobile + ". Enter it to confirm your new mobile number.",
                        obj("is_mobile", 0, "is_email", 1, "mobile", mobile, "email", str(a, "email")));
            }
            if (!mobile.equals(str(a, "pending_mobile")) || !useCode(mobile, code)) return no("The code is not valid.");
            a.addProperty("mobile", mobile);
            a.remove("pending_mobile");
            return ok("Your mobile number has been updated.", obj("is_mobile", 1, "is_email", 1, "mobile", mobile, "email", str(a, "email")));
        }
        if (email.isEmpty()) return no("Please enter the new value.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return no("Please enter a valid email address.");
        if (code.isEmpty()) {
            if (email.equals(str(a, "email")) && verified(a)) return no("This email address is already verified.");
            a.addProperty("pending_email", email);
            send("email verification", email, email);
            return ok("A verification code has been sent to " + email + ".", obj("is_mobile", 1, "is_email", 0, "mobile", str(a, "mobile"), "email", email));
        }
        if (!email.equals(str(a, "pending_email")) || !useCode(email, code)) return no("The code is not valid.");
        a.addProperty("email", email);
        a.addProperty("is_email_verified", 1);
        a.remove("pending_email");
        return ok("Your email address has been verified.", obj("is_mobile", 1, "is_email", 1, "mobile", str(a, "mobile"), "email", email));
    }

    private JsonObject addService(Req r) {
        JsonObject a = account(r.s("service_no"));
        String no = r.s("current_service_no");
        if (a == null) return gone();
        JsonObject v = service(no, r.s("city"));
        if (v == null) return no("Service number " + no + " was not found in your city.");
        if (!str(v, "t_no").equalsIgnoreCase(r.s("t_no"))) return no("The T number does not match this service number.");
        if (account(no) != null)
            return no(linked(a, no) ? "This service is already in your account." : "This service is registered with another account.");
        db.getAsJsonObject("pending_links").addProperty(no, str(a, "service_no"));
        send("add service", no, str(a, "mobile"));
        return ok("A code has been sent to your registered mobile number " + str(a, "mobile") + ".");
    }

    private JsonObject removeService(Req r) {
        JsonObject a = account(r.s("service_no"));
        String no = r.s("current_service_no");
        if (a == null) return gone();
        if (no.equals(str(a, "service_no"))) return no("The main service of your account cannot be removed.");
        if (!a.getAsJsonArray("linked").remove(new JsonPrimitive(no))) return no("Service number " + no + " is not in your account.");
        a.addProperty("updated_date", now());
        return ok("Service number " + no + " has been removed from your account.");
    }

    private JsonObject subscribe(Req r) {
        JsonObject a = account(r.s("service_no")), v = current(r);
        if (a == null) return gone();
        if (v == null) return missing(r);
        if ("1".equals(r.s("is_email"))) {
            if (!verified(a)) return no("Please verify your email address to receive e-bills.");
            info(v).addProperty("is_ebill_alert", "1");
            return ok("E-bills for service " + number(v) + " will be sent to " + str(a, "email") + ".");
        }
        info(v).addProperty("is_sms_alert", "1");
        return ok("SMS alerts for service " + number(v) + " will be sent to " + str(a, "mobile") + ".");
    }

    private JsonObject unsubscribe(Req r, String key, String what) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        info(v).addProperty(key, "0");
        return ok(what + " for service " + number(v) + " are turned off.");
    }

    private JsonObject billLanguages(Req r) {
        JsonObject v = current(r);
        return v == null ? missing(r) : reply(true, 200, "", arr("languages"), str(v, "bill_lang"));
    }

    private JsonObject setLanguage(Req r) {
        JsonObject v = current(r), l = find(arr("languages"), x -> str(x, "code").equals(r.s("bill_lang")));
        if (v == null) return missing(r);
        if (l == null) return no("This bill language is not available.");
        v.addProperty("bill_lang", str(l, "code"));
        return ok("Bills for service " + number(v) + " will be printed in " + str(l, "language") + ".");
    }

    private JsonObject notifications(Req r) {
        JsonObject a = account(r.s("service_no"));
        return a == null ? gone() : okAll("", select(arr("notifications"), n -> linked(a, str(n, "service_no")), "created_date"));
    }

    private JsonObject notificationIds(Req r, boolean delete) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        List<String> ids = Arrays.asList(r.s("notification_ids").split("\\s*,\\s*"));
        JsonArray hit = select(arr("notifications"), n -> linked(a, str(n, "service_no")) && ids.contains(str(n, "notification_id")), null);
        for (JsonElement n : hit) {
            if (delete) arr("notifications").remove(n);
            else n.getAsJsonObject().addProperty("is_read", "1");
        }
        if (!delete) return ok("");
        return hit.size() == 0 ? no("The notification was not found.") : ok(hit.size() == 1 ? "Notification deleted." : hit.size() + " notifications deleted.");
    }

    private JsonObject notificationOnOff(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        a.addProperty("notification_on", "1".equals(r.s("is_on")) ? "1" : "0");
        return ok("1".equals(r.s("is_on")) ? "Notifications are turned on." : "Notifications are turned off.");
    }

    private JsonObject setToken(Req r) {
        JsonObject a = account(r.s("service_no"));
        if (a == null) return gone();
        if ("0".equals(r.s("islogin"))) {
            devices(a).remove(r.s("device_id"));
            a.addProperty("token", "");
            return ok("You have been logged out.");
        }
        devices(a).addProperty(r.s("device_id"), r.s("token_id"));
        return ok("", obj("is_on", str(a, "notification_on")));
    }

    private JsonObject dashboard(Req r) {
        JsonObject a = account(r.s("service_no")), v = current(r);
        if (a == null) return gone();
        if (v == null) return missing(r);
        double due = due(v);
        LocalDate dueDate = due > 0 ? day(str(bills(v).get(0), "due_date")) : null, today = LocalDate.now();
        String color = due <= 0 ? "Green" : dueDate.isBefore(today) ? "Red" : dueDate.isBefore(today.plusDays(4)) ? "Orange" : "Green";
        int unread = select(arr("notifications"), n -> linked(a, str(n, "service_no")) && "0".equals(str(n, "is_read")), null).size();
        return ok("", obj("amt_due", due > 0 ? money(due) : "0", "consumptionvsload", load(v),
                "isupdatelogin", str(a, "updated_date").compareTo(r.s("last_login")) > 0 ? 1 : 0,
                "nopower_flag", openNoPower(v) != null || outageNow(v) != null ? 1 : 0, "notif_count", unread,
                "paynow_color", color, "paynow_flag", due > 0 ? 1 : 0,
                "popup_type", str(a, "popup_type"), "popup_url", url(r, str(a, "popup_url")), "popup_link", url(r, str(a, "popup_link")),
                "popup_title", str(a, "popup_title")));
    }

    private static JsonObject load(JsonObject v) {
        List<JsonObject> b = bills(v);
        String units = b.isEmpty() ? "0" : str(b.get(0), "units"), kw = str(info(v), "saction_load");
        long percent = num(kw) <= 0 ? 0 : Math.min(100, Math.round(num(units) * 100 / (num(kw) * 8 * 30)));
        return obj("load", kw, "percentage", String.valueOf(percent), "phase_type",
                "3".equals(str(info(v), "phase")) ? "Three" : "Single", "service_no", number(v), "units", units);
    }

    private JsonObject city(Req r) {
        JsonObject a = account(r.s("service_no")), row = new JsonObject(), m = db.getAsJsonObject("markers");
        JsonArray cities = new JsonArray();
        for (JsonElement c : arr("cities"))
            cities.add(obj(pick(c.getAsJsonObject(), "city_id", "city_name", "created_date", "updated_date"), "auto_id", cities.size() + 1));
        row.add("citylist", cities);
        for (String flag : HIDE) row.addProperty(flag, hiddenIn(flag));
        row.addProperty("get_info_texts_call", str(m, "info"));
        row.addProperty("get_slider_img_call", str(m, "slider"));
        row.addProperty("get_login_info_call", str(m, "login_info"));
        if (a != null) a.addProperty("last_login", now());
        row.addProperty("is_notification_on", a == null ? "1" : str(a, "notification_on"));
        row.addProperty("last_login", a == null ? "" : str(a, "last_login"));
        row.add("services", a == null ? new JsonArray() : services(a));
        return ok("", row);
    }

    private JsonObject pages(Req r, String id) {
        return okAll("", select(arr("pages"), p -> (str(p, "city").isEmpty() || str(p, "city").equals(r.s("city")))
                && ("0".equals(id) || str(p, "ID").equals(id)), null, "ID", "pagename", "pagetext"));
    }

    private JsonObject slider(Req r) {
        JsonArray l = new JsonArray();
        for (JsonElement e : arr("slides")) {
            JsonObject s = e.getAsJsonObject();
            l.add(obj("img_src", url(r, str(s, "img_src")), "img_url", url(r, str(s, "img_url")), "type", str(s, "type")));
        }
        return okAll("", l);
    }

    private JsonObject version(Req r) {
        JsonObject app = db.getAsJsonObject("app");
        double v = num(r.s("version"));
        if (v >= num(str(app, "version"))) return ok("Your app is up to date.");
        return ok("", obj("version", str(app, "version"), "is_force_update", v < num(str(app, "min_version")) ? "1" : "0",
                "message", str(app, "message"), "showpopup", str(app, "showpopup"), "titlepopup", str(app, "titlepopup")));
    }

    private JsonObject tutorials(Req r) {
        JsonArray l = new JsonArray();
        for (JsonElement e : arr("tutorials")) {
            JsonObject t = e.getAsJsonObject();
            l.add(obj("title", str(t, "title"), "short_description", str(t, "short_description"), "url", url(r, str(t, "url"))));
        }
        return ok("", obj("tutorialData", l));
    }

    private JsonObject contacts(Req r) {
        return ok("", obj("contactdetail", select(arr("offices"), o -> str(o, "city").equals(r.s("city")), null,
                "area", "address", "latitude", "longitude", "email", "phone", "area_eng")));
    }

    private JsonObject billHistory(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonArray l = new JsonArray();
        for (JsonObject b : bills(v)) {
            JsonObject o = pick(b, "bill_amount", "bill_date", "bill_invoice_number", "bill_type", "dis_amt", "dis_date",
                    "due_date", "gross_amount", "net_amount", "payment_date", "status", "you_saved");
            l.add(obj(o, "name", str(info(v), "name"), "service_no", number(v), "created_date", str(b, "bill_date"), "updated_date", str(b, "bill_date")));
        }
        return okAll("", l);
    }

    private static JsonObject obj(JsonObject o, Object... kv) {
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private JsonObject eBill(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        List<JsonObject> b = bills(v);
        String file = b.isEmpty() ? "" : str(b.get(0), "file");
        return file.isEmpty() ? no("The e-bill for service " + number(v) + " is not available yet.") : ok("", obj("bill", url(r, file)));
    }

    private JsonObject consumption(Req r, boolean ht) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        if (ht && !"ht".equalsIgnoreCase(str(info(v), "graph"))) return no("These graphs are available for HT services only.");
        List<JsonObject> bills = bills(v);
        Collections.reverse(bills);
        JsonArray l = new JsonArray();
        String prev = "0";
        for (JsonObject b : bills) {
            String date = str(b, "bill_date");
            JsonObject o = obj("created_date", date, "month", day(date).format(MONTH), "prev_unit", prev, "service_no", number(v),
                    "units", str(b, "units"), "updated_date", date);
            if (ht) obj(o, "contract_demand", (int) num(str(v, "contract_demand")), "recorded_demand", (int) num(str(b, "recorded_demand")),
                    "pf", (int) num(str(b, "pf")), "tou", (int) num(str(b, "tou")));
            prev = str(b, "units");
            l.add(o);
        }
        return okAll("", l);
    }

    private JsonObject lastBill(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        List<JsonObject> b = bills(v);
        String dueDate = b.isEmpty() ? "" : str(b.get(0), "due_date");
        JsonObject a = account(number(v));
        boolean own = linked(a, r.s("service_no"));
        double due = due(v);
        return ok("", obj("name", str(info(v), "name"), "service_no", number(v), "duedate", dueDate,
                "mobile", own ? str(a, "mobile") : "", "email", own ? str(a, "email") : "", "status", due > 0 ? "paynow" : "paid",
                "amount", money(due), "dvnl", str(v, "dvnl"), "accept_pay", str(v, "accept_pay"), "advance_pay", str(v, "advance_pay"),
                "message", due > 0 && day(dueDate).isBefore(LocalDate.now()) ? "This bill was due on " + show(dueDate) + ". Please pay now to avoid disconnection." : ""));
    }

    private JsonObject checkPayment(Req r) {
        JsonObject v = current(r), p = db.getAsJsonObject("payment");
        if (v == null) return missing(r);
        double min = p.get("min").getAsDouble(), max = p.get("max").getAsDouble(), amount;
        try {
            amount = Double.parseDouble(r.s("enteredamt"));
        } catch (NumberFormatException e) {
            return no("Please enter a valid amount.");
        }
        double need = "1".equals(r.s("radiobtn")) ? due(v) : "2".equals(r.s("radiobtn")) ? due(v) + num(str(v, "dvnl")) : 0;
        if (amount < min || amount > max) return no("The amount must be between Rs. " + money(min) + " and Rs. " + money(max) + ".");
        if (amount < need) return no("The amount must be at least Rs. " + money(need) + " for the option you chose.");
        return ok("You will pay Rs. " + money(amount) + " for service number " + number(v) + ".");
    }

    private JsonObject paymentHistory(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonArray l = new JsonArray();
        for (JsonObject b : bills(v))
            if ("Paid".equalsIgnoreCase(str(b, "status")))
                l.add(obj("amount", str(b, "net_amount"), "created_date", str(b, "payment_date"), "location", str(b, "location"),
                        "mode", str(b, "mode"), "payment_date", str(b, "payment_date"), "receipt_url", url(r, str(b, "receipt")),
                        "service_no", number(v), "updated_date", str(b, "payment_date")));
        return okAll("", l);
    }

    private JsonObject centres(Req r) {
        double lat = num(r.s("latitude")), lon = num(r.s("longitude")), k = Math.cos(Math.toRadians(lat));
        String date = r.s("datetime").length() >= 10 ? r.s("datetime").substring(0, 10) : LocalDate.now().toString();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : select(arr("centres"), c -> str(c, "city").equals(r.s("city"))
                && (str(c, "sch_date").isEmpty() || str(c, "sch_date").equals(date)), null))
            l.add(e.getAsJsonObject());
        l.sort(Comparator.comparingDouble(c -> Math.pow(num(str(c, "latitude")) - lat, 2) + Math.pow((num(str(c, "longitude")) - lon) * k, 2)));
        JsonArray out = new JsonArray();
        for (JsonObject c : l)
            out.add(obj(pick(c, "address", "name", "area", "type", "sch_time", "latitude", "longitude"),
                    "sch_date", str(c, "sch_date").isEmpty() ? "" : show(str(c, "sch_date"))));
        return okAll(out.size() == 0 ? "No payment locations were found." : "", out);
    }

    private JsonObject statement(Req r, int mode) {
        JsonObject a = account(r.s("service_no")), v = current(r), soa = db.getAsJsonObject("soa");
        if (a == null) return gone();
        if (v == null) return missing(r);
        if (!verified(a)) return no("Please verify your email address first. The statement is sent by email.");
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.s("fromdate"));
            to = LocalDate.parse(r.s("todate"));
        } catch (DateTimeParseException e) {
            return no("Please choose the From and To dates.");
        }
        if (from.isAfter(to) || to.isAfter(LocalDate.now())) return no("Please choose a period that has already ended.");
        boolean free = !from.isBefore(LocalDate.now().minusDays(soa.get("free_days").getAsInt()));
        int fee = soa.get("fee").getAsInt();
        String period = from.format(SHOW) + " to " + to.format(SHOW), email = str(a, "email");
        if (mode == 0)
            return free ? ok("", obj("disable", 1, "charges", 0, "responseMessage", "The statement for " + period + " will be sent to " + email + ". Continue?"))
                    : ok("A fee of Rs. " + fee + " applies to statements older than " + soa.get("free_days").getAsInt() + " days. Do you want to pay now?",
                    obj("disable", 0, "charges", fee, "responseMessage", ""));
        if (free != (mode == 2)) return no(free ? "No fee is due for this period." : "A fee is due for this period.");
        String req = next();
        arr("statements").add(obj("requestno", req, "payment_doc_no", mode == 1 ? "SOA" + req : "", "service_no", number(v), "fromdate", r.s("fromdate"),
                "todate", r.s("todate"), "category", r.s("category"), "charges", mode == 1 ? fee : 0, "email", email,
                "status", mode == 1 ? "Fee pending" : "Sent", "date", now()));
        if (mode == 1)
            return ok("Request " + req + " is created. Please pay the fee of Rs. " + fee + ".", obj("payment_doc_no", "SOA" + req, "requestno", req, "charges", fee));
        System.out.println("[backend] email to " + email + ": statement of account " + number(v) + ", " + period);
        return ok("Your statement for " + period + " has been sent to " + email + ". Request no. " + req + ".", obj("requestno", req));
    }

    private static String status(JsonObject c) {
        return str(c, "failure_type").isEmpty() ? str(c, "status") : stage(c) >= 3 ? "Closed" : "In Process";
    }

    private static long stage(JsonObject c) {
        return Math.min(3, Duration.between(LocalDateTime.parse(str(c, "register_datetime"), TS), LocalDateTime.now()).toMinutes() / 20);
    }

    private JsonObject addComplaint(JsonObject v, String label, String type, String img, Object... more) {
        String no = next(), t = now();
        JsonObject c = obj(obj("ID", Integer.parseInt(no), "complaint_no", no, "service_no", number(v), "complaint_type", label, "type", type,
                "TypeImg", img, "status", "In Process", "feedback", "", "register_datetime", t, "created_date", t, "updated_date", t), more);
        arr("complaints").add(c);
        return c;
    }

    private JsonObject otherComplaint(Req r, boolean save) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        String code = r.s("code"), group = r.s("codegroup"), key = save ? "type" : "accept";
        JsonArray kind = db.getAsJsonObject("complaint_codes").getAsJsonArray(group + "/" + code);
        if (kind == null) return no("This complaint type is not available.");
        String label = kind.get(0).getAsString();
        JsonObject open = find(arr("complaints"), c -> str(c, "service_no").equals(number(v)) && str(c, "code").equals(code)
                && str(c, "codegroup").equals(group) && "In Process".equals(status(c)));
        if (open != null)
            return ok("Complaint no. " + str(open, "complaint_no") + " (" + label + ") was registered on " + show(str(open, "register_datetime"))
                    + " and is being attended.", obj(key, "N"));
        if (!save) return ok("Register a \"" + label + "\" complaint for service number " + number(v) + ". Add a remark and press OK.", obj(key, "Y"));
        JsonObject c = addComplaint(v, label, kind.get(1).getAsString(), kind.get(2).getAsString(), "code", code, "codegroup", group, "remarks", r.s("remark"));
        return ok("Your complaint is registered. Complaint no. " + str(c, "complaint_no") + ".", obj(key, "Y"));
    }

    private JsonObject complaintHistory(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonArray l = new JsonArray();
        for (JsonElement e : select(arr("complaints"), c -> str(c, "service_no").equals(number(v)), "register_datetime"))
            l.add(obj(pick(e.getAsJsonObject(), "ID", "complaint_no", "complaint_type", "created_date", "feedback", "register_datetime",
                    "remarks", "service_no", "type", "updated_date", "TypeImg"), "status", status(e.getAsJsonObject())));
        return okAll("", l);
    }

    private JsonObject rateComplaint(Req r) {
        JsonObject a = account(r.s("service_no"));
        JsonObject c = find(arr("complaints"), x -> str(x, "complaint_no").equals(r.s("complainid")) && linked(a, str(x, "service_no")));
        if (c == null) return no("Complaint no. " + r.s("complainid") + " was not found.");
        if (!"Closed".equals(status(c))) return no("You can rate a complaint once it is closed.");
        if (!str(c, "feedback").isEmpty()) return no("You have already rated this complaint.");
        if (!Arrays.asList("happy", "satisfied", "unhappy").contains(r.s("feedback"))) return no("Please choose a rating.");
        c.addProperty("feedback", r.s("feedback"));
        c.addProperty("updated_date", now());
        return ok("Thank you for rating complaint no. " + str(c, "complaint_no") + ".");
    }

    private JsonObject openNoPower(JsonObject v) {
        return find(arr("complaints"), c -> str(c, "service_no").equals(number(v)) && !str(c, "failure_type").isEmpty() && "In Process".equals(status(c)));
    }

    private static LocalDateTime[] outageNow(JsonObject v) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : v.getAsJsonArray("outages")) {
            JsonObject o = e.getAsJsonObject();
            String[] d = str(o, "Duration").split(":");
            LocalDateTime start = LocalDateTime.parse(str(o, "Date") + "T" + str(o, "Start_Time"));
            LocalDateTime end = start.plusHours(Long.parseLong(d[0])).plusMinutes(Long.parseLong(d[1]));
            if (!now.isBefore(start) && now.isBefore(end)) return new LocalDateTime[]{start, end};
        }
        return null;
    }

    private JsonObject noPowerCheck(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonObject c = openNoPower(v);
        LocalDateTime[] outage = outageNow(v);
        if (c != null)
            return ok("", obj("type", "N", "datetime", str(c, "register_datetime"), "duration", str(c, "duration"),
                    "message", "Complaint no. " + str(c, "complaint_no") + " is being attended."));
        if (outage != null)
            return ok("", obj("type", "S", "datetime", outage[0].format(TS), "duration", String.valueOf(Duration.between(LocalDateTime.now(), outage[1]).toMinutes()),
                    "message", "Supply is off for planned maintenance until " + outage[1].format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")) + "."));
        return ok("", obj("type", "", "datetime", now(), "duration", "", "message", ""));
    }

    private JsonObject noPowerComplaint(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonObject open = openNoPower(v);
        String failure = r.s("failure_type"), tripped = r.s("tripped_type");
        if (open != null) return no("Complaint no. " + str(open, "complaint_no") + " is already registered for this service and is being attended.");
        if (!failure.equals("p") && !failure.equals("v")) return no("Please choose the kind of problem.");
        int hours = failure.equals("v") || tripped.equals("g") ? 4 : tripped.equals("i") ? 2 : 3;
        String duration = String.format("%02d:00", hours);
        JsonObject c = addComplaint(v, failure.equals("p") ? "Power failure" : "Voltage fluctuation", "No power", "POWER",
                "failure_type", failure, "tripped_type", tripped, "duration", duration);
        return ok("Your complaint is registered. Complaint no. " + str(c, "complaint_no") + ". We expect to restore supply within " + hours + " hours.",
                obj("datetime", str(c, "register_datetime"), "duration", duration, "message", "", "type", "N"));
    }

    private JsonObject noPowerStatus(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonObject c = openNoPower(v);
        if (c == null) c = find(select(arr("complaints"), x -> str(x, "service_no").equals(number(v)) && !str(x, "failure_type").isEmpty(), "register_datetime"), x -> true);
        if (c == null) return no("There is no power complaint for this service.");
        long s = stage(c);
        JsonObject crew = find(arr("offices"), o -> str(o, "city").equals(str(v, "city")));
        return ok("", obj("RText", "Registered on " + LocalDateTime.parse(str(c, "register_datetime"), TS).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")),
                "AText", "Crew assigned", "IText", "Crew on the way", "CText", "Supply restored", "serviceno", number(v),
                "complainno", str(c, "complaint_no"), "RFlag", true, "AFlag", s >= 1, "IFlag", s >= 2, "CFlag", s >= 3,
                "SLat", str(info(v), "latitude"), "SLong", str(info(v), "longitude"),
                "FLat", s >= 1 ? str(crew, "latitude") : "", "FLong", s >= 1 ? str(crew, "longitude") : ""));
    }

    private JsonObject theft(Req r) {
        String no = r.s("theft_service_no");
        if (service(no, r.s("city")) == null) return no("Service number " + no + " was not found in your city.");
        JsonObject o = store(r, "reports");
        o.addProperty("kind", "theft");
        return ok("Thank you. Your report is registered with reference no. " + str(o, "ref") + ".");
    }

    private JsonObject safety(Req r) {
        if (r.s("details").isEmpty() || r.s("location").isEmpty()) return no("Please enter the details and the location.");
        JsonObject o = store(r, "reports");
        o.addProperty("kind", "safety");
        return ok("Thank you. Your safety concern is registered with reference no. " + str(o, "ref") + ".");
    }

    private JsonObject employee(Req r, String code) {
        return find(arr("employees"), x -> str(x, "EmployeeNo").equalsIgnoreCase(code) && str(x, "city").equals(r.s("city")));
    }

    private JsonObject employee(Req r) {
        JsonObject e = employee(r, r.s("emp_code"));
        if (e == null) return no("No employee was found with code " + r.s("emp_code") + ".");
        return ok("", obj(pick(e, "Department", "Id", "Designation", "EmployeeNo", "EmployeeName"), "ImageURL", url(r, str(e, "photo"))));
    }

    private JsonObject employeeRemark(Req r) {
        JsonObject e = employee(r, r.s("empcode"));
        if (e == null) return no("No employee was found with code " + r.s("empcode") + ".");
        if (r.s("remarks").isEmpty()) return no("Please enter your remark.");
        store(r, "remarks");
        return ok("Thank you. Your remark about " + str(e, "EmployeeName") + " has been recorded.");
    }

    private JsonObject feedback(Req r) {
        if (r.s("feedback").isEmpty() || r.s("feedback_type").isEmpty()) return no("Please choose a type and enter your feedback.");
        return ok("Thank you for your feedback. Reference no. " + str(store(r, "feedback"), "ref") + ".");
    }

    private JsonObject callBack(Req r) {
        if (!r.s("mobileno").matches("\\d{10}")) return no("Please enter a valid 10 digit mobile number.");
        if (r.s("remarks").isEmpty()) return no("Please enter your remark.");
        return ok("We will call you on " + r.s("mobileno") + ". Reference no. " + str(store(r, "callbacks"), "ref") + ".");
    }

    private JsonObject meters(Req r) {
        JsonObject a = account(r.s("service_no")), v = current(r);
        if (a == null) return gone();
        if (v == null) return missing(r);
        if (Arrays.asList(hiddenIn("dis_reqt_meter_reading").split(",")).contains(str(v, "city")))
            return no("Meter reading submission is not available in your city.");
        JsonArray reasons = new JsonArray();
        for (JsonElement e : arr("reasons")) reasons.add(obj("reason", e.getAsString()));
        return ok("", obj("metersdetail", select(v.getAsJsonArray("meters"), m -> true, null, "meterno"), "reasondetail", reasons,
                "regemail", str(a, "email"), "regmobile", str(a, "mobile"), "serviceno", number(v)));
    }

    private JsonObject meterReading(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonObject m = find(v.getAsJsonArray("meters"), x -> str(x, "meterno").equals(r.s("meterno")));
        if (m == null) return no("Meter " + r.s("meterno") + " does not belong to service " + number(v) + ".");
        if (!r.s("reading").matches("\\d+(\\.\\d+)?")) return no("Please enter the reading as a number.");
        if (num(r.s("reading")) < num(str(m, "reading"))) return no("The reading cannot be lower than the last reading " + str(m, "reading") + ".");
        if (!r.files.containsKey("attachment")) return no("Please attach a photo of the meter.");
        if ("AGR".equals(str(v, "city")) && (r.s("load").isEmpty() || !r.files.containsKey("meter_img")))
            return no("Please enter the load and attach a photo of the load display.");
        m.addProperty("reading", r.s("reading"));
        return ok("Your reading " + r.s("reading") + " for meter " + r.s("meterno") + " has been received. Reference no. "
                + str(store(r, "readings"), "ref") + ".");
    }

    private JsonObject readingSchedule(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        List<JsonObject> b = bills(v);
        LocalDate next = b.isEmpty() ? LocalDate.now() : day(str(b.get(0), "bill_date")).minusDays(2);
        while (next.isBefore(LocalDate.now())) next = next.plusDays(30);
        StringJoiner meters = new StringJoiner(", ");
        for (JsonElement m : v.getAsJsonArray("meters")) meters.add(str(m.getAsJsonObject(), "meterno"));
        return ok("<p>Service no. <b>" + number(v) + "</b>, meter " + meters + "</p><p>Your next meter reading is due on <b>"
                + next.format(DateTimeFormatter.ofPattern("EEEE, dd-MM-yyyy", Locale.US)) + "</b>, between 9 AM and 6 PM.</p>"
                + "<p>You can also submit your own reading from 5 days before to 2 days after this date.</p>");
    }

    private JsonObject book(Req r, boolean video) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        if (!video && find(arr("offices"), o -> str(o, "city").equals(r.s("city")) && str(o, "area_eng").equals(r.s("location"))) == null)
            return no("Please choose an office.");
        LocalDate d;
        try {
            d = LocalDate.parse(r.s("date"));
        } catch (DateTimeParseException e) {
            return no("Please choose a date.");
        }
        String time = r.s("time").length() > 5 ? r.s("time").substring(0, 5) : r.s("time"), kind = video ? "video" : "office";
        if (d.isBefore(LocalDate.now())) return no("Please choose a date from today onwards.");
        if (d.getDayOfWeek() == DayOfWeek.SUNDAY) return no("Offices are closed on Sundays. Please choose another day.");
        if (!time.matches("\\d\\d:\\d\\d") || time.compareTo("10:00") < 0 || time.compareTo("17:00") > 0)
            return no("Please choose a time between 10:00 AM and 05:00 PM.");
        if (r.s("reason").isEmpty() || ("Other".equals(r.s("reason")) && r.s("remarks").isEmpty())) return no("Please choose a reason and enter your remark.");
        if (find(arr("appointments"), x -> str(x, "kind").equals(kind) && str(x, "service").equals(number(v)) && str(x, "date").equals(r.s("date"))) != null)
            return no("You already have an appointment on " + d.format(SHOW) + ".");
        JsonObject o = store(r, "appointments");
        obj(o, "kind", kind, "service", number(v));
        String when = " on " + d.format(SHOW) + " at " + time;
        return ok((video ? "Your video call" + when + " is booked. The link will be sent to your mobile number." : "Your appointment at "
                + r.s("location") + when + " is booked.") + " Reference no. " + str(o, "ref") + ".");
    }

    private static String appStatus(JsonObject a) {
        for (JsonElement s : a.getAsJsonArray("stages"))
            if (!"COMP".equals(s.getAsJsonArray().get(0).getAsString())) return s.getAsJsonArray().get(1).getAsString();
        return "Completed";
    }

    private JsonObject applications(Req r) {
        JsonObject v = current(r);
        if (v == null) return missing(r);
        JsonArray l = new JsonArray();
        for (JsonElement e : select(arr("applications"), a -> str(a, "service_no").equals(number(v)), "app_date")) {
            JsonObject a = e.getAsJsonObject();
            l.add(obj(pick(a, "app_date", "app_no", "app_type", "service_no"), "status", appStatus(a), "created_date", str(a, "app_date"),
                    "updated_date", str(a, "app_date")));
        }
        return okAll("", l);
    }

    private JsonObject application(Req r) {
        JsonObject a = find(arr("applications"), x -> str(x, "app_no").equalsIgnoreCase(r.s("appno")) && str(x, "city").equals(r.s("city")));
        if (a == null) return no("Application " + r.s("appno") + " was not found.");
        JsonArray stages = new JsonArray();
        for (JsonElement s : a.getAsJsonArray("stages")) {
            JsonArray st = s.getAsJsonArray();
            String date = st.get(2).getAsString();
            stages.add(obj("status", st.get(0).getAsString() + "|" + st.get(1).getAsString() + "|" + (date.isEmpty() ? "" : show(date))));
        }
        return ok("", obj("appdate", str(a, "app_date"), "appno", str(a, "app_no"), "appstatusarray", stages, "apptype", str(a, "app_type"),
                "infotext", str(a, "infotext"), "serviceno", str(a, "service_no")));
    }

    private JsonObject outageFiles(Req r) {
        JsonArray l = new JsonArray();
        for (JsonElement e : select(arr("outage_files"), f -> str(f, "city").equals(r.s("city")), null))
            l.add(obj("filename", str(e.getAsJsonObject(), "filename"), "filepath", url(r, str(e.getAsJsonObject(), "file"))));
        return okAll(l.size() == 0 ? "No planned outages are announced for your city." : "", l);
    }

    private JsonObject outages(Req r) {
        JsonObject v = service(r.s("service_no"), r.s("city"));
        if (v == null) return no("Service number " + r.s("service_no") + " was not found.");
        String today = LocalDate.now().toString();
        return okAll("", select(v.getAsJsonArray("outages"), o -> str(o, "Date").compareTo(today) >= 0, null,
                "Date", "Duration", "Outage_No", "Start_Time"));
    }
}
