package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellavan.stubs.server.StubServer.Request;
import com.pellavan.stubs.server.StubServer.Response;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The profile's VivaCash wallet, per signed-in account (AuthRoutes), kept in memory: balance and
 * its breakdown, transactions, deposit references still waiting and new references for an amount
 * (limits and expiry from data/profile_vivacash.json). Companions, travel documents and stored
 * cards are served by BasketRoutes and PaymentRoutes (deleting a stored card, and the profile's
 * body-carrying deletes of a companion or travel document, are routed here).
 */
public final class ProfileRoutes implements StubServer.Routes {

    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/account/vivacash", r -> withWallet(s, r, w -> ok(detail(w))));
        s.route("GET", "v1/account/vivacash/transactions", r -> withWallet(s, r, w -> {
            JsonObject d = new JsonObject();
            d.add("transactions", w.getAsJsonArray("transactions"));
            return ok(d);
        }));
        s.route("GET", "v1/account/vivacash/activereferences", r -> withWallet(s, r, w -> {
            JsonObject d = new JsonObject();
            d.add("references", w.getAsJsonArray("references"));
            return ok(d);
        }));
        s.route("POST", "v1/account/vivacash/generatereference", r -> withWallet(s, r, w -> generate(w, r)));
        s.route("DELETE", "v1/account/storedpayments/{key}", r -> deleteStoredCard(s, r));
        s.route("DELETE", "v1/account/companions", r -> {
            JsonObject body = r.jsonObject();
            String id = body != null && body.has("id") ? body.get("id").getAsString() : null;
            return BasketRoutes.deleteCompanion(s, id) ? Response.empty(200) : Response.error(404, "NOT_FOUND", "No companion " + id);
        });
        s.route("DELETE", "v1/account/traveldocuments", r -> {
            JsonObject body = r.jsonObject();
            String key = body != null && body.has("key") ? body.get("key").getAsString() : null;
            return BasketRoutes.deleteTravelDocument(s, key) ? Response.empty(200) : Response.error(404, "NOT_FOUND", "No travel document " + key);
        });
    }

    /** The wallet of the signed-in account of [r] (made on first use), or null when not signed in. */
    public static JsonObject walletOf(StubServer s, Request r) {
        JsonObject account = AuthRoutes.accountOf(s, r);
        if (account == null) return null;
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> wallets = (Map<String, JsonObject>) s.state().computeIfAbsent("profile.wallets", k -> new HashMap<String, JsonObject>());
        synchronized (wallets) {
            return wallets.computeIfAbsent(account.get("customerNumber").getAsString(), ProfileRoutes::newWallet);
        }
    }

    private interface WalletHandler { Response handle(JsonObject wallet) throws Exception; }

    private static Response withWallet(StubServer s, Request r, WalletHandler h) throws Exception {
        JsonObject w = walletOf(s, r);
        if (w == null) return Response.error(401, "INVALID_TOKEN", "Sign in first");
        synchronized (w) { return h.handle(w); }
    }

    private static JsonObject settings() { return StubServer.readData("profile_vivacash.json", JsonObject.class); }

    private static JsonObject newWallet(String customerNumber) {
        JsonObject cfg = settings();
        JsonObject w = new JsonObject();
        w.addProperty("walletNumber", "VC" + customerNumber);
        w.addProperty("clientId", customerNumber);
        w.addProperty("balance", cfg.get("startBalance").getAsDouble());
        JsonArray transactions = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("openingTransactions")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", UUID.randomUUID().toString());
            row.addProperty("transactionDate", LocalDateTime.now().minusDays(t.get("daysAgo").getAsLong()).format(SECONDS));
            row.add("concept", t.get("concept"));
            row.add("amount", t.get("amount"));
            row.add("type", t.get("type"));
            row.add("expirationDate", null);
            transactions.add(row);
        }
        w.add("transactions", transactions);
        w.add("references", new JsonArray());
        return w;
    }

    /** The balance's parts: CASHBACK the wallet's cashback transactions, CASH the rest. */
    private static JsonObject detail(JsonObject w) {
        double cashback = 0;
        for (JsonElement e : w.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if ("CASHBACK".equals(t.get("type").getAsString())) cashback += t.get("amount").getAsDouble();
        }
        JsonArray details = new JsonArray();
        details.add(part("CASH", w.get("balance").getAsDouble() - cashback));
        details.add(part("CASHBACK", cashback));
        JsonObject d = new JsonObject();
        d.add("walletNumber", w.get("walletNumber"));
        d.add("balance", w.get("balance"));
        d.add("balanceDetails", details);
        d.add("clientId", w.get("clientId"));
        d.addProperty("hasAcceptedLatestTermsAndConditions", true);
        d.add("lastTermsAndConditionsAccepted", null);
        return d;
    }

    private static JsonObject part(String type, double balance) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("balance", balance);
        return p;
    }

    /** A deposit reference for the body's amount, kept among the wallet's active references. */
    private static Response generate(JsonObject w, Request r) {
        JsonObject body = r.jsonObject();
        JsonObject cfg = settings();
        if (body == null || !body.has("amount") || body.get("amount").isJsonNull()) {
            return Response.error(400, "AMOUNT_REQUIRED", "The amount is required");
        }
        int amount = body.get("amount").getAsInt();
        if (amount < cfg.get("minAmount").getAsInt() || amount > cfg.get("maxAmount").getAsInt()) {
            return Response.error(400, "AMOUNT_OUT_OF_RANGE", "The amount must be between "
                + cfg.get("minAmount").getAsInt() + " and " + cfg.get("maxAmount").getAsInt());
        }
        LocalDateTime now = LocalDateTime.now();
        String reference = String.format("%014d", Math.abs(UUID.randomUUID().getMostSignificantBits()) % 100_000_000_000_000L);
        JsonObject ref = new JsonObject();
        ref.addProperty("reference", reference);
        ref.add("store", cfg.get("store"));
        ref.addProperty("amount", (double) amount);
        ref.addProperty("creationDate", now.format(SECONDS));
        ref.addProperty("barCodeUrl", "https://barcodes.invalid/" + reference + ".png");
        ref.addProperty("pdfUrl", "https://barcodes.invalid/" + reference + ".pdf");
        ref.addProperty("referenceExpirationDate", now.plusHours(cfg.get("referenceHours").getAsLong()).format(MILLIS));
        ref.addProperty("depositExpirationDate", now.plusHours(cfg.get("depositHours").getAsLong()).format(SECONDS));
        w.getAsJsonArray("references").add(ref);

        JsonObject d = new JsonObject();
        for (String k : new String[] {"reference", "referenceExpirationDate", "depositExpirationDate", "store", "pdfUrl"}) d.add(k, ref.get(k));
        d.add("barCodeUrl", ref.get("barCodeUrl"));
        return ok(d);
    }

    private static Response ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Response.json(200, o);
    }

    /** A stored card (PaymentRoutes keeps them) removed from the signed-in account. */
    private static Response deleteStoredCard(StubServer s, Request r) {
        if (AuthRoutes.accountOf(s, r) == null) return Response.error(401, "INVALID_TOKEN", "Sign in first");
        return PaymentRoutes.deleteStoredCard(s, r.pathParam("key"))
            ? Response.empty(200)
            : Response.error(404, "NOT_FOUND", "No stored card " + r.pathParam("key"));
    }

    /**
     * Test-only: the account [email] has not accepted the latest Doters terms (its loyalty term asks
     * again), as a member does after the terms change.
     */
    public static void askDotersTermsAgain(StubServer s, String email) {
        JsonObject account = AuthRoutes.accounts(s).get(email);
        for (JsonElement t : account.getAsJsonArray("terms")) {
            JsonObject term = t.getAsJsonObject();
            if ("LOYALTY".equals(term.get("type").getAsString())) term.addProperty("promptTerms", true);
        }
    }
}
