package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Payment stand-in (a billing service, kept plain): methods available, BIN, VivaCash checkout
 * balance, split payments kept per basket against the basket's unpaid total (read from the basket
 * routes' own GET v1/basket), process / check status with polling, select method, cancel and cash
 * references. A card or stored-card payment is declined unless a test has called
 * {@link #approvePayments(StubServer, boolean)}; an approved one answers Processing first and
 * settles on the next status check, confirming the basket into a booking.
 */
public final class PaymentRoutes implements StubServer.Routes {

    private static final String APPROVE = "payment.approve";
    private static final String SPLITS = "payment.splits";
    private static final String PENDING = "payment.pending";
    private static final String CARDS_TO_STORE = "payment.cardsToStore";
    private static final String STORED_CARDS = "payment.storedCards";
    private static final String HELD = "payment.heldBookings";
    /** How long a cash payment reference stays payable. */
    static final int REFERENCE_MINUTES = 24 * 60;
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /** Test-only switch: whether card payments are approved (default: declined). */
    public static void approvePayments(StubServer s, boolean approve) {
        s.state().put(APPROVE, approve);
    }

    /**
     * Test-only: payments are answered only once [release] is counted down (at most 10 s), as a slow
     * payment processor would answer, so a test sees what the app shows meanwhile.
     */
    public static void holdPayments(StubServer s, java.util.concurrent.CountDownLatch release) {
        s.state().put("payment.hold", release);
    }

    /**
     * Test-only: Rappi has taken the payment of the basket (as its own servers would tell ours):
     * the payment is pending, so the status checks answer Processing, then settle it (booking
     * confirmed), the same polling a card payment gets.
     */
    public static void rappiPaid(StubServer s, String basketId) {
        pending(s).put(basketId, 1);
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/payment/methodsavailable", r -> methodsAvailable(s, r));
        s.route("GET", "Test/resources/bins", r -> bin(r));
        s.route("POST", "vb/v1/vivacash/checkout/balance", r -> balance(s, r));
        s.route("POST", "v1/payment/addsplitpayment", r -> addSplit(s, r));
        s.route("POST", "v1/payment/deletesplitpayment", r -> deleteSplit(s, r));
        s.route("POST", "v1/payment/selectmethod", r -> withUnpaid(s, str(r.jsonObject(), "basketId"), unpaid -> StubServer.Response.json(200, "{}")));
        s.route("POST", "v1/payment/process", r -> process(s, r));
        s.route("POST", "v1/payment/checkstatus", r -> checkStatus(s, r));
        s.route("POST", "v1/payment/cancel", r -> cancel(s, r));
        s.route("GET", "v1/account/storedpayments", r -> storedCards(s));
        s.route("GET", "v1/account/funds", r -> funds(s, r));
        s.route("POST", "vb/v1/externalpayment/references", r -> references(s, r));
    }

    /**
     * Test-only: a booking held unpaid for a cash payment (what the booking flow does when the payer
     * chooses to pay at a store): the basket gets its record locator and what is left to pay stays owed.
     */
    public static String holdBooking(StubServer s, String basketId) {
        // A record locator has six characters (the app's forms ask for six).
        String digits = "00000" + basketId.replaceAll("\\D", "");
        String pnr = "C" + digits.substring(digits.length() - 5);
        BasketRoutes.baskets(s).get(basketId).addProperty("pnr", pnr);
        held(s).put(pnr, basketId);
        BasketRoutes.hold(s, basketId, pnr);
        try {
            // The booking's payments list its held cash payment, whose store reference is still needed.
            withUnpaid(s, basketId, unpaid -> {
                JsonObject basket = BasketRoutes.baskets(s).get(basketId);
                JsonObject body = new JsonObject();
                body.addProperty("basketId", basketId);
                body.addProperty("paymentCurrencyCode", str(basket, "currencyCode"));
                JsonObject cash = approvedPayment(s, body, "EXTERNAL_PAYMENT", round(unpaid - splitTotal(s, basketId)));
                if (!basket.has("bookingPayments")) basket.add("bookingPayments", new JsonArray());
                basket.getAsJsonArray("bookingPayments").add(cash);
                return null;
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return pnr;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> held(StubServer s) {
        return (Map<String, String>) s.state().computeIfAbsent(HELD, k -> new ConcurrentHashMap<String, String>());
    }

    // region External (cash) payment references

    /**
     * The store references of a held booking: OXXO pays against the record locator, OpenPay against
     * a reference computed from the record locator and the amount; both for what is left to pay,
     * until the reference expires.
     */
    private StubServer.Response references(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        String pnr = str(body, "pnr");
        String basketId = pnr == null ? null : held(s).get(pnr);
        if (basketId == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking pending payment for " + pnr);
        JsonObject basket = BasketRoutes.baskets(s).get(basketId);
        if (basket.has("paid")) return StubServer.Response.error(409, "BOOKING_ALREADY_PAID", pnr + " is paid");
        return withUnpaid(s, basketId, unpaid -> {
            double payable = round(unpaid - splitTotal(s, basketId));
            String expires = java.time.Instant.parse(str(basket, "creationDate")).plusSeconds(REFERENCE_MINUTES * 60L).toString();
            JsonArray refs = new JsonArray();
            refs.add(cashReference("OXXO", expires, null, pnr));
            String openPay = openPayReference(pnr, payable);
            refs.add(cashReference("OpenPay", expires, s.baseUrl() + "vb/v1/externalpayment/barcode/" + openPay, openPay));
            JsonObject d = new JsonObject();
            d.addProperty("pnr", pnr);
            d.addProperty("payableAmount", payable);
            d.addProperty("currencyCode", str(basket, "currencyCode"));
            d.addProperty("expirationDateTimeUtc", expires);
            d.addProperty("expirationTimeInMinutes", String.valueOf(REFERENCE_MINUTES));
            d.add("cashPaymentReference", refs);
            return ok(d);
        });
    }

    /** 16 digits: the record locator's characters and the amount in cents, with a mod-10 check digit. */
    private static String openPayReference(String pnr, double amount) {
        StringBuilder b = new StringBuilder();
        for (char c : pnr.toCharArray()) b.append((int) Character.toUpperCase(c) % 10);
        b.append(Math.round(amount * 100));
        String digits = (b + "000000000000000").substring(0, 15);
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1) % 9;
        return digits + (10 - sum % 10) % 10;
    }

    private static JsonObject cashReference(String group, String expires, String barCodeUrl, String reference) {
        JsonObject ref = new JsonObject();
        ref.addProperty("group", group);
        ref.addProperty("expirationDateTimeUtc", expires);
        if (barCodeUrl != null) ref.addProperty("barCodeUrl", barCodeUrl); else ref.add("barCodeUrl", JsonNull.INSTANCE);
        JsonArray instructions = new JsonArray();
        JsonObject i = new JsonObject();
        i.addProperty("display_label", "Referencia");
        i.addProperty("name", "PaymentReference");
        i.addProperty("value", reference);
        instructions.add(i);
        ref.add("payment_instructions", instructions);
        return ref;
    }

    // endregion

    // region Methods, BIN, balance

    private StubServer.Response methodsAvailable(StubServer s, StubServer.Request r) throws Exception {
        String basketId = r.query("basketId");
        return withUnpaid(s, basketId, unpaid -> {
            JsonArray options = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("methods")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                boolean noPayment = "NO_PAYMENT".equals(str(m, "type"));
                // NoPayment only when nothing is left to pay; every other method only when something is.
                boolean available = noPayment == (unpaid <= 0.0);
                m.addProperty("isAvailable", available);
                for (String k : new String[]{"feeAmount", "bankOptions", "conditions", "pointsPaymentOptions", "fieldGroupRules", "fieldRules"}) {
                    if (!m.has(k)) m.add(k, JsonNull.INSTANCE);
                }
                m.add("unavailableCause", available ? JsonNull.INSTANCE : cause("NOT_APPLICABLE", noPayment ? "Amount to pay" : "Nothing to pay"));
                options.add(m);
            }
            JsonObject doters = dotersMethod(AuthRoutes.accountOf(s, r), unpaid);
            if (doters != null) options.add(doters);
            JsonObject d = new JsonObject();
            d.add("paymentOptions", options);
            d.addProperty("transactionId", transactionId(basketId));
            d.addProperty("dccAvailable", false);
            return ok(d);
        });
    }

    /**
     * Doters: for a signed-in member with Doters points (the account's DOTERS fund), a split
     * method whose one points option covers what is left to pay, or all the points if they are fewer, at the
     * data file's exchange rate (currency per point).
     */
    private static JsonObject dotersMethod(JsonObject account, double unpaid) {
        if (account == null || unpaid <= 0.0 || !account.has("funds")) return null;
        double points = 0.0;
        for (JsonElement f : account.getAsJsonArray("funds")) {
            if ("DOTERS".equals(str(f.getAsJsonObject(), "type"))) points += f.getAsJsonObject().get("totalAmount").getAsDouble();
        }
        if (points <= 0.0) return null;
        double rate = data().get("dotersExchangeRate").getAsDouble();
        int pointAmount = (int) Math.min(points, Math.ceil(unpaid / rate));
        JsonObject option = new JsonObject();
        option.addProperty("id", 1);
        option.addProperty("amount", round(Math.min(unpaid, pointAmount * rate)));
        option.addProperty("pointAmount", pointAmount);
        option.addProperty("exchangeRate", rate);
        JsonArray pointsOptions = new JsonArray();
        pointsOptions.add(option);
        JsonObject m = new JsonObject();
        m.addProperty("type", "DOTERS");
        m.addProperty("isAvailable", true);
        m.addProperty("isEligibleForSplitPayment", true);
        m.add("cardOptions", new JsonArray());
        m.add("pointsPaymentOptions", pointsOptions);
        for (String k : new String[]{"feeAmount", "bankOptions", "conditions", "fieldGroupRules", "fieldRules", "unavailableCause"}) m.add(k, JsonNull.INSTANCE);
        return m;
    }

    private StubServer.Response bin(StubServer.Request r) {
        String bin = r.query("bin");
        if (bin == null || !bin.matches("\\d{6,8}")) return StubServer.Response.error(400, "INVALID_BIN", "bin must be 6 to 8 digits");
        JsonObject bins = data().getAsJsonObject("bins");
        JsonObject known = bins.has(bin.substring(0, 6)) ? bins.getAsJsonObject(bin.substring(0, 6)).deepCopy() : new JsonObject();
        known.addProperty("bin", bin);
        known.addProperty("message", known.has("brand") ? null : "UNKNOWN_BIN");
        return StubServer.Response.json(200, known);
    }

    /** VivaCash wallet for a checkout: the data file's balance less what this basket already took from it. */
    private StubServer.Response balance(StubServer s, StubServer.Request r) throws Exception {
        String transactionId = str(r.jsonObject(), "transactionId");
        // The app sends its basket id in this field; a checkout transaction id (TRX-basket) works too.
        String basketId = transactionId != null && transactionId.startsWith("TRX-") ? transactionId.substring(4) : transactionId;
        return withUnpaid(s, basketId, unpaid -> {
            double available = walletLeft(s, basketId);
            JsonObject transaction = new JsonObject();
            transaction.addProperty("cash", available);
            transaction.addProperty("credits", 0.0);
            transaction.addProperty("total", available);
            transaction.addProperty("token", token(basketId));
            JsonObject bucket = new JsonObject();
            bucket.addProperty("Bucket_Id", "CASH");
            bucket.addProperty("BucketBalance", String.valueOf(available));
            JsonArray balance = new JsonArray();
            balance.add(bucket);
            JsonObject wallet = new JsonObject();
            wallet.add("transaction", transaction);
            wallet.add("balance", balance);
            JsonObject d = new JsonObject();
            d.add("wallet", wallet);
            return ok(d);
        });
    }

    // endregion

    // region Split payments

    private StubServer.Response addSplit(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        String basketId = str(body, "basketId");
        String type = str(body, "type");
        return withUnpaid(s, basketId, unpaid -> {
            double left = round(unpaid - splitTotal(s, basketId));
            JsonObject split = new JsonObject();
            split.addProperty("type", type);
            JsonElement voucherOut = JsonNull.INSTANCE;
            if ("VIVA_CASH".equals(type)) {
                double amount = body.has("paymentAmount") && !body.get("paymentAmount").isJsonNull() ? body.get("paymentAmount").getAsDouble() : 0.0;
                if (!token(basketId).equals(str(body, "paymentToken"))) return StubServer.Response.error(400, "INVALID_PAYMENT_TOKEN", "VivaCash token does not match this checkout");
                if (amount <= 0.0) return StubServer.Response.error(400, "INVALID_AMOUNT", "paymentAmount must be positive");
                if (amount > walletLeft(s, basketId)) return StubServer.Response.error(400, "INSUFFICIENT_BALANCE", "VivaCash balance is lower than the amount");
                if (amount > left) return StubServer.Response.error(400, "AMOUNT_EXCEEDS_TOTAL", "Amount is higher than what is left to pay");
                split.addProperty("amount", round(amount));
            } else if ("VOUCHER".equals(type)) {
                String code = str(body, "voucherCode");
                JsonObject vouchers = data().getAsJsonObject("vouchers");
                if (code == null || !vouchers.has(code)) return StubServer.Response.error(400, "VOUCHER_NOT_FOUND", "Unknown voucher");
                for (JsonObject existing : splits(s, basketId)) {
                    if (code.equals(str(existing, "voucherCode"))) return StubServer.Response.error(400, "VOUCHER_ALREADY_APPLIED", "Voucher already applied");
                }
                double value = vouchers.get(code).getAsDouble();
                double redeemed = Math.min(value, left);
                split.addProperty("amount", round(redeemed));
                split.addProperty("voucherCode", code);
                JsonObject v = new JsonObject();
                v.addProperty("redeemedAmount", round(redeemed));
                v.addProperty("remainingAmount", round(value - redeemed));
                voucherOut = v;
            } else if ("DOTERS".equals(type)) {
                // Doters points: good only with the OTP last generated for the signed-in member (AuthRoutes).
                double amount = body.has("paymentAmount") && !body.get("paymentAmount").isJsonNull() ? body.get("paymentAmount").getAsDouble() : 0.0;
                String otp = body.has("otp") && !body.get("otp").isJsonNull() ? body.get("otp").getAsString() : null;
                if (!AuthRoutes.consumeOtp(s, r, otp)) return StubServer.Response.error(400, "DOTERS_OTP_VALIDATION_FAILED", "The Doters code is wrong or used");
                if (amount <= 0.0 || amount > left) return StubServer.Response.error(400, "INVALID_AMOUNT", "paymentAmount must be positive and within what is left to pay");
                split.addProperty("amount", round(amount));
            } else {
                return StubServer.Response.error(400, "PAYMENT_NOT_SPLITTABLE", type + " cannot be a split payment");
            }
            splits(s, basketId).add(split);
            JsonObject d = new JsonObject();
            d.add("leftToPay", price(round(left - split.get("amount").getAsDouble())));
            d.add("voucher", voucherOut);
            return ok(d);
        });
    }

    private StubServer.Response deleteSplit(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        String basketId = str(body, "basketId");
        String type = str(body, "type");
        String code = str(body, "voucherCode");
        return withUnpaid(s, basketId, unpaid -> {
            boolean removed = splits(s, basketId).removeIf(x -> type != null && type.equals(str(x, "type"))
                    && (!"VOUCHER".equals(type) || (code != null && code.equals(str(x, "voucherCode")))));
            return removed ? StubServer.Response.json(200, "{}") : StubServer.Response.error(404, "SPLIT_PAYMENT_NOT_FOUND", "No such split payment");
        });
    }

    // endregion

    // region Process, status, cancel

    private StubServer.Response process(StubServer s, StubServer.Request r) throws Exception {
        Object hold = s.state().get("payment.hold");
        if (hold != null) ((java.util.concurrent.CountDownLatch) hold).await(10, java.util.concurrent.TimeUnit.SECONDS);
        JsonObject body = r.jsonObject();
        String basketId = str(body, "basketId");
        String type = str(body, "type");
        return withUnpaid(s, basketId, unpaid -> {
            double left = round(unpaid - splitTotal(s, basketId));
            double amount = body.has("paymentAmount") && !body.get("paymentAmount").isJsonNull() ? body.get("paymentAmount").getAsDouble() : -1;
            // A card pays exactly what is left, plus the fee of the installment plan it chose.
            boolean amountOk = "NO_PAYMENT".equals(type) ? Math.abs(amount - left) < 0.005 || (left <= 0.0 && amount <= 0.0)
                    : left > 0.0 && Math.abs(amount - left - installmentFee(body)) < 0.005;
            if (!amountOk) {
                return StubServer.Response.error(500, "PAYMENT_PROCESS_INCORRECT_TOTAL_TO_PAY_AMOUNT", "Amount to pay is " + left);
            }
            if ("NO_PAYMENT".equals(type)) {
                // Nothing is charged: the splits (if any) already cover the total.
                return ok(result("SUCCESSFUL", "", settle(s, basketId)));
            }
            if ("RAPPI".equals(type)) {
                // Rappi takes the payment on its own page (the app opens it), then its servers tell
                // ours (rappiPaid); the page returns to the paymentStatusUrl the app sent.
                JsonObject d = result("PENDING_CUSTOMER_ACTION", "", travel(s, null, basketId));
                d.addProperty("redirectUrl", s.baseUrl() + "rappi/checkout/" + basketId + "?returnUrl=" + str(body, "paymentStatusUrl"));
                return ok(d);
            }
            if ("EXTERNAL_PAYMENT".equals(type)) {
                // Cash: the booking is held unpaid and paid at a store against its references.
                String pnr = holdBooking(s, basketId);
                return ok(result("SUCCESSFUL", "", travel(s, pnr, basketId)));
            }
            if (!"CARD_PAYMENT".equals(type) && !"STORED_PAYMENT".equals(type)) {
                return StubServer.Response.error(400, "PAYMENT_METHOD_NOT_AVAILABLE", type + " is not processed here");
            }
            if (!Boolean.TRUE.equals(s.state().get(APPROVE))) {
                // Each basket has a few card attempts: the declined one that leaves a single attempt
                // warns of it, and once none is left the payment is refused.
                int limit = data().get("cardAttemptsPerBasket").getAsInt();
                int declined = declines(s).merge(basketId, 1, Integer::sum);
                if (declined > limit) {
                    return StubServer.Response.error(500, "PAYMENT_PROCESS_CARD_PAYMENTS_LIMIT_HAS_BEEN_REACHED", "No card attempts left");
                }
                JsonObject answer = new JsonObject();
                answer.add("data", result("UNSUCCESSFUL", "DECLINED", travel(s, null, basketId)));
                if (declined == limit - 1) {
                    JsonObject warning = new JsonObject();
                    warning.addProperty("code", "PROCESS_PAYMENTS_LIMIT_LAST_ATTEMPT");
                    warning.addProperty("message", "One payment attempt left");
                    JsonArray warnings = new JsonArray();
                    warnings.add(warning);
                    answer.add("warnings", warnings);
                }
                return StubServer.Response.json(200, answer);
            }
            pending(s).put(basketId, 1);
            approvedPayments(s).put(basketId, approvedPayment(s, body, type, amount));
            if (body.has("storeCard") && !body.get("storeCard").isJsonNull() && body.get("storeCard").getAsBoolean()) {
                JsonObject card = storedCard(body);
                if (card != null) cardsToStore(s).put(basketId, card);
            }
            return ok(result("PROCESSING", "", travel(s, null, basketId)));
        });
    }

    /** While a payment is pending: Processing on the first check, settled (booking confirmed) on the next. */
    private StubServer.Response checkStatus(StubServer s, StubServer.Request r) throws Exception {
        String basketId = str(r.jsonObject(), "basketId");
        return withUnpaid(s, basketId, unpaid -> {
            Integer checks = pending(s).get(basketId);
            if (checks == null) {
                JsonObject basket = BasketRoutes.baskets(s).get(basketId);
                boolean paid = basket != null && basket.has("paid");
                return ok(result(paid ? "SUCCESSFUL" : "UNSUCCESSFUL", paid ? "" : "NOT_PROCESSED", travel(s, paid ? str(basket, "pnr") : null, basketId)));
            }
            if (checks < 2) {
                pending(s).put(basketId, checks + 1);
                return ok(result("PROCESSING", "", travel(s, null, basketId)));
            }
            pending(s).remove(basketId);
            return ok(result("SUCCESSFUL", "", settle(s, basketId)));
        });
    }

    private StubServer.Response cancel(StubServer s, StubServer.Request r) throws Exception {
        String basketId = str(r.jsonObject(), "basketId");
        return withUnpaid(s, basketId, unpaid -> {
            pending(s).remove(basketId);
            return StubServer.Response.json(200, "{}");
        });
    }

    // endregion

    // region Payments of a booking (post-booking payment)

    /**
     * The booking's record of an approved card payment (what its payments list shows): type, amount,
     * the card's last digits (a stored card's by its key), the date, the plan's months, APPROVED; a held booking's cash
     * payment is PENDING, with its reference, and needs the store reference while the booking is unpaid.
     */
    private static JsonObject approvedPayment(StubServer s, JsonObject body, String type, double amount) {
        String payload = String.valueOf(str(body, "cardPayload"));
        String account = null;
        JsonObject card = storedCard(body);
        if (card != null) account = str(card, "cardNumber");
        synchronized (storedCardList(s)) {
            for (JsonObject c : storedCardList(s)) if (account == null && payload.contains(str(c, "key"))) account = str(c, "cardNumber");
        }
        JsonObject value = new JsonObject();
        value.addProperty("value", amount);
        value.addProperty("currencyCode", str(body, "paymentCurrencyCode"));
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.add("code", JsonNull.INSTANCE);
        p.addProperty("paymentDate", java.time.LocalDateTime.now().withNano(0).toString());
        p.add("amount", value);
        p.add("collectedAmount", value);
        p.addProperty("accountNumber", account);
        p.add("expirationDate", JsonNull.INSTANCE);
        p.add("installments", body.has("bankOption") && body.get("bankOption").isJsonObject() ? body.getAsJsonObject("bankOption").get("installments") : JsonNull.INSTANCE);
        p.add("reference", JsonNull.INSTANCE);
        p.addProperty("transactionId", "TX" + Integer.toHexString((str(body, "basketId") + amount).hashCode()));
        // A booking held for a cash payment: that payment is pending and needs its store reference while unpaid.
        String heldPnr = held(s).entrySet().stream().filter(e -> e.getValue().equals(str(body, "basketId"))).map(Map.Entry::getKey).findFirst().orElse(null);
        boolean heldCash = "EXTERNAL_PAYMENT".equals(type) && heldPnr != null;
        if (heldCash) p.addProperty("reference", heldPnr);
        p.addProperty("status", heldCash ? "PENDING" : "APPROVED");
        p.addProperty("isExternalPaymentReferenceNeeded", heldCash && !BasketRoutes.baskets(s).get(str(body, "basketId")).has("paid"));
        return p;
    }

    /** Once settled, the approved payment joins the booking's payments (BasketRoutes' booking shows them). */
    private static void recordApprovedPayment(StubServer s, String basketId) {
        JsonObject paid = approvedPayments(s).remove(basketId);
        JsonObject basket = BasketRoutes.baskets(s).get(basketId);
        if (paid == null || basket == null) return;
        if (!basket.has("bookingPayments")) basket.add("bookingPayments", new JsonArray());
        basket.getAsJsonArray("bookingPayments").add(paid);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> approvedPayments(StubServer s) {
        return (Map<String, JsonObject>) s.state().computeIfAbsent("payment.approved", k -> new ConcurrentHashMap<String, JsonObject>());
    }

    // endregion

    // region Stored cards

    /** Cards kept by approved payments that asked to store them (storeCard), each by its last four digits. */
    private static StubServer.Response storedCards(StubServer s) {
        JsonArray list = new JsonArray();
        synchronized (storedCardList(s)) { for (JsonObject c : storedCardList(s)) list.add(c); }
        JsonObject d = new JsonObject();
        d.add("storedPayments", list);
        return ok(d);
    }

    /** The stored-card entry for a process request's card payload (number, expiry), or null if it carries none. */
    private static JsonObject storedCard(JsonObject body) {
        String payload = str(body, "cardPayload");
        if (payload == null) return null;
        JsonObject card = JsonParser.parseString(payload).getAsJsonObject();
        String number = card.has("number") ? str(card, "number") : str(card, "cardNumber");
        JsonObject expiry = card.has("expiryDate") ? card.getAsJsonObject("expiryDate") : card.getAsJsonObject("expirationDate");
        if (number == null || number.length() < 4 || expiry == null) return null;
        JsonObject name = body.has("cardHolderName") && body.get("cardHolderName").isJsonObject() ? body.getAsJsonObject("cardHolderName") : new JsonObject();
        JsonObject date = new JsonObject();
        date.addProperty("month", Integer.parseInt(str(expiry, "expMonth")));
        date.addProperty("year", Integer.parseInt(str(expiry, "expYear")));
        JsonObject c = new JsonObject();
        c.addProperty("key", "SP" + Integer.toHexString(number.hashCode()));
        c.addProperty("creationDate", java.time.LocalDate.now().toString());
        c.addProperty("cardType", card.has("type") ? str(card, "type") : str(card, "cardType"));
        c.addProperty("cardNumber", number.substring(number.length() - 4)); // the last four digits, as the app reads it
        c.add("cardExpiryDate", date);
        c.addProperty("cardHolderName", (String.valueOf(str(name, "first")) + " " + String.valueOf(str(name, "last"))).replace("null", "").trim());
        c.addProperty("isDefault", false);
        return c;
    }

    /**
     * The signed-in account's funds (VivaCash, Doters) with its contact and its latest basket that
     * holds a journey (the one being paid), as the payment screens read them; 401 without a session.
     */
    private static StubServer.Response funds(StubServer s, StubServer.Request r) {
        JsonObject a = AuthRoutes.accountOf(s, r);
        if (a == null) return StubServer.Response.error(401, "UNAUTHORIZED", "No session");
        JsonObject latest = null;
        for (JsonObject b : BasketRoutes.baskets(s).values()) {
            if (b.has("journeys") && b.getAsJsonArray("journeys").size() > 0
                    && (latest == null || str(b, "creationDate").compareTo(str(latest, "creationDate")) >= 0)) latest = b;
        }
        if (latest == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket for the account");
        JsonObject journey = latest.getAsJsonArray("journeys").get(0).getAsJsonObject();
        JsonObject travel = new JsonObject();
        travel.add("pnr", latest.has("pnr") ? latest.get("pnr") : JsonNull.INSTANCE);
        travel.add("lastName", a.get("lastName"));
        travel.add("email", a.get("email"));
        travel.add("origin", journey.get("origin"));
        travel.add("destination", journey.get("destination"));
        for (String k : new String[]{"departureDate", "arrivalDate"}) {
            travel.add(k, journey.get(k));
            travel.add(k + "Utc", journey.get(k));
        }
        travel.addProperty("tripType", latest.getAsJsonArray("journeys").size() > 1 ? "ROUND_TRIP" : "ONE_WAY");
        travel.addProperty("passengerCount", latest.has("passengers") ? latest.getAsJsonArray("passengers").size() : 0);
        travel.addProperty("status", latest.has("paid") ? "Confirmed" : "Hold");
        JsonObject basket = new JsonObject();
        basket.add("basketId", latest.get("basketId"));
        basket.add("creationDate", latest.get("creationDate"));
        basket.add("lastUpdateDate", JsonNull.INSTANCE);
        basket.add("travelSummary", travel);
        basket.add("currencyCode", latest.get("currencyCode"));
        basket.addProperty("totalAmount", 0.0);
        basket.addProperty("status", latest.has("paid") ? "Confirmed" : "Open");
        JsonObject email = new JsonObject();
        email.add("email", a.get("email"));
        email.addProperty("type", "PERSONAL");
        email.addProperty("isEditable", true);
        JsonObject contact = new JsonObject();
        contact.add("emailAddress", email);
        JsonArray phones = new JsonArray();
        if (a.has("phone") && !a.get("phone").isJsonNull()) {
            JsonObject phone = new JsonObject();
            phone.add("number", a.get("phone"));
            phone.addProperty("type", "MOBILE");
            phone.addProperty("isPrimary", true);
            phone.addProperty("isEditable", true);
            phones.add(phone);
        }
        contact.add("phoneNumbers", phones);
        JsonObject d = new JsonObject();
        d.addProperty("accountType", "REGISTERED");
        d.add("customerNumber", a.get("customerNumber"));
        d.add("username", a.get("email"));
        d.add("affiliations", a.has("affiliations") ? a.get("affiliations") : new JsonArray());
        d.add("funds", a.has("funds") ? a.get("funds") : new JsonArray());
        d.add("contactDetails", contact);
        d.add("basket", basket);
        return ok(d);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> declines(StubServer s) {
        return (Map<String, Integer>) s.state().computeIfAbsent("payment.declines", k -> new ConcurrentHashMap<String, Integer>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> cardsToStore(StubServer s) {
        return (Map<String, JsonObject>) s.state().computeIfAbsent(CARDS_TO_STORE, k -> new ConcurrentHashMap<String, JsonObject>());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> storedCardList(StubServer s) {
        return (List<JsonObject>) s.state().computeIfAbsent(STORED_CARDS, k -> java.util.Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    // endregion

    // region Helpers

    @FunctionalInterface
    private interface UnpaidAnswer {
        StubServer.Response answer(double unpaid) throws Exception;
    }

    /** Runs [answer] with the basket's unpaid total, read from the basket routes; 404 for an unknown basket. */
    private static StubServer.Response withUnpaid(StubServer s, String basketId, UnpaidAnswer answer) throws Exception {
        if (basketId == null || basketId.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "basketId is required");
        HttpResponse<String> got = HTTP.send(HttpRequest.newBuilder(URI.create(s.baseUrl() + "v1/basket?basketId="
                + URLEncoder.encode(basketId, StandardCharsets.UTF_8))).GET().build(), HttpResponse.BodyHandlers.ofString());
        if (got.statusCode() != 200) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "Unknown basket " + basketId);
        JsonObject basket = JsonParser.parseString(got.body()).getAsJsonObject().getAsJsonObject("data");
        double unpaid = basket.getAsJsonObject("totalBalance").get("amount").getAsDouble();
        return answer.answer(unpaid);
    }

    /** Confirms the basket into a booking and forgets its splits; the travel block carries the PNR. */
    private static JsonObject settle(StubServer s, String basketId) {
        String pnr = BasketRoutes.confirm(s, basketId);
        recordApprovedPayment(s, basketId);
        JsonObject card = cardsToStore(s).remove(basketId);
        if (card != null) storedCardList(s).add(card);
        splits(s, basketId).clear();
        return travel(s, pnr, basketId);
    }

    private static JsonObject result(String status, String rejectionReason, JsonObject travel) {
        JsonObject d = new JsonObject();
        d.addProperty("rejectionReason", rejectionReason);
        d.add("statusPolling", data().getAsJsonObject("statusPolling"));
        d.addProperty("status", status);
        d.addProperty("reservationStatus", "SUCCESSFUL".equals(status) ? "Confirmed" : "Hold");
        d.add("redirectUrl", JsonNull.INSTANCE);
        d.add("parameters", new JsonArray());
        d.add("travel", travel);
        return d;
    }

    /** The travel block: the booking's record locator and the last name it is found by (its first passenger's). */
    private static JsonObject travel(StubServer s, String pnr, String basketId) {
        JsonObject t = new JsonObject();
        t.add("holdTime", JsonNull.INSTANCE);
        t.addProperty("holdTimeMinutes", 0);
        JsonObject basket = basketId == null ? null : BasketRoutes.baskets(s).get(basketId);
        JsonArray passengers = basket != null && basket.has("passengers") ? basket.getAsJsonArray("passengers") : new JsonArray();
        t.add("lastName", passengers.size() == 0 ? JsonNull.INSTANCE : passengers.get(0).getAsJsonObject().get("lastName"));
        t.add("pnr", pnr == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(pnr));
        return t;
    }

    /** The fee of the bank option's installment plan named in a process request, 0 without one. */
    private static double installmentFee(JsonObject body) {
        JsonObject option = body.has("bankOption") && body.get("bankOption").isJsonObject() ? body.getAsJsonObject("bankOption") : null;
        if (option == null) return 0.0;
        for (JsonElement m : data().getAsJsonArray("methods")) {
            JsonArray banks = m.getAsJsonObject().has("bankOptions") ? m.getAsJsonObject().getAsJsonArray("bankOptions") : new JsonArray();
            for (JsonElement b : banks) {
                if (!String.valueOf(str(b.getAsJsonObject(), "bankName")).equals(str(option, "name"))) continue;
                for (JsonElement i : b.getAsJsonObject().getAsJsonArray("installments")) {
                    if (i.getAsJsonObject().get("months").getAsInt() == option.get("installments").getAsInt()) {
                        return i.getAsJsonObject().getAsJsonObject("feeAmount").get("amount").getAsDouble();
                    }
                }
            }
        }
        return 0.0;
    }

    private static double walletLeft(StubServer s, String basketId) {
        double used = 0.0;
        for (JsonObject x : splits(s, basketId)) if ("VIVA_CASH".equals(str(x, "type"))) used += x.get("amount").getAsDouble();
        return round(data().get("vivaCashWalletBalance").getAsDouble() - used);
    }

    private static double splitTotal(StubServer s, String basketId) {
        double sum = 0.0;
        for (JsonObject x : splits(s, basketId)) sum += x.get("amount").getAsDouble();
        return round(sum);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> splits(StubServer s, String basketId) {
        Map<String, List<JsonObject>> all = (Map<String, List<JsonObject>>) s.state().computeIfAbsent(SPLITS, k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return all.computeIfAbsent(basketId, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> pending(StubServer s) {
        return (Map<String, Integer>) s.state().computeIfAbsent(PENDING, k -> new ConcurrentHashMap<String, Integer>());
    }

    private static String transactionId(String basketId) { return "TRX-" + basketId; }

    private static String token(String basketId) { return "VCT-" + basketId; }

    private static JsonObject data() {
        return JsonParser.parseString(StubServer.readData("payment_methods.json")).getAsJsonObject();
    }

    private static JsonObject cause(String code, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("message", message);
        return c;
    }

    private static JsonObject price(double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        return p;
    }

    private static StubServer.Response ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return StubServer.Response.json(200, o);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double round(double v) { return Math.round(v * 100.0) / 100.0; }

    // endregion

    // region Stored cards of the profile

    /**
     * Test-only: keeps a card on the account the way an approved payment that asked to store it
     * does (the same entry: the card's last four digits); gives its key.
     */
    public static String storeCard(StubServer s, String number, int month, int year, String first, String last, String type) {
        JsonObject expiry = new JsonObject();
        expiry.addProperty("expMonth", String.valueOf(month));
        expiry.addProperty("expYear", String.valueOf(year));
        JsonObject card = new JsonObject();
        card.addProperty("number", number);
        card.add("expiryDate", expiry);
        card.addProperty("type", type);
        JsonObject name = new JsonObject();
        name.addProperty("first", first);
        name.addProperty("last", last);
        JsonObject body = new JsonObject();
        body.addProperty("cardPayload", card.toString());
        body.add("cardHolderName", name);
        JsonObject stored = storedCard(body);
        storedCardList(s).add(stored);
        return str(stored, "key");
    }

    /** Removes the stored card [key]; false when there is none. */
    public static boolean deleteStoredCard(StubServer s, String key) {
        return storedCardList(s).removeIf(c -> key != null && key.equals(str(c, "key")));
    }

    // endregion
}
