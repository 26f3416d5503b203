package com.pellavan.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Trip share (the flight summary): a basket's trip e-mailed to a recipient and/or made into an
 * image document. The basket must be one BasketRoutes keeps; the document URL is computed from the basket,
 * the language and what the request includes; the addresses it was e-mailed to are kept per basket.
 */
public final class ShareRoutes implements StubServer.Routes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public void register(StubServer s) {
        s.route("POST", "vb/v1/share/trip", r -> shareTrip(s, r));
    }

    /** The addresses a basket's trip was e-mailed to, in order. */
    @SuppressWarnings("unchecked")
    public static List<String> tripSharedTo(StubServer s, String basketId) {
        Map<String, List<String>> all = (Map<String, List<String>>) s.state().computeIfAbsent("share.tripSharedTo", k -> new ConcurrentHashMap<String, List<String>>());
        return all.computeIfAbsent(basketId, k -> new CopyOnWriteArrayList<>());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static StubServer.Response shareTrip(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        String basketId = str(body, "basketId");
        if (basketId == null || !BasketRoutes.baskets(s).containsKey(basketId))
            return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket with that id");
        JsonObject recipient = body.has("recipient") && body.get("recipient").isJsonObject() ? body.getAsJsonObject("recipient") : null;
        String email = str(recipient, "emailAddress");
        if (email != null && !EMAIL.matcher(email).matches())
            return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Invalid e-mail address");
        boolean image = body.has("generateImageDoc") && body.get("generateImageDoc").getAsBoolean();
        if (email == null && !image)
            return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Nothing to share");
        String flags = (body.get("includePnr").getAsBoolean() ? "p" : "") + (body.get("includeTotalAmount").getAsBoolean() ? "t" : "")
                + (body.get("includePassengerDetails").getAsBoolean() ? "d" : "");
        String lang = str(body, "language") == null ? "es" : str(body, "language");
        JsonObject data = new JsonObject();
        data.addProperty("documentUrl", "http://" + r.header("Host") + "/documents/trip/" + basketId + "-" + lang + (flags.isEmpty() ? "" : "-" + flags) + ".png");
        if (email != null) tripSharedTo(s, basketId).add(email);
        data.addProperty("emailSent", email != null);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return StubServer.Response.json(200, out);
    }
}
