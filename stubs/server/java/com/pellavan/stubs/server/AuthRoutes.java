/*
 * Stand-in for the airline API's sign-in, account and Doters OTP endpoints. Accounts (seeded from
 * stubs/server/data/auth_accounts.json and those registered), session tokens, password-reset codes
 * and OTP codes live in the server's memory; every answer is computed from the request and checks
 * what it is sent (credentials, tokens, codes).
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellavan.stubs.server.StubServer.Request;
import com.pellavan.stubs.server.StubServer.Response;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRoutes implements StubServer.Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ANONYMOUS = "ANONYMOUS";

    @Override
    public void register(StubServer s) {
        s.route("POST", "v1/account/login", r -> login(s, r));
        s.route("POST", "v1/account/token/validate", r -> validate(s, r));
        s.route("POST", "v1/account/token/restore", r -> restore(s, r));
        s.route("POST", "v1/account/register", r -> register(s, r));
        s.route("POST", "v1/account/logout", r -> logout(s, r));
        s.route("POST", "v1/account/password/resetrequest", r -> requestReset(s, r));
        s.route("POST", "v1/account/password/reset", r -> reset(s, r));
        s.route("POST", "v1/account/password/change", r -> changePassword(s, r));
        s.route("POST", "v1/account/login/social", r -> socialLogin(s, r));
        s.route("POST", "v1/account/anonymous", r -> anonymous(s, r));
        s.route("GET", "v1/account", r -> withAccount(s, r, a -> Response.json(200, data(accountDto(a)))));
        s.route("PUT", "v1/account", r -> withAccount(s, r, a -> updateAccount(a, r.jsonObject())));
        s.route("PUT", "v1/account/avatar", r -> withAccount(s, r, a -> {
            a.add("avatarId", r.jsonObject().getAsJsonObject("otherDetails").get("avatarId"));
            return Response.json(200, "{}");
        }));
        s.route("GET", "v1/account/terms", r -> withAccount(s, r, a -> {
            JsonObject d = new JsonObject();
            d.add("terms", terms(a));
            return Response.json(200, data(d));
        }));
        s.route("POST", "v1/account/terms", r -> withAccount(s, r, a -> acceptTerm(a, r.jsonObject())));
        s.route("POST", "v1/account/loyalty/optout", r -> withAccount(s, r, a -> optOut(a)));
        s.route("GET", "v1/account/affiliations", r -> withAccount(s, r, a -> {
            JsonObject d = new JsonObject();
            d.add("affiliations", a.getAsJsonArray("affiliations"));
            return Response.json(200, data(d));
        }));
        s.route("POST", "v1/doters/security/login", r -> securityLogin(s, r));
        s.route("GET", "v1/doters/members/{memberId}/secret", r -> secretDetails(s, r));
        s.route("POST", "v1/doters/otp", r -> generateOtp(s, r));
    }

    // region state

    private static JsonObject config() { return StubServer.readData("auth_accounts.json", JsonObject.class); }

    /** Accounts by lower-case email; seeded from the data file the first time. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> accounts(StubServer s) {
        return (Map<String, JsonObject>) s.state().computeIfAbsent("auth.accounts", k -> {
            Map<String, JsonObject> m = new ConcurrentHashMap<>();
            for (JsonElement e : config().getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                m.put(a.get("email").getAsString().toLowerCase(Locale.ROOT), a);
            }
            return m;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> map(StubServer s, String key) {
        return (Map<String, String>) s.state().computeIfAbsent(key, k -> new ConcurrentHashMap<String, String>());
    }

    /** Session token -> lower-case email, or "ANONYMOUS:<customerNumber>". */
    private static Map<String, String> tokens(StubServer s) { return map(s, "auth.tokens"); }

    /** The password-reset code last sent to an email (null when none is pending). */
    public static String resetCode(StubServer s, String email) {
        return map(s, "auth.resetCodes").get(email.toLowerCase(Locale.ROOT));
    }

    /** The OTP last generated for a Doters member (customer number), or null. */
    public static String otp(StubServer s, String memberId) { return map(s, "auth.otp").get(memberId); }

    /**
     * For the split payment with Doters points: true when [otp] is the code generated for the
     * signed-in member of [r]; a code is good once.
     */
    public static boolean consumeOtp(StubServer s, Request r, String otp) {
        JsonObject a = accountOf(s, r);
        if (a == null || otp == null) return false;
        return map(s, "auth.otp").remove(a.get("customerNumber").getAsString(), otp);
    }

    /** The account whose session token the request carries, or null. */
    public static JsonObject accountOf(StubServer s, Request r) {
        String email = tokens(s).get(bearer(r));
        return email == null || email.startsWith(ANONYMOUS) ? null : accounts(s).get(email);
    }

    private static String bearer(Request r) {
        String h = r.header("Authorization");
        if (h == null) return "";
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
    }

    private static String newToken(StubServer s, String owner) {
        String token = UUID.randomUUID().toString();
        tokens(s).put(token, owner);
        return token;
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        b.append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // endregion

    // region sign-in

    private static Response login(StubServer s, Request r) {
        JsonObject b = r.jsonObject();
        String email = str(b, "username"), password = str(b, "password");
        if (email.isEmpty() || password.isEmpty()) return Response.error(400, "MISSING_CREDENTIALS", "username and password are required");
        JsonObject a = accounts(s).get(email.toLowerCase(Locale.ROOT));
        if (a == null || !a.get("password").getAsString().equals(password)) {
            return Response.error(401, "INVALID_CREDENTIALS", "The email or the password is wrong");
        }
        return Response.json(200, data(session(s, a, newToken(s, email.toLowerCase(Locale.ROOT)))));
    }

    private static Response validate(StubServer s, Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("isValid", tokens(s).containsKey(str(r.jsonObject(), "token")));
        return Response.json(200, data(d));
    }

    private static Response restore(StubServer s, Request r) {
        String owner = tokens(s).remove(str(r.jsonObject(), "token"));
        if (owner == null) return Response.error(401, "INVALID_TOKEN", "The session cannot be restored");
        String token = newToken(s, owner);
        JsonObject session = owner.startsWith(ANONYMOUS)
                ? anonymousSession(token, owner.substring(ANONYMOUS.length() + 1))
                : session(s, accounts(s).get(owner), token);
        return Response.json(200, envelope(session, "restore"));
    }

    private static Response register(StubServer s, Request r) {
        JsonObject b = r.jsonObject();
        String email = str(b, "email"), password = str(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Response.error(400, "INVALID_EMAIL", "The email is not valid");
        String weak = passwordProblem(password);
        if (weak != null) return Response.error(400, "INVALID_PASSWORD", weak);
        String key = email.toLowerCase(Locale.ROOT);
        if (accounts(s).containsKey(key)) return Response.error(409, "ACCOUNT_ALREADY_EXISTS", "An account with this email exists");
        JsonObject p = b.getAsJsonObject("personalDetails");
        JsonObject name = p.getAsJsonObject("name");
        JsonObject a = new JsonObject();
        a.addProperty("email", email);
        a.addProperty("password", password);
        a.addProperty("customerNumber", String.valueOf(nextCustomerNumber(s)));
        a.addProperty("title", str(name, "title"));
        a.addProperty("firstName", str(name, "firstName"));
        a.addProperty("lastName", str(name, "lastName"));
        a.addProperty("gender", str(p, "gender"));
        a.addProperty("dateOfBirth", str(p, "dateOfBirth"));
        a.add("residentCountry", p.get("residentCountry"));
        a.addProperty("passengerType", str(p, "passengerType"));
        a.addProperty("phone", str(b, "phoneNumber"));
        a.add("avatarId", null);
        a.addProperty("currencyCode", "MXN");
        a.addProperty("language", str(b, "language"));
        a.add("affiliations", new JsonArray());
        a.add("funds", new JsonArray());
        a.add("terms", new JsonArray());
        accounts(s).put(key, a);
        JsonObject d = new JsonObject();
        d.addProperty("authToken", b.has("generateAuthToken") && b.get("generateAuthToken").getAsBoolean() ? newToken(s, key) : null);
        d.addProperty("customerNumber", a.get("customerNumber").getAsString());
        return Response.json(200, envelope(d, "register"));
    }

    private static int nextCustomerNumber(StubServer s) {
        int n = config().get("firstCustomerNumber").getAsInt();
        for (JsonObject a : accounts(s).values()) n = Math.max(n, a.get("customerNumber").getAsInt() + 1);
        return n;
    }

    /** The password rule the server keeps: length, an upper case, a lower case, a number (the app's form asks more). */
    private static String passwordProblem(String p) {
        if (p.length() < config().get("passwordMinLength").getAsInt()) return "The password is too short";
        if (!p.matches(".*[A-Z].*") || !p.matches(".*[a-z].*") || !p.matches(".*[0-9].*")) return "The password needs upper and lower case letters and a number";
        return null;
    }

    private static Response logout(StubServer s, Request r) {
        if (tokens(s).remove(bearer(r)) == null) return Response.error(401, "INVALID_TOKEN", "No session to close");
        return Response.json(200, "{}");
    }

    private static Response requestReset(StubServer s, Request r) {
        String key = str(r.jsonObject(), "email").toLowerCase(Locale.ROOT);
        if (!accounts(s).containsKey(key)) return Response.error(404, "ACCOUNT_NOT_FOUND", "No account has this email");
        map(s, "auth.resetCodes").put(key, digits(6));
        return Response.json(200, "{}");
    }

    private static Response reset(StubServer s, Request r) {
        JsonObject b = r.jsonObject();
        String key = str(b, "username").toLowerCase(Locale.ROOT);
        String code = map(s, "auth.resetCodes").get(key);
        if (code == null || !code.equals(str(b, "verifyToken"))) return Response.error(400, "INVALID_VERIFICATION_CODE", "The code is not valid");
        String weak = passwordProblem(str(b, "newPassword"));
        if (weak != null) return Response.error(400, "INVALID_PASSWORD", weak);
        map(s, "auth.resetCodes").remove(key);
        accounts(s).get(key).addProperty("password", str(b, "newPassword"));
        tokens(s).values().removeIf(key::equals); // sessions opened with the old password end
        return Response.json(200, "{}");
    }

    private static Response changePassword(StubServer s, Request r) {
        JsonObject a = accountOf(s, r);
        if (a == null) return Response.error(401, "INVALID_TOKEN", "Sign in first");
        JsonObject b = r.jsonObject();
        if (!a.get("password").getAsString().equals(str(b, "currentPassword"))) return Response.error(400, "INVALID_CURRENT_PASSWORD", "The current password is wrong");
        String weak = passwordProblem(str(b, "newPassword"));
        if (weak != null) return Response.error(400, "INVALID_PASSWORD", weak);
        a.addProperty("password", str(b, "newPassword"));
        String key = a.get("email").getAsString().toLowerCase(Locale.ROOT);
        tokens(s).values().removeIf(key::equals);
        String token = newToken(s, key);
        JsonObject d = new JsonObject();
        d.addProperty("authToken", token);
        d.addProperty("tokenExpirationTime", expiration());
        return Response.json(200, envelope(d, "changePassword"));
    }

    private static Response socialLogin(StubServer s, Request r) {
        JsonObject b = r.jsonObject();
        if (str(b, "providerAccessToken").isEmpty()) return Response.error(401, "INVALID_PROVIDER_TOKEN", "The provider token is missing");
        String key = str(b, "email").toLowerCase(Locale.ROOT);
        if (!accounts(s).containsKey(key)) return Response.error(404, "ACCOUNT_NOT_FOUND", "No account has this email");
        JsonObject d = new JsonObject();
        d.addProperty("authToken", newToken(s, key));
        d.add("notifications", new JsonArray());
        return Response.json(200, data(d));
    }

    private static Response anonymous(StubServer s, Request r) {
        String customerNumber = digits(9);
        return Response.json(200, data(anonymousSession(newToken(s, ANONYMOUS + ":" + customerNumber), customerNumber)));
    }

    private static JsonObject session(StubServer s, JsonObject a, String token) {
        JsonObject d = new JsonObject();
        d.addProperty("authToken", token);
        d.addProperty("tokenExpirationTime", expiration());
        d.addProperty("accountType", "REGISTERED");
        JsonObject u = new JsonObject();
        u.add("firstName", a.get("firstName"));
        u.add("lastName", a.get("lastName"));
        u.add("gender", a.get("gender"));
        u.add("email", a.get("email"));
        u.addProperty("customerNumber", a.get("customerNumber").getAsLong());
        d.add("userDetails", u);
        return d;
    }

    private static JsonObject anonymousSession(String token, String customerNumber) {
        JsonObject d = new JsonObject();
        d.addProperty("authToken", token);
        d.addProperty("tokenExpirationTime", expiration());
        d.addProperty("accountType", ANONYMOUS);
        JsonObject u = new JsonObject();
        u.add("firstName", null);
        u.add("lastName", null);
        u.add("gender", null);
        u.addProperty("email", "");
        u.addProperty("customerNumber", Long.parseLong(customerNumber));
        d.add("userDetails", u);
        return d;
    }

    private static String expiration() {
        return Instant.now().plus(config().get("tokenLifetimeMinutes").getAsLong(), ChronoUnit.MINUTES).toString();
    }

    // endregion

    // region account

    @FunctionalInterface
    private interface AccountHandler { Response handle(JsonObject account); }

    private static Response withAccount(StubServer s, Request r, AccountHandler h) {
        JsonObject a = accountOf(s, r);
        return a == null ? Response.error(401, "INVALID_TOKEN", "Sign in first") : h.handle(a);
    }

    /** The account as GET v1/account answers it. */
    private static JsonObject accountDto(JsonObject a) {
        JsonObject d = new JsonObject();
        d.addProperty("accountType", "REGISTERED");
        d.add("customerNumber", a.get("customerNumber"));
        d.add("username", a.get("email"));
        d.add("avatarId", a.get("avatarId"));
        d.add("ids", new JsonArray());
        d.add("terms", terms(a));
        d.add("affiliations", a.getAsJsonArray("affiliations"));
        d.add("funds", a.getAsJsonArray("funds"));
        JsonObject p = new JsonObject();
        p.add("name", obj("firstName", a.get("firstName"), "lastName", a.get("lastName"), "isEditable", true, "title", a.get("title")));
        p.add("dateOfBirth", obj("date", a.get("dateOfBirth"), "isEditable", true));
        p.add("gender", obj("gender", a.get("gender"), "isEditable", true));
        p.add("residentCountry", obj("country", a.get("residentCountry"), "isEditable", true));
        p.add("passengerType", a.get("passengerType"));
        d.add("personalDetails", p);
        JsonObject c = new JsonObject();
        c.add("emailAddress", obj("email", a.get("email"), "type", "PERSONAL", "isEditable", false));
        JsonArray phones = new JsonArray();
        if (!str(a, "phone").isEmpty()) phones.add(obj("number", a.get("phone"), "type", "MOBILE", "isPrimary", true, "isEditable", true));
        c.add("phoneNumbers", phones);
        d.add("contactDetails", c);
        JsonObject pref = new JsonObject();
        pref.add("currencyCode", a.get("currencyCode"));
        pref.add("language", a.get("language"));
        pref.add("notificationPreferences", new JsonArray());
        pref.add("preferences", new JsonArray());
        d.add("preferences", pref);
        d.add("notifications", new JsonArray());
        return d;
    }

    private static JsonArray terms(JsonObject a) { return a.getAsJsonArray("terms"); }

    private static Response updateAccount(JsonObject a, JsonObject b) {
        JsonObject p = b.has("personalDetails") && b.get("personalDetails").isJsonObject() ? b.getAsJsonObject("personalDetails") : null;
        if (p != null) {
            JsonObject name = p.getAsJsonObject("name");
            if (str(name, "firstName").isBlank() || str(name, "lastName").isBlank()) return Response.error(400, "INVALID_NAME", "First and last name are required");
            a.add("firstName", name.get("firstName"));
            a.add("lastName", name.get("lastName"));
            a.add("title", name.get("title"));
            a.add("dateOfBirth", p.get("dateOfBirth"));
            a.add("gender", p.get("gender"));
            a.add("residentCountry", p.get("residentCountry"));
            if (p.has("passengerType") && !p.get("passengerType").isJsonNull()) a.add("passengerType", p.get("passengerType"));
        }
        JsonObject c = b.has("contactDetails") && b.get("contactDetails").isJsonObject() ? b.getAsJsonObject("contactDetails") : null;
        if (c != null) {
            JsonObject phones = c.getAsJsonObject("phoneNumbers");
            if (phones != null && phones.has("mobile") && !phones.get("mobile").isJsonNull()) a.add("phone", phones.get("mobile"));
        }
        return Response.json(200, "{}");
    }

    private static Response acceptTerm(JsonObject a, JsonObject b) {
        String type = str(b, "type");
        if (type.isEmpty()) return Response.error(400, "INVALID_TERM", "The term type is required");
        JsonArray terms = terms(a);
        for (int i = terms.size() - 1; i >= 0; i--) {
            if (type.equals(str(terms.get(i).getAsJsonObject(), "type"))) terms.remove(i);
        }
        terms.add(obj("type", type, "promptTerms", false, "versionAccepted", "1", "acceptanceDate", LocalDate.now().toString()));
        return Response.json(200, "{}");
    }

    /** Leaving Doters drops the membership, its points and its accepted terms. */
    private static Response optOut(JsonObject a) {
        JsonArray aff = a.getAsJsonArray("affiliations");
        boolean member = false;
        for (int i = aff.size() - 1; i >= 0; i--) {
            if ("VLY".equals(str(aff.get(i).getAsJsonObject(), "code"))) { aff.remove(i); member = true; }
        }
        if (!member) return Response.error(400, "NOT_A_MEMBER", "The account is not a Doters member");
        JsonArray funds = a.getAsJsonArray("funds");
        for (int i = funds.size() - 1; i >= 0; i--) {
            if ("DOTERS".equals(str(funds.get(i).getAsJsonObject(), "type"))) funds.remove(i);
        }
        JsonArray terms = terms(a);
        for (int i = terms.size() - 1; i >= 0; i--) {
            if ("LOYALTY".equals(str(terms.get(i).getAsJsonObject(), "type"))) terms.remove(i);
        }
        return Response.json(200, "{}");
    }

    // endregion

    // region Doters OTP

    private static Response securityLogin(StubServer s, Request r) {
        JsonObject b = r.jsonObject(), service = config().getAsJsonObject("serviceAccount");
        if (!str(service, "email").equals(str(b, "email")) || !str(service, "password").equals(str(b, "password"))) {
            return Response.error(401, "INVALID_CREDENTIALS", "Unknown service account");
        }
        String token = UUID.randomUUID().toString();
        map(s, "auth.securityTokens").put(token, "service");
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return Response.json(200, data(d));
    }

    private static JsonObject member(StubServer s, String memberId) {
        for (JsonObject a : accounts(s).values()) {
            if (memberId.equals(str(a, "customerNumber"))) return a;
        }
        return null;
    }

    private static Response secretDetails(StubServer s, Request r) {
        if (!map(s, "auth.securityTokens").containsKey(r.header("X-Security-Token") == null ? "" : r.header("X-Security-Token"))) {
            return Response.error(401, "INVALID_SECURITY_TOKEN", "Security login first");
        }
        JsonObject a = member(s, r.pathParam("memberId"));
        if (a == null) return Response.error(404, "MEMBER_NOT_FOUND", "No Doters member has this id");
        JsonObject d = new JsonObject();
        d.add("memberId", a.get("customerNumber"));
        d.add("firstName", a.get("firstName"));
        d.add("lastName", a.get("lastName"));
        d.addProperty("email", maskEmail(str(a, "email")));
        d.addProperty("phone", maskPhone(str(a, "phone")));
        return Response.json(200, data(d));
    }

    private static Response generateOtp(StubServer s, Request r) {
        JsonObject b = r.jsonObject();
        JsonObject a = member(s, str(b, "memberId"));
        if (a == null) return Response.error(404, "MEMBER_NOT_FOUND", "No Doters member has this id");
        boolean mail = b.get("sendEmail").getAsBoolean(), sms = b.get("sendSMS").getAsBoolean();
        if (mail == sms) return Response.error(400, "INVALID_CHANNEL", "Choose email or SMS");
        String otp = digits(6);
        map(s, "auth.otp").put(str(a, "customerNumber"), otp);
        JsonObject d = new JsonObject();
        d.addProperty("otp", b.get("returnOtp").getAsBoolean() ? Integer.parseInt(otp) : 0);
        d.addProperty("sentMail", mail ? maskEmail(str(a, "email")) : "");
        d.addProperty("sentSms", sms ? maskPhone(str(a, "phone")) : "");
        return Response.json(200, data(d));
    }

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    private static String maskPhone(String phone) {
        return phone.length() <= 4 ? phone : "***" + phone.substring(phone.length() - 4);
    }

    // endregion

    // region JSON

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject data(JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    private static JsonObject envelope(JsonObject d, String action) {
        JsonObject o = data(d);
        o.addProperty("type", "account");
        o.addProperty("action", action);
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else if (v instanceof Boolean bool) o.addProperty((String) kv[i], bool);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    // endregion
}
