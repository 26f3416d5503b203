/*
 * Stand-in for the airline API's basket and booking services (v1/basket/*, v1/booking/*), the
 * passenger rules and save, and the account's companions and travel documents. Baskets and
 * bookings live in StubServer.state(); every total, charge, option and rule is computed from the
 * basket's journeys and passengers and from stubs/server/data/services_prices.json.
 *
 * Other parts put flights into a basket with addJourney(...) and setPassengerCounts(...), and turn
 * a paid basket into a booking with confirm(...).
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BasketRoutes implements StubServer.Routes {

    private static final String BASKETS = "basket.baskets";
    private static final String BOOKINGS = "basket.bookingsByPnr";
    private static final String COMPANIONS = "basket.companions";
    private static final String DOCUMENTS = "basket.travelDocuments";
    private static final AtomicInteger SEQUENCE = new AtomicInteger(1000);

    /** The server this instance serves (booking full asks the check-in state of its journeys). */
    private StubServer server;

    @Override
    public void register(StubServer s) {
        server = s;
        s.route("POST", "v1/basket/create", r -> createBasket(s, r));
        s.route("GET", "v1/basket", r -> withBasket(s, r.query("basketId"), b -> data(basketDto(b))));
        s.route("POST", "v1/basket/update", r -> updateBasket(s, r));
        s.route("POST", "v1/basket/loadbooking", r -> loadBooking(s, r));

        s.route("GET", "v1/booking", r -> withBasket(s, r.query("BasketId"), b -> data(bookingDto(b))));
        s.route("GET", "v1/booking/full", r -> bookingFull(s, r));
        s.route("POST", "v1/booking/updatepassengers", r -> updatePassengers(s, r));
        s.route("POST", "v1/booking/guestfee", r -> guestFee(s, r));
        s.route("GET", "v1/booking/availableservices", r -> withBasket(s, r.query("BasketId"), b -> data(availableServices(b))));
        s.route("POST", "v1/booking/changeservices", r -> change(s, r, "services", "servicesToAdd", "servicesToDelete"));
        s.route("GET", "v1/booking/availableinsurances", r -> withBasket(s, r.query("BasketId"), b -> data(availableInsurances(b))));
        s.route("POST", "v1/booking/changeinsurances", r -> change(s, r, "insurances", "insurancesToAdd", "insurancesToDelete"));

        s.route("GET", "v1/passengers/rules", r -> withBasket(s, r.query("basketId"), b -> passengerRules(b)));
        s.route("POST", "v1/passengers", r -> savePassengers(s, r));

        s.route("GET", "v1/account/companions", r -> data(list(s, COMPANIONS)));
        s.route("POST", "v1/account/companions", r -> addItem(s, COMPANIONS, r.jsonObject(), "companionKey"));
        s.route("PUT", "v1/account/companions", r -> updateItem(s, COMPANIONS, r.jsonObject(), "companionKey"));
        s.route("DELETE", "v1/account/companions/{key}", r -> deleteItem(s, COMPANIONS, r.pathParam("key"), "companionKey"));
        s.route("GET", "v1/account/traveldocuments", r -> data(list(s, DOCUMENTS)));
        s.route("POST", "v1/account/traveldocuments", r -> addItem(s, DOCUMENTS, r.jsonObject(), "documentKey"));
        s.route("PUT", "v1/account/traveldocuments", r -> updateItem(s, DOCUMENTS, r.jsonObject(), "documentKey"));
        s.route("DELETE", "v1/account/traveldocuments/{key}", r -> deleteItem(s, DOCUMENTS, r.pathParam("key"), "documentKey"));
    }

    // region Shared state other parts use

    /** Every basket by id, as stored (journeys, passengers, selected services, insurances, contacts). */
    @SuppressWarnings("unchecked")
    public static Map<String, JsonObject> baskets(StubServer s) {
        return (Map<String, JsonObject>) s.state().computeIfAbsent(BASKETS, k -> new java.util.concurrent.ConcurrentHashMap<String, JsonObject>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> bookingsByPnr(StubServer s) {
        return (Map<String, String>) s.state().computeIfAbsent(BOOKINGS, k -> new java.util.concurrent.ConcurrentHashMap<String, String>());
    }

    /**
     * Sells a journey into a basket. The journey is a JourneyDto-shaped object (journeyKey, origin,
     * destination {type, code, name, countryCode}, departureDate, arrivalDate, flightType, stops,
     * segments [{segmentKey, origin, destination, departureDate, arrivalDate, flightReference}],
     * fareType, bundleType); [fareAmount] is the price per adult or child.
     */
    public static void addJourney(StubServer s, String basketId, JsonObject journey, double fareAmount) {
        JsonObject basket = baskets(s).get(basketId);
        if (basket == null) throw new IllegalArgumentException("Unknown basket " + basketId);
        JsonObject copy = journey.deepCopy();
        copy.addProperty("fareAmount", fareAmount);
        basket.getAsJsonArray("journeys").add(copy);
    }

    /** The basket's travellers, named later by the passengers step: ADT1.., CHD1.., INFT1.. (each infant on an adult's lap). */
    public static void setPassengerCounts(StubServer s, String basketId, int adults, int children, int infants) {
        if (infants > adults) throw new IllegalArgumentException("Each infant travels with an adult");
        JsonObject basket = baskets(s).get(basketId);
        JsonArray passengers = new JsonArray();
        for (int i = 1; i <= adults; i++) passengers.add(passenger("ADT", "ADT" + i, null));
        for (int i = 1; i <= children; i++) passengers.add(passenger("CHD", "CHD" + i, null));
        for (int i = 1; i <= infants; i++) passengers.add(passenger("INFT", "INFT" + i, "ADT" + i));
        basket.add("passengers", passengers);
    }

    /** Turns a paid basket into a booking: a record locator, its charges committed. Returns the PNR. */
    public static String confirm(StubServer s, String basketId) {
        JsonObject basket = baskets(s).get(basketId);
        String pnr = basket.has("pnr") && !basket.get("pnr").isJsonNull() ? basket.get("pnr").getAsString() : pnr(basketId);
        basket.addProperty("pnr", pnr);
        basket.addProperty("paid", true);
        for (JsonElement e : basket.getAsJsonArray("journeys")) e.getAsJsonObject().add("paidFareAmount", e.getAsJsonObject().get("fareAmount"));
        for (JsonElement e : basket.getAsJsonArray("services")) e.getAsJsonObject().addProperty("committed", true);
        if (basket.has("seats")) for (JsonElement e : basket.getAsJsonArray("seats")) e.getAsJsonObject().remove("afterPayment");
        bookingsByPnr(s).put(pnr, basketId);
        return pnr;
    }

    // endregion

    // region Basket

    private StubServer.Response createBasket(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        String currency = str(body, "currencyCode");
        if (currency == null || currency.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "currencyCode is required");
        String id = "BSK" + SEQUENCE.incrementAndGet();
        JsonObject basket = new JsonObject();
        basket.addProperty("basketId", id);
        basket.addProperty("currencyCode", currency);
        basket.addProperty("language", str(body, "language"));
        basket.addProperty("currentStep", str(body, "currentStep"));
        basket.addProperty("flowType", "BOOKING");
        basket.addProperty("creationDate", Instant.now().toString());
        basket.add("journeys", new JsonArray());
        basket.add("passengers", new JsonArray());
        basket.add("services", new JsonArray());
        basket.add("insurances", new JsonArray());
        basket.add("contacts", new JsonArray());
        baskets(s).put(id, basket);
        JsonObject data = new JsonObject();
        data.addProperty("basketId", id);
        return data(data);
    }

    private StubServer.Response updateBasket(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), b -> {
            String step = str(body, "currentStep");
            if (step != null && stepNames().stream().noneMatch(step::equalsIgnoreCase)) {
                return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown step " + step);
            }
            b.addProperty("currentStep", step);
            if (str(body, "flowType") != null && !"null".equals(str(body, "flowType"))) b.addProperty("flowType", str(body, "flowType"));
            return StubServer.Response.empty(200);
        });
    }

    /** Loads a booking (by PNR and last name) into a basket for managing it, checking it in or paying its TUA. */
    private StubServer.Response loadBooking(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), target -> {
            JsonObject booked = findBooking(s, str(body, "pnr"), str(body, "lastName"));
            if (booked == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
            for (String key : List.of("journeys", "passengers", "services", "insurances", "contacts")) target.add(key, booked.get(key).deepCopy());
            for (String key : List.of("seats", "guestFee")) if (booked.has(key)) target.add(key, booked.get(key).deepCopy());
            // A booking held unpaid (PaymentRoutes.holdBooking) is loaded with all it owes still to pay.
            boolean paid = booked.has("paid");
            for (JsonElement e : target.getAsJsonArray("services")) if (paid) e.getAsJsonObject().addProperty("committed", true);
            target.addProperty("pnr", booked.get("pnr").getAsString());
            // The booking keeps its id through every change made in a basket it is loaded into.
            target.addProperty("bookingId", bookingId(booked));
            if (paid) target.addProperty("paid", true);
            target.addProperty("flowType", str(body, "flowType") == null ? "MANAGE" : str(body, "flowType"));
            return StubServer.Response.empty(200);
        });
    }

    private JsonObject basketDto(JsonObject b) {
        Totals totals = totals(b);
        JsonObject travel = new JsonObject();
        travel.add("pnr", nullable(str(b, "pnr")));
        JsonArray journeys = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("journeys")) {
            JsonObject j = e.getAsJsonObject().deepCopy();
            j.remove("fareAmount");
            j.remove("paidFareAmount");
            JsonObject owed = tua(b, e.getAsJsonObject());
            JsonObject tua = new JsonObject();
            tua.add("status", owed.get("status"));
            tua.add("amountDue", price(owed.getAsJsonObject("amountDue").get("amount").getAsDouble()));
            j.add("tua", tua);
            journeys.add(j);
        }
        travel.add("journeys", journeys);
        JsonArray passengers = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject dto = new JsonObject();
            dto.add("associatePassengerKey", p.get("associateWithPassengerKey"));
            dto.add("passengerKey", p.get("passengerKey"));
            dto.add("passengerTypeCode", p.get("type"));
            dto.add("firstName", p.get("firstName"));
            dto.add("lastName", p.get("lastName"));
            JsonObject points = new JsonObject();
            points.addProperty("totalPointsEarned", totals.pointsByPassenger.getOrDefault(str(p, "passengerKey"), 0));
            dto.add("pointsEarned", points);
            passengers.add(dto);
        }
        travel.add("passengers", passengers);
        travel.add("payments", new JsonArray());
        travel.add("charges", totals.basketCharges);
        travel.add("additionalCharges", new JsonArray());
        travel.add("misconfiguredCharges", new JsonArray());
        travel.add("totalAmount", price(totals.total));
        travel.add("taxInformation", new JsonArray());

        JsonObject flow = new JsonObject();
        flow.add("currentStep", nullable(str(b, "currentStep")));
        flow.add("steps", catalogue().getAsJsonArray("steps"));

        JsonObject data = new JsonObject();
        data.addProperty("basketId", str(b, "basketId"));
        data.addProperty("currencyCode", str(b, "currencyCode"));
        data.add("travel", travel);
        data.add("totalAmount", price(totals.total));
        data.add("totalBalance", price(totals.unpaid));
        data.addProperty("flowType", str(b, "flowType"));
        data.add("dynamicFlow", flow);
        data.add("language", nullable(str(b, "language")));
        data.addProperty("status", "ACTIVE");
        data.addProperty("remainingActivityTime", "00:15:00");
        data.addProperty("creationDate", str(b, "creationDate"));
        data.add("referralCode", JsonNull.INSTANCE);
        data.add("user", JsonNull.INSTANCE);
        data.add("transactionId", JsonNull.INSTANCE);
        data.add("notifications", new JsonArray());
        return data;
    }

    // endregion

    // region Prices

    /** Charges, per passenger points and totals of a basket, from its journeys, passengers and selections. */
    private static final class Totals {
        final JsonArray basketCharges = new JsonArray();
        final JsonArray bookingCharges = new JsonArray();
        final Map<String, Integer> pointsByPassenger = new LinkedHashMap<>();
        double total;
        double unpaid;
    }

    private Totals totals(JsonObject b) {
        JsonObject catalogue = catalogue(b);
        Totals t = new Totals();
        boolean paid = b.has("paid");
        int pointsPerHundred = catalogue.get("pointsPerHundred").getAsInt();
        String fareGroup = named(b, "Fare", "Tarifa");
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            String journeyKey = str(j, "journeyKey");
            for (JsonElement pe : b.getAsJsonArray("passengers")) {
                JsonObject p = pe.getAsJsonObject();
                boolean infant = "INFT".equals(str(p, "type"));
                double fare = infant ? catalogue.get("infantFee").getAsDouble() : j.get("fareAmount").getAsDouble();
                // A paid booking owes only what its fare rose by since (a bundle chosen after payment), as a charge of its own.
                double paidFare = paid && !infant ? j.get("paidFareAmount").getAsDouble() : fare;
                String fareName = infant ? named(b, "Infant fee", "Cargo por infante") : named(b, fareName(str(j, "fareType")) + " fare", "Tarifa " + fareName(str(j, "fareType")));
                // The group and charge codes the cart reads: the fare's base (FlightBaseFare, counted per
                // passenger) and its flight charges (FlightCharges) in the FlightFare group.
                charge(t, journeyKey, null, str(p, "passengerKey"), "FlightFare", fareGroup,
                        infant ? "Infant" : "FlightBaseFare", fareName, paidFare, !paid, pointsPerHundred);
                if (fare > paidFare) charge(t, journeyKey, null, str(p, "passengerKey"), "FlightFare", fareGroup, "FlightBaseFare", fareName, round(fare - paidFare), true, pointsPerHundred);
                if (!infant && !tuaPaidApart(catalogue, j)) {
                    charge(t, journeyKey, null, str(p, "passengerKey"), "FlightFare", fareGroup, "FlightCharges", named(b, "Airport fee (TUA)", "Tarifa de uso de aeropuerto (TUA)"),
                            catalogue.get("airportFeePerJourney").getAsDouble(), !paid, 0);
                }
            }
        }
        for (JsonElement se : b.getAsJsonArray("services")) {
            JsonObject sel = se.getAsJsonObject();
            JsonObject option = findOption(catalogue.getAsJsonArray("services"), str(sel, "ssrCode"));
            if (option == null) option = findTransportOption(str(sel, "ssrCode"));
            if (option == null) continue;
            charge(t, str(sel, "journeyKey"), str(sel, "segmentKey"), str(sel, "passengerKey"), chargeGroup(catalogue, str(option, "groupCode")),
                    str(option, "groupName"), str(sel, "ssrCode"), str(option, "name"), option.get("price").getAsDouble(), !sel.has("committed"), pointsPerHundred);
        }
        for (JsonElement ie : b.getAsJsonArray("insurances")) {
            JsonObject sel = ie.getAsJsonObject();
            JsonObject option = findOption(catalogue.getAsJsonArray("insurances"), str(sel, "ssrCode"));
            if (option == null) continue;
            charge(t, str(sel, "journeyKey"), null, str(sel, "passengerKey"), str(option, "groupCode"), str(option, "groupName"),
                    str(sel, "ssrCode"), str(option, "name"), option.get("price").getAsDouble(), !paid, 0);
        }
        if (b.has("guestFee")) {
            charge(t, null, null, null, "FlightFare", fareGroup, "GuestFee", named(b, "Guest fee", "Cargo por invitado"), catalogue.get("guestFee").getAsDouble(), !paid, 0);
        }
        seatCharges(t, b, paid, pointsPerHundred);
        return t;
    }

    /**
     * Seats: a "Seats" charge per seat the basket holds (SeatsRoutes keeps them in the basket's
     * "seats" list), its number and level in the details; a seat taken after the booking was paid is owed.
     */
    private void seatCharges(Totals t, JsonObject b, boolean paid, int pointsPerHundred) {
        if (!b.has("seats")) return;
        for (JsonElement e : b.getAsJsonArray("seats")) {
            JsonObject seat = e.getAsJsonObject();
            // Named for any number of seats: the completed payment lists equal charges as one row.
            int held = t.basketCharges.size();
            charge(t, str(seat, "journeyKey"), str(seat, "segmentKey"), str(seat, "passengerKey"), "Seats", named(b, "Seats", "Asientos"), "Seat",
                    named(b, "Seats", "Asientos"), seat.get("amount").getAsDouble(), !paid || seat.has("afterPayment"), pointsPerHundred);
            JsonObject details = new JsonObject();
            details.addProperty("SeatNumber", str(seat, "seatNumber"));
            details.addProperty("SeatBrand", str(seat, "brand"));
            if (t.basketCharges.size() > held) t.basketCharges.get(held).getAsJsonObject().add("details", details);
            t.bookingCharges.get(t.bookingCharges.size() - 1).getAsJsonObject().add("details", details.deepCopy());
        }
    }

    /** Seats: the seats the basket holds, as the booking lists them. */
    private static JsonArray bookingSeats(JsonObject b) {
        JsonArray out = new JsonArray();
        if (!b.has("seats")) return out;
        for (JsonElement e : b.getAsJsonArray("seats")) {
            JsonObject held = e.getAsJsonObject();
            String number = str(held, "seatNumber");
            JsonObject seat = new JsonObject();
            seat.addProperty("column", number.replaceAll("\\d", ""));
            seat.addProperty("row", Integer.parseInt(number.replaceAll("\\D", "")));
            for (String k : List.of("seatNumber", "segmentKey", "passengerKey", "brand", "type")) seat.add(k, nullable(str(held, k)));
            seat.add("labels", new JsonArray());
            out.add(seat);
        }
        return out;
    }

    /** Seats: the journey's rules; its seats can be changed. */
    private static JsonArray journeyRules() {
        JsonObject rule = new JsonObject();
        rule.addProperty("type", "CHANGE_SEATS");
        rule.addProperty("isEnabled", true);
        JsonArray out = new JsonArray();
        out.add(rule);
        return out;
    }

    /** The fare type's name (Zero, Light, Smart) as the fares file gives it; the code for a fare type it does not sell. */
    private static String fareName(String fareType) {
        return StubServer.<SearchRoutes.FaresFile>readData("fares.json", SearchRoutes.FaresFile.class).fareTypes().stream()
                .filter(f -> f.fareType().equals(fareType)).map(SearchRoutes.FareType::name).findFirst().orElse(fareType);
    }

    /** What the fares file's bundle [bundleType] includes (its bags, seat, ...); nothing for a bundle it does not sell. */
    private static JsonArray includedServices(String bundleType) {
        JsonArray out = new JsonArray();
        StubServer.<SearchRoutes.FaresFile>readData("fares.json", SearchRoutes.FaresFile.class).bundles().stream()
                .filter(d -> d.bundleType().equals(bundleType)).forEach(d -> d.services().forEach(out::add));
        return out;
    }

    /** A charge's name in the basket's language (Spanish for es-*, English otherwise). */
    static String named(JsonObject b, String english, String spanish) {
        return String.valueOf(str(b, "language")).startsWith("es") ? spanish : english;
    }

    private void charge(Totals t, String journeyKey, String segmentKey, String passengerKey, String groupCode, String groupName,
                        String code, String name, double amount, boolean unpaid, int pointsPerHundred) {
        JsonObject c = new JsonObject();
        c.add("journeyKey", nullable(journeyKey));
        c.add("segmentKey", nullable(segmentKey));
        c.add("passengerKey", nullable(passengerKey));
        c.addProperty("groupCode", groupCode);
        c.addProperty("groupName", groupName);
        c.add("originalAmount", price(amount));
        c.add("amount", price(amount));
        c.addProperty("code", code);
        c.addProperty("name", name);
        c.addProperty("isIncluded", false);
        c.add("details", JsonNull.INSTANCE);
        // The basket holds what is left to pay: a paid booking's basket, only what its change adds.
        if (unpaid) t.basketCharges.add(c);
        JsonObject bc = c.deepCopy();
        bc.add("originalAmount", bookingPrice(amount));
        bc.add("amount", bookingPrice(amount));
        t.bookingCharges.add(bc);
        t.total = round(t.total + amount);
        if (unpaid) t.unpaid = round(t.unpaid + amount);
        if (passengerKey != null) t.pointsByPassenger.merge(passengerKey, (int) (amount / 100 * pointsPerHundred), Integer::sum);
    }

    /**
     * The group code a service's charge carries: the baggage groups' own charge group (CheckedBaggage, ...) as
     * the catalogue names it, every other service in FlightServices.
     */
    private static String chargeGroup(JsonObject catalogue, String serviceGroupCode) {
        for (JsonElement g : catalogue.getAsJsonArray("services")) {
            JsonObject group = g.getAsJsonObject();
            if (str(group, "code").equals(serviceGroupCode) && group.has("chargeGroup")) return str(group, "chargeGroup");
        }
        return "FlightServices";
    }

    /** The catalogue option with this SSR code, with its group's code and name. */
    private static JsonObject findOption(JsonArray groups, String ssrCode) {
        for (JsonElement g : groups) {
            for (JsonElement o : g.getAsJsonObject().getAsJsonArray("options")) {
                if (str(o.getAsJsonObject(), "ssrCode").equals(ssrCode)) {
                    JsonObject option = o.getAsJsonObject().deepCopy();
                    option.addProperty("groupCode", str(g.getAsJsonObject(), "code"));
                    option.addProperty("groupName", str(g.getAsJsonObject(), "name"));
                    option.addProperty("groupCategory", str(g.getAsJsonObject(), "category"));
                    option.addProperty("scope", str(g.getAsJsonObject(), "scope"));
                    return option;
                }
            }
        }
        return null;
    }

    // endregion

    // region Services and insurances

    /** Every option of every service, per journey (or once per booking) and per passenger it applies to. */
    private JsonObject availableServices(JsonObject b) {
        JsonObject catalogue = catalogue(b);
        JsonArray services = new JsonArray();
        for (JsonElement ge : catalogue.getAsJsonArray("services")) {
            JsonObject g = ge.getAsJsonObject();
            if (g.has("stations") && !servesStation(b, g.getAsJsonArray("stations"))) continue;
            boolean infantsOnly = g.has("infantsOnly") && g.get("infantsOnly").getAsBoolean();
            JsonArray options = new JsonArray();
            for (JsonElement oe : g.getAsJsonArray("options")) {
                JsonObject o = oe.getAsJsonObject();
                for (String journeyKey : scopeKeys(b, str(g, "scope"))) {
                    for (JsonElement pe : b.getAsJsonArray("passengers")) {
                        JsonObject p = pe.getAsJsonObject();
                        boolean infant = "INFT".equals(str(p, "type"));
                        if (infant != infantsOnly) continue;
                        String passengerKey = infantsOnly ? str(p, "associateWithPassengerKey") : str(p, "passengerKey");
                        JsonObject option = new JsonObject();
                        option.addProperty("ssrCode", str(o, "ssrCode"));
                        option.addProperty("name", str(o, "name"));
                        option.addProperty("preSelected", isSelected(b, "services", str(o, "ssrCode"), journeyKey, passengerKey));
                        option.addProperty("includedInFare", false);
                        option.addProperty("includedInBundle", false);
                        option.addProperty("includedInVivaFan", false);
                        option.addProperty("includedInLoyalty", false);
                        option.add("journeyKey", nullable(journeyKey));
                        option.add("segmentKey", JsonNull.INSTANCE);
                        option.addProperty("passengerKey", passengerKey);
                        option.add("price", servicePrice(o.get("price").getAsDouble()));
                        option.add("originalPrice", JsonNull.INSTANCE);
                        option.addProperty("includedForPassenger", false);
                        option.addProperty("limit", g.get("limit").getAsInt());
                        option.addProperty("inventoryControlled", false);
                        options.add(option);
                    }
                }
            }
            JsonObject service = new JsonObject();
            service.addProperty("code", str(g, "code"));
            service.addProperty("name", str(g, "name"));
            service.addProperty("category", str(g, "category"));
            service.addProperty("includedWithHsbcCobrand", false);
            service.addProperty("limit", g.get("limit").getAsInt());
            service.addProperty("selectionType", str(g, "selectionType"));
            service.add("options", options);
            service.addProperty("perPassengerSelection", true);
            services.add(service);
        }
        JsonArray assistance = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("specialAssistance")) assistance.add(e.deepCopy());
        JsonObject data = new JsonObject();
        data.add("services", services);
        data.add("specialAssistanceServices", assistance);
        data.add("transportServices", availableTransport(b, catalogue));
        data.addProperty("currencyCode", str(b, "currencyCode"));
        data.add("sortingGroups", catalogue.getAsJsonArray("sortingGroups").deepCopy());
        return data;
    }

    /** Whether a journey of the basket leaves from or arrives at one of [stations]. */
    private static boolean servesStation(JsonObject b, JsonArray stations) {
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            for (String end : List.of("origin", "destination")) {
                if (j.has(end) && stations.contains(new JsonPrimitive(String.valueOf(str(j.getAsJsonObject(end), "code"))))) return true;
            }
        }
        return false;
    }

    /**
     * Ground transport (bus, shuttle) of the prices file at each end of each journey that has pick-up locations:
     * code = service code + station ("BusCUN"), one entry per journey, locations in the file's order, each with
     * the ssrCode of its direction (from the airport at the destination, to it at the origin) and its price per
     * passenger (infants travel on a lap).
     */
    private static JsonArray availableTransport(JsonObject b, JsonObject catalogue) {
        JsonArray out = new JsonArray();
        if (!catalogue.has("transportServices")) return out;
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            for (JsonElement te : catalogue.getAsJsonArray("transportServices")) {
                JsonObject t = te.getAsJsonObject();
                for (String end : List.of("origin", "destination")) {
                    JsonObject station = j.getAsJsonObject(end);
                    JsonArray locations = new JsonArray();
                    for (JsonElement le : t.getAsJsonArray("locations")) {
                        JsonObject l = le.getAsJsonObject();
                        if (!str(l, "station").equals(str(station, "code"))) continue;
                        boolean fromAirport = "destination".equals(end);
                        JsonObject location = new JsonObject();
                        location.addProperty("ssrCode", str(l, fromAirport ? "fromAirport" : "toAirport"));
                        location.addProperty("name", str(l, "name"));
                        location.addProperty("direction", fromAirport ? "FromAirport" : "ToAirport");
                        JsonArray prices = new JsonArray();
                        for (JsonElement pe : b.getAsJsonArray("passengers")) {
                            JsonObject p = pe.getAsJsonObject();
                            if ("INFT".equals(str(p, "type"))) continue;
                            JsonObject price = new JsonObject();
                            price.addProperty("passengerKey", str(p, "passengerKey"));
                            price.addProperty("isIncluded", false);
                            price.add("price", servicePrice(l.get("price").getAsDouble()));
                            price.add("originalPrice", JsonNull.INSTANCE);
                            prices.add(price);
                        }
                        location.add("price", prices);
                        locations.add(location);
                    }
                    if (locations.size() == 0) continue;
                    JsonObject service = new JsonObject();
                    service.addProperty("code", str(t, "code") + str(station, "code"));
                    service.addProperty("name", str(t, "name"));
                    service.addProperty("transportType", str(t, "transportType"));
                    service.addProperty("journeyKey", str(j, "journeyKey"));
                    service.add("station", station.deepCopy());
                    service.add("pickupLocations", locations);
                    out.add(service);
                }
            }
        }
        return out;
    }

    /** The transport pick-up location with this ssrCode, as a priced option of its service ("BusCUN"). */
    private static JsonObject findTransportOption(String ssrCode) {
        JsonObject catalogue = catalogue();
        if (ssrCode == null || !catalogue.has("transportServices")) return null;
        for (JsonElement te : catalogue.getAsJsonArray("transportServices")) {
            JsonObject t = te.getAsJsonObject();
            for (JsonElement le : t.getAsJsonArray("locations")) {
                JsonObject l = le.getAsJsonObject();
                boolean fromAirport = ssrCode.equals(str(l, "fromAirport"));
                if (!fromAirport && !ssrCode.equals(str(l, "toAirport"))) continue;
                JsonObject option = new JsonObject();
                option.addProperty("groupCode", str(t, "code") + str(l, "station"));
                option.addProperty("groupName", str(t, "name"));
                option.addProperty("transportType", str(t, "transportType"));
                option.addProperty("station", str(l, "station"));
                option.addProperty("name", str(l, "name"));
                option.addProperty("direction", fromAirport ? "FromAirport" : "ToAirport");
                option.add("price", l.get("price"));
                return option;
            }
        }
        return null;
    }

    /** The basket's transport picks as the booking lists them: one entry per service and journey, a location per passenger. */
    private JsonArray bookedTransport(JsonObject b) {
        Map<String, JsonObject> byServiceAndJourney = new LinkedHashMap<>();
        for (JsonElement e : b.getAsJsonArray("services")) {
            JsonObject sel = e.getAsJsonObject();
            JsonObject option = findTransportOption(str(sel, "ssrCode"));
            if (option == null) continue;
            JsonObject service = byServiceAndJourney.computeIfAbsent(str(option, "groupCode") + "|" + str(sel, "journeyKey"), k -> {
                JsonObject s = new JsonObject();
                s.addProperty("code", str(option, "groupCode"));
                s.addProperty("name", str(option, "groupName"));
                s.addProperty("transportType", str(option, "transportType"));
                s.add("journeyKey", nullable(str(sel, "journeyKey")));
                JsonObject station = new JsonObject();
                station.addProperty("type", "AIRPORT");
                station.addProperty("code", str(option, "station"));
                station.add("name", JsonNull.INSTANCE);
                station.add("countryCode", JsonNull.INSTANCE);
                s.add("station", station);
                s.add("pickupLocations", new JsonArray());
                s.add("ticketRedemption", JsonNull.INSTANCE);
                return s;
            });
            JsonObject location = new JsonObject();
            location.addProperty("ssrCode", str(sel, "ssrCode"));
            location.addProperty("name", str(option, "name"));
            location.addProperty("direction", str(option, "direction"));
            location.add("passengerKey", nullable(str(sel, "passengerKey")));
            location.add("price", bookingPrice(option.get("price").getAsDouble()));
            location.addProperty("isIncluded", false);
            service.getAsJsonArray("pickupLocations").add(location);
        }
        JsonArray out = new JsonArray();
        byServiceAndJourney.values().forEach(out::add);
        return out;
    }

    private JsonObject availableInsurances(JsonObject b) {
        JsonArray insurances = new JsonArray();
        for (JsonElement ge : catalogue(b).getAsJsonArray("insurances")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement oe : g.getAsJsonArray("options")) {
                JsonObject o = oe.getAsJsonObject();
                for (String journeyKey : scopeKeys(b, str(g, "scope"))) {
                    for (JsonElement pe : b.getAsJsonArray("passengers")) {
                        JsonObject p = pe.getAsJsonObject();
                        if ("INFT".equals(str(p, "type"))) continue;
                        JsonObject option = new JsonObject();
                        option.addProperty("ssrCode", str(o, "ssrCode"));
                        option.addProperty("name", str(o, "name"));
                        option.add("journeyKey", nullable(journeyKey));
                        option.add("segmentKey", JsonNull.INSTANCE);
                        option.addProperty("passengerKey", str(p, "passengerKey"));
                        JsonObject price = new JsonObject();
                        price.addProperty("amount", o.get("price").getAsDouble());
                        price.addProperty("taxAmount", o.get("taxAmount").getAsDouble());
                        price.addProperty("cashBackValue", 0.0);
                        price.addProperty("earnedPoints", 0);
                        price.addProperty("pointAmount", 0);
                        option.add("price", price);
                        for (String k : List.of("coverage", "coveragePercentage", "serviceCap", "maxHoursBeforeDeparture", "minMinutesDelay")) option.add(k, o.get(k));
                        option.add("expiration", JsonNull.INSTANCE);
                        options.add(option);
                    }
                }
            }
            JsonObject insurance = new JsonObject();
            insurance.addProperty("code", str(g, "code"));
            insurance.addProperty("name", str(g, "name"));
            insurance.addProperty("selectionType", str(g, "selectionType"));
            insurance.addProperty("perPassengerSelection", true);
            insurance.add("options", options);
            insurances.add(insurance);
        }
        JsonObject data = new JsonObject();
        data.add("insurances", insurances);
        data.addProperty("currencyCode", str(b, "currencyCode"));
        return data;
    }

    /** Adds and removes selections ({ssrCode, passengerKey, segmentKey, journeyKey}); an unknown code refuses the whole change. */
    private StubServer.Response change(StubServer s, StubServer.Request r, String kind, String addKey, String deleteKey) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), b -> {
            JsonArray catalogueGroups = catalogue().getAsJsonArray(kind);
            JsonArray toAdd = array(body, addKey);
            JsonArray toDelete = array(body, deleteKey);
            for (JsonElement e : concat(toAdd, toDelete)) {
                if (findOption(catalogueGroups, str(e.getAsJsonObject(), "ssrCode")) == null
                        && !("services".equals(kind) && findTransportOption(str(e.getAsJsonObject(), "ssrCode")) != null)) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown ssrCode " + str(e.getAsJsonObject(), "ssrCode"));
                }
            }
            if ("services".equals(kind)) {
                toAdd = forEachPassenger(b, catalogueGroups, toAdd);
                toDelete = forEachPassenger(b, catalogueGroups, toDelete);
            }
            JsonArray selected = b.getAsJsonArray(kind);
            for (JsonElement e : toDelete) {
                JsonObject d = e.getAsJsonObject();
                for (int i = selected.size() - 1; i >= 0; i--) {
                    if (sameSelection(selected.get(i).getAsJsonObject(), d)) {
                        selected.remove(i);
                        break;
                    }
                }
            }
            for (JsonElement e : toAdd) {
                JsonObject a = e.getAsJsonObject();
                JsonObject option = findOption(catalogueGroups, str(a, "ssrCode"));
                if (option != null && "Single".equals(selectionType(catalogueGroups, str(option, "groupCode")))) {
                    // One option of a single-choice group per passenger and journey: a new pick replaces the old.
                    for (int i = selected.size() - 1; i >= 0; i--) {
                        JsonObject old = selected.get(i).getAsJsonObject();
                        JsonObject oldOption = findOption(catalogueGroups, str(old, "ssrCode"));
                        if (oldOption != null && str(oldOption, "groupCode").equals(str(option, "groupCode"))
                                && eq(str(old, "passengerKey"), str(a, "passengerKey")) && eq(str(old, "journeyKey"), str(a, "journeyKey"))
                                && !old.has("committed")) selected.remove(i);
                    }
                }
                JsonObject copy = new JsonObject();
                for (String k : List.of("ssrCode", "passengerKey", "segmentKey", "journeyKey")) copy.add(k, a.has(k) ? a.get(k) : JsonNull.INSTANCE);
                selected.add(copy);
            }
            return StubServer.Response.empty(200);
        });
    }

    /**
     * A service picked without a passenger (full refund's add) is the option of each passenger the service lists:
     * one selection per adult and child (per infant's adult for infant-only services).
     */
    private static JsonArray forEachPassenger(JsonObject b, JsonArray groups, JsonArray picked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : picked) {
            JsonObject sel = e.getAsJsonObject();
            JsonObject option = findOption(groups, str(sel, "ssrCode"));
            if (option == null || str(sel, "passengerKey") != null) {
                out.add(sel);
                continue;
            }
            JsonObject group = null;
            for (JsonElement g : groups) if (str(g.getAsJsonObject(), "code").equals(str(option, "groupCode"))) group = g.getAsJsonObject();
            boolean infantsOnly = group.has("infantsOnly") && group.get("infantsOnly").getAsBoolean();
            for (JsonElement pe : b.getAsJsonArray("passengers")) {
                JsonObject p = pe.getAsJsonObject();
                if ("INFT".equals(str(p, "type")) != infantsOnly) continue;
                JsonObject each = sel.deepCopy();
                each.addProperty("passengerKey", infantsOnly ? str(p, "associateWithPassengerKey") : str(p, "passengerKey"));
                out.add(each);
            }
        }
        return out;
    }

    private static String selectionType(JsonArray groups, String code) {
        for (JsonElement g : groups) if (str(g.getAsJsonObject(), "code").equals(code)) return str(g.getAsJsonObject(), "selectionType");
        return null;
    }

    private static boolean sameSelection(JsonObject a, JsonObject b) {
        return eq(str(a, "ssrCode"), str(b, "ssrCode")) && eq(str(a, "passengerKey"), str(b, "passengerKey"))
                && eq(str(a, "journeyKey"), str(b, "journeyKey")) && eq(str(a, "segmentKey"), str(b, "segmentKey"));
    }

    private static boolean isSelected(JsonObject b, String kind, String ssrCode, String journeyKey, String passengerKey) {
        for (JsonElement e : b.getAsJsonArray(kind)) {
            JsonObject sel = e.getAsJsonObject();
            if (eq(str(sel, "ssrCode"), ssrCode) && eq(str(sel, "journeyKey"), journeyKey) && eq(str(sel, "passengerKey"), passengerKey)) return true;
        }
        return false;
    }

    /** Journey keys a service is sold for: each journey, or one null key for a per-booking service. */
    private static List<String> scopeKeys(JsonObject b, String scope) {
        List<String> keys = new ArrayList<>();
        if ("booking".equals(scope)) {
            keys.add(null);
        } else if ("airportFeeApart".equals(scope)) {
            // The airport fee (TUA) as a service: only journeys whose airport collects it apart from the fare.
            for (JsonElement j : b.getAsJsonArray("journeys")) {
                if (tuaPaidApart(catalogue(), j.getAsJsonObject())) keys.add(str(j.getAsJsonObject(), "journeyKey"));
            }
        } else {
            for (JsonElement j : b.getAsJsonArray("journeys")) keys.add(str(j.getAsJsonObject(), "journeyKey"));
        }
        return keys;
    }

    private StubServer.Response guestFee(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), b -> {
            boolean signedIn = AuthRoutes.accountOf(s, r) != null;
            JsonObject data = new JsonObject();
            if (signedIn) {
                b.remove("guestFee");
                data.addProperty("status", "GUEST_FEE_WAIVED");
            } else {
                b.addProperty("guestFee", true);
                data.addProperty("status", "GUEST_FEE_ADDED");
            }
            return data(data);
        });
    }

    // endregion

    // region Booking

    private StubServer.Response bookingFull(StubServer s, StubServer.Request r) {
        if (r.header("X-acf-sensor-data") == null) return StubServer.Response.error(403, "FORBIDDEN", "Missing sensor data");
        JsonObject booked = findBooking(s, r.query("Pnr"), r.query("LastName"));
        if (booked == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
        JsonObject full = bookingDto(booked);
        // The booking full gives birth dates as date-times (the basket's booking keeps the bare date the funnel reads).
        for (JsonElement e : full.getAsJsonArray("passengers")) {
            String birth = str(e.getAsJsonObject(), "dateOfBirth");
            if (birth != null && birth.length() == 10) e.getAsJsonObject().addProperty("dateOfBirth", birth + "T00:00:00");
        }
        return data(full);
    }

    /** The booking (paid, or held unpaid) with this record locator holding a passenger of this last name, or null. */
    static JsonObject findBooking(StubServer s, String pnr, String lastName) {
        if (pnr == null) return null;
        String basketId = bookingsByPnr(s).get(pnr.toUpperCase(Locale.ROOT));
        JsonObject booked = basketId == null ? null : baskets(s).get(basketId);
        if (booked == null || lastName == null) return null;
        for (JsonElement e : booked.getAsJsonArray("passengers")) {
            if (lastName.equalsIgnoreCase(str(e.getAsJsonObject(), "lastName"))) return booked;
        }
        return null;
    }

    /** The id a booking was booked with: its first basket's. */
    private static String bookingId(JsonObject b) {
        return b.has("bookingId") ? str(b, "bookingId") : "BK" + str(b, "basketId");
    }

    /** The basket as a booking: journeys with segments and check-in, passengers with documents, services, charges. */
    private JsonObject bookingDto(JsonObject b) {
        Totals totals = totals(b);
        boolean paid = b.has("paid");
        JsonObject data = new JsonObject();
        data.add("pnr", nullable(str(b, "pnr")));
        data.addProperty("currencyCode", str(b, "currencyCode"));
        data.addProperty("bookingId", bookingId(b));
        data.add("creationAgent", JsonNull.INSTANCE);
        data.add("user", JsonNull.INSTANCE);
        data.addProperty("creationDate", str(b, "creationDate"));
        // Held unpaid, the booking expires with its cash references (PaymentRoutes).
        data.add("expirationDate", paid ? JsonNull.INSTANCE : new JsonPrimitive(Instant.parse(str(b, "creationDate"))
                .plusSeconds(PaymentRoutes.REFERENCE_MINUTES * 60L).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()));
        data.add("minutesToExpire", JsonNull.INSTANCE);
        data.addProperty("paidStatus", paid ? "PAID" : "UNDER_PAID");
        data.addProperty("status", paid ? "CONFIRMED" : "ON_HOLD");
        JsonArray journeys = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("journeys")) journeys.add(bookingJourney(b, e.getAsJsonObject()));
        data.add("journeys", journeys);
        JsonArray passengers = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("passengers")) passengers.add(bookingPassenger(e.getAsJsonObject()));
        data.add("passengers", passengers);
        JsonArray contacts = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("contacts")) contacts.add(bookingContact(e.getAsJsonObject()));
        data.add("contacts", contacts);
        JsonObject services = new JsonObject();
        services.add("services", bookedServices(b));
        services.add("specialAssistanceServices", specialAssistance(b));
        services.add("transportServices", bookedTransport(b));
        services.add("serviceFees", new JsonArray());
        data.add("services", services);
        JsonObject seats = new JsonObject();
        seats.add("seats", bookingSeats(b));
        seats.add("seatFees", new JsonArray());
        data.add("seats", seats);
        data.add("rules", SearchRoutes.bookingRules(b));
        for (String empty : List.of("payments", "vouchers", "additionalCharges", "misconfiguredCharges", "comments", "notifications", "bags", "queues", "recordCodes")) {
            data.add(empty, new JsonArray());
        }
        if (b.has("bookingPayments")) data.add("payments", b.get("bookingPayments")); // approved payments (PaymentRoutes)
        data.add("charges", totals.bookingCharges);
        data.add("totalAmount", bookingPrice(totals.total));
        data.add("amountDue", bookingPrice(totals.unpaid));
        data.add("amountPaid", bookingPrice(round(totals.total - totals.unpaid)));
        data.add("irop", JsonNull.INSTANCE);
        return data;
    }

    /**
     * A journey from an airport that collects its fee apart (tuaPaidAtAirportOrigins) owes the fee of
     * each adult and child until it is paid (the journey's TUA service committed, as the payment of a basket
     * that added it leaves it); other journeys owe none.
     */
    private JsonObject tua(JsonObject b, JsonObject j) {
        JsonObject catalogue = catalogue();
        JsonObject tua = new JsonObject();
        if (!tuaPaidApart(catalogue, j)) {
            tua.addProperty("status", "NONE");
            tua.add("amountDue", bookingPrice(0));
            return tua;
        }
        boolean tuaPaid = false;
        for (JsonElement e : b.getAsJsonArray("services")) {
            JsonObject sel = e.getAsJsonObject();
            JsonObject option = findOption(catalogue.getAsJsonArray("services"), str(sel, "ssrCode"));
            tuaPaid |= sel.has("committed") && option != null && "airportFeeApart".equals(str(option, "scope")) && eq(str(sel, "journeyKey"), str(j, "journeyKey"));
        }
        int payers = 0;
        for (JsonElement p : b.getAsJsonArray("passengers")) if (!"INFT".equals(str(p.getAsJsonObject(), "type"))) payers++;
        tua.addProperty("status", tuaPaid ? "PAID" : "NOT_PAID");
        tua.add("amountDue", bookingPrice(tuaPaid ? 0 : payers * catalogue.get("airportFeePerJourney").getAsDouble()));
        return tua;
    }

    private static boolean tuaPaidApart(JsonObject catalogue, JsonObject journey) {
        JsonObject origin = journey.getAsJsonObject("origin");
        return origin != null && catalogue.getAsJsonArray("tuaPaidAtAirportOrigins").contains(new JsonPrimitive(String.valueOf(str(origin, "code"))));
    }

    private JsonObject bookingJourney(JsonObject b, JsonObject j) {
        JsonObject out = new JsonObject();
        out.add("departureDate", travelTime(str(j, "departureDate"), j.getAsJsonObject("origin")));
        out.add("arrivalDate", travelTime(str(j, "arrivalDate"), j.getAsJsonObject("destination")));
        JsonArray segments = new JsonArray();
        JsonArray source = j.has("segments") && j.get("segments").isJsonArray() ? j.getAsJsonArray("segments") : new JsonArray();
        for (JsonElement e : source) segments.add(bookingSegment(e.getAsJsonObject()));
        out.add("segments", segments);
        out.add("checkIn", CheckInRoutes.journeyCheckIn(server, b, j));
        out.add("tua", tua(b, j));
        JsonObject fare = new JsonObject();
        fare.add("key", nullable(str(j, "journeyKey")));
        fare.addProperty("fareType", str(j, "fareType") == null ? "VZ" : str(j, "fareType"));
        fare.add("fareTypeName", nullable(str(j, "fareType")));
        fare.add("bundleType", nullable(str(j, "bundleType")));
        fare.add("bundleTypeName", JsonNull.INSTANCE);
        fare.add("fareCode", JsonNull.INSTANCE);
        fare.add("classOfService", JsonNull.INSTANCE);
        fare.add("labels", new JsonArray());
        fare.add("upsellTo", new JsonArray());
        fare.add("includedServices", includedServices(str(j, "bundleType")));
        out.add("fare", fare);
        out.add("iropStatus", JsonNull.INSTANCE);
        out.add("rules", journeyRules());
        out.add("key", nullable(str(j, "journeyKey")));
        out.add("origin", station(j.getAsJsonObject("origin")));
        out.add("destination", station(j.getAsJsonObject("destination")));
        out.addProperty("transportationType", "AIR");
        out.addProperty("journeyDuration", "00:00");
        out.addProperty("travelType", j.has("stops") && j.get("stops").getAsInt() > 0 ? "CONNECTING" : "NON_STOP");
        out.addProperty("stops", j.has("stops") ? j.get("stops").getAsInt() : 0);
        out.addProperty("isInternational", !eq(str(j.getAsJsonObject("origin"), "countryCode"), str(j.getAsJsonObject("destination"), "countryCode")));
        out.add("notifications", new JsonArray());
        return out;
    }

    private JsonObject bookingSegment(JsonObject seg) {
        JsonObject out = new JsonObject();
        out.addProperty("operatingStatus", "ON_TIME");
        out.add("delayTimeInMinutes", JsonNull.INSTANCE);
        out.addProperty("status", "NORMAL");
        out.add("departureDate", travelTime(str(seg, "departureDate"), seg.getAsJsonObject("origin")));
        out.add("arrivalDate", travelTime(str(seg, "arrivalDate"), seg.getAsJsonObject("destination")));
        out.add("notifications", new JsonArray());
        out.add("key", nullable(str(seg, "segmentKey")));
        out.add("origin", station(seg.getAsJsonObject("origin")));
        out.add("destination", station(seg.getAsJsonObject("destination")));
        out.addProperty("transportationType", "AIR");
        out.addProperty("operatingCarrier", "VIVA");
        out.addProperty("operatingCode", "VB");
        out.addProperty("marketingCarrier", "VIVA");
        out.addProperty("marketingCode", "VB");
        out.addProperty("segmentDuration", "00:00");
        out.addProperty("layoverTime", "00:00");
        out.addProperty("subjectToGovernmentApproval", false);
        out.addProperty("segmentType", "NORMAL");
        out.addProperty("flightNumber", flightNumber(seg));
        out.add("departureTerminal", JsonNull.INSTANCE);
        out.add("arrivalTerminal", JsonNull.INSTANCE);
        out.add("equipmentType", JsonNull.INSTANCE);
        out.addProperty("availableSeats", 0);
        out.add("cabinAmenities", new JsonArray());
        out.add("legs", new JsonArray());
        return out;
    }

    /** The flight number a segment carries, or the digits of its flight reference ("20261215 VB1234 MTYMEX" gives 1234). */
    private static String flightNumber(JsonObject seg) {
        if (str(seg, "flightNumber") != null) return str(seg, "flightNumber");
        String ref = str(seg, "flightReference");
        if (ref == null) return "";
        for (String part : ref.split(" ")) {
            String digits = part.replaceAll("^[A-Z]{2}", "");
            if (!part.equals(digits) && digits.matches("\\d+")) return digits;
        }
        return "";
    }

    private JsonObject bookingPassenger(JsonObject p) {
        JsonObject out = new JsonObject();
        out.add("type", p.get("type"));
        for (String k : List.of("firstName", "lastName", "title", "dateOfBirth", "passengerKey", "associateWithPassengerKey", "customerNumber",
                "redressNumber", "knownTravelerNumber", "nationality", "residentCountry", "hasMexicanResidencePermit", "passport", "visa", "destination")) {
            out.add(k, p.has(k) ? p.get(k) : JsonNull.INSTANCE);
        }
        // Documents and the destination address whole, as the booking's DTOs read them (the form patches single fields).
        for (String k : List.of("passport", "visa")) out.add(k, whole(p.get(k), "documentNumber", "issueCountry", "birthCountry", "expireDate"));
        out.add("destination", whole(p.get("destination"), "country", "state", "city", "address", "zip", "airport"));
        out.addProperty("gender", str(p, "gender") == null ? "UNKNOWN" : str(p, "gender"));
        out.add("affiliations", new JsonArray());
        return out;
    }

    /** A stored object with every one of [keys] (null where missing), or null when there is none. */
    private static JsonElement whole(JsonElement stored, String... keys) {
        if (stored == null || !stored.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, stored.getAsJsonObject().has(k) ? stored.getAsJsonObject().get(k) : JsonNull.INSTANCE);
        return out;
    }

    /** The basket's selected services grouped as the booking lists them, each option with its journey and passenger. */
    private JsonArray bookedServices(JsonObject b) {
        Map<String, JsonObject> byGroup = new LinkedHashMap<>();
        for (JsonElement e : b.getAsJsonArray("services")) {
            JsonObject sel = e.getAsJsonObject();
            JsonObject option = findOption(catalogue(b).getAsJsonArray("services"), str(sel, "ssrCode"));
            if (option == null) continue;
            JsonObject group = byGroup.computeIfAbsent(str(option, "groupCode"), code -> {
                JsonObject g = new JsonObject();
                g.addProperty("code", code);
                g.addProperty("name", str(option, "groupName"));
                // The booking names the catalogue's extras Generic; the CMS cards' services stay Custom.
                g.addProperty("category", "Extras".equals(str(option, "groupCategory")) ? "Generic" : str(option, "groupCategory"));
                g.add("options", new JsonArray());
                g.add("reference", JsonNull.INSTANCE);
                g.add("notifications", new JsonArray());
                return g;
            });
            JsonObject o = new JsonObject();
            o.addProperty("ssrCode", str(sel, "ssrCode"));
            o.addProperty("name", str(option, "name"));
            for (String k : List.of("journeyKey", "segmentKey", "passengerKey")) o.add(k, sel.has(k) ? sel.get(k) : JsonNull.INSTANCE);
            o.add("price", bookingPrice(option.get("price").getAsDouble()));
            o.add("labels", new JsonArray());
            o.addProperty("status", sel.has("committed") ? "COMMITTED" : "UNKNOWN");
            group.getAsJsonArray("options").add(o);
        }
        JsonArray out = new JsonArray();
        byGroup.values().forEach(out::add);
        return out;
    }

    private static JsonArray specialAssistance(JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("specialAssistance")) continue;
            for (JsonElement code : p.getAsJsonArray("specialAssistance")) {
                JsonObject s = new JsonObject();
                s.add("ssrCode", code);
                s.add("name", JsonNull.INSTANCE);
                s.add("passengerKey", p.get("passengerKey"));
                out.add(s);
            }
        }
        return out;
    }

    /** Applies each passenger's JSON Patch (replace/add/remove on "/field" or "/object/field"). */
    private StubServer.Response updatePassengers(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), b -> {
            for (JsonElement ue : array(body, "passengers")) {
                JsonObject update = ue.getAsJsonObject();
                JsonObject passenger = passengerByKey(b, str(update, "passengerKey"));
                if (passenger == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown passenger " + str(update, "passengerKey"));
                for (JsonElement oe : array(update, "patch")) {
                    JsonObject op = oe.getAsJsonObject();
                    String[] path = str(op, "path").replaceFirst("^/", "").split("/");
                    JsonObject target = passenger;
                    for (int i = 0; i < path.length - 1; i++) {
                        if (!target.has(path[i]) || !target.get(path[i]).isJsonObject()) target.add(path[i], new JsonObject());
                        target = target.getAsJsonObject(path[i]);
                    }
                    String field = path[path.length - 1];
                    if ("remove".equals(str(op, "op"))) target.remove(field);
                    else target.add(field, op.get("value"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("basketId", str(b, "basketId"));
            return data(data);
        });
    }

    // endregion

    // region Passengers

    /**
     * Rules per passenger: names, gender and birth date always required; passport and nationality
     * required when a journey leaves the country; a US destination address when one lands in the US.
     * Infants also need their birth date; the contact needs an email and a phone.
     */
    private StubServer.Response passengerRules(JsonObject b) {
        boolean international = false;
        boolean toUs = false;
        for (JsonElement e : b.getAsJsonArray("journeys")) {
            JsonObject j = e.getAsJsonObject();
            international |= !eq(str(j.getAsJsonObject("origin"), "countryCode"), str(j.getAsJsonObject("destination"), "countryCode"));
            toUs |= "US".equals(str(j.getAsJsonObject("destination"), "countryCode"));
        }
        JsonArray passengers = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            if ("INFT".equals(str(p, "type"))) continue;
            JsonObject rule = new JsonObject();
            rule.addProperty("passengerKey", str(p, "passengerKey"));
            JsonArray fields = new JsonArray();
            for (String f : List.of("FIRST_NAME", "LAST_NAME", "GENDER", "DATE_OF_BIRTH")) fields.add(field(f, "IS_REQUIRED"));
            fields.add(field("NATIONALITY", international ? "IS_REQUIRED" : "IS_OPTIONAL"));
            fields.add(field("LOYALTY_NUMBER", "IS_OPTIONAL"));
            // Known traveler and redress numbers are asked only on the way to the US (a rule given shows the field).
            if (toUs) fields.add(field("KNOWN_TRAVELER_NUMBER", "IS_OPTIONAL"));
            if (toUs) fields.add(field("REDRESS_NUMBER", "IS_OPTIONAL"));
            rule.add("fieldRules", fields);
            JsonArray groups = new JsonArray();
            groups.add(group("PASSPORT", international ? "IS_REQUIRED" : "IS_BLOCKED", List.of("DOCUMENT_NUMBER", "ISSUE_COUNTRY", "EXPIRE_DATE")));
            groups.add(group("DESTINATION", toUs ? "IS_REQUIRED" : "IS_BLOCKED", List.of("ADDRESS", "CITY", "STATE", "ZIP")));
            rule.add("fieldGroupRules", groups);
            rule.add("notifications", new JsonArray());
            JsonArray prefill = new JsonArray();
            JsonObject account = new JsonObject();
            account.addProperty("isDefault", true);
            account.addProperty("name", "COMPANIONS");
            prefill.add(account);
            rule.add("prefillSources", prefill);
            passengers.add(rule);
        }
        JsonObject infant = new JsonObject();
        JsonArray infantFields = new JsonArray();
        for (String f : List.of("FIRST_NAME", "LAST_NAME", "GENDER", "DATE_OF_BIRTH")) infantFields.add(field(f, "IS_REQUIRED"));
        infant.add("fieldRules", infantFields);
        JsonArray infantGroups = new JsonArray();
        infantGroups.add(group("PASSPORT", international ? "IS_REQUIRED" : "IS_BLOCKED", List.of("DOCUMENT_NUMBER", "ISSUE_COUNTRY", "EXPIRE_DATE")));
        infant.add("fieldGroupRules", infantGroups);
        infant.add("notifications", new JsonArray());
        JsonObject contact = new JsonObject();
        contact.addProperty("contactType", "Primary");
        JsonArray contactFields = new JsonArray();
        contactFields.add(field("EMAIL", "IS_REQUIRED"));
        contactFields.add(field("PHONE_NUMBER", "IS_REQUIRED"));
        contact.add("fieldRules", contactFields);
        contact.add("fieldGroupRules", new JsonArray());
        contact.addProperty("inputValidationType", "IS_REQUIRED");
        contact.add("notifications", new JsonArray());
        JsonArray contacts = new JsonArray();
        contacts.add(contact);
        JsonObject data = new JsonObject();
        data.add("passengersRules", passengers);
        data.add("infantRules", infant);
        data.add("contactsRules", contacts);
        JsonObject out = new JsonObject();
        out.addProperty("action", "PassengerRules");
        out.add("data", data);
        out.addProperty("type", "Rules");
        return StubServer.Response.json(200, out);
    }

    private static JsonObject field(String name, String validation) {
        JsonObject f = new JsonObject();
        f.add("defaultValue", JsonNull.INSTANCE);
        f.addProperty("inputValidationType", validation);
        f.addProperty("name", name);
        return f;
    }

    private static JsonObject group(String name, String validation, List<String> fieldNames) {
        JsonObject g = new JsonObject();
        JsonArray fields = new JsonArray();
        for (String f : fieldNames) fields.add(field(f, validation));
        g.add("fieldRules", fields);
        g.addProperty("inputValidationType", validation);
        g.addProperty("name", name);
        g.add("criteria", new JsonArray());
        return g;
    }

    /** A stored contact as the booking shows it: every phone kind and the notification preference. */
    private static JsonObject bookingContact(JsonObject stored) {
        JsonObject contact = stored.deepCopy();
        JsonObject phones = stored.has("phoneNumbers") && stored.get("phoneNumbers").isJsonObject() ? stored.getAsJsonObject("phoneNumbers").deepCopy() : new JsonObject();
        for (String kind : List.of("other", "home", "work", "mobile", "fax")) if (!phones.has(kind)) phones.add(kind, JsonNull.INSTANCE);
        contact.add("phoneNumbers", phones);
        // The booking lists every contact field; what the contact never had is null.
        for (String k : List.of("contactType", "customerNumber", "firstName", "lastName", "title", "email")) if (!contact.has(k)) contact.add(k, JsonNull.INSTANCE);
        if (!contact.has("notificationPreference")) contact.addProperty("notificationPreference", "None");
        return contact;
    }

    /**
     * Names the basket's passengers and stores the contact. Refused (400) when a passenger is
     * unknown, a name or birth date is missing, an infant is two or older on its birth date, an
     * adult is under 18, the contact has no email, or a contact's type or title is not one of the API's.
     */
    private StubServer.Response savePassengers(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withBasket(s, str(body, "basketId"), b -> {
            JsonArray contacts = array(body, "contacts");
            if (contacts.isEmpty() || str(contacts.get(0).getAsJsonObject(), "email") == null || str(contacts.get(0).getAsJsonObject(), "email").isBlank()) {
                return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "The contact needs an email");
            }
            for (JsonElement e : contacts) {
                // Each contact has one of the API's contact types, and a title (when given) of its titles.
                String type = str(e.getAsJsonObject(), "contactType");
                if (type == null || !List.of("Primary", "Other", "Destination", "Home", "Business", "Emergency").contains(type)) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown contact type " + type);
                }
                String title = str(e.getAsJsonObject(), "title");
                if (title != null && !List.of("MR", "MRS", "MISS", "CHILD").contains(title.toUpperCase(Locale.ROOT))) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown title " + title);
                }
            }
            LocalDate firstDeparture = firstDeparture(b);
            for (JsonElement e : array(body, "passengers")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject passenger = passengerByKey(b, str(in, "passengerKey"));
                if (passenger == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown passenger " + str(in, "passengerKey"));
                if (blank(str(in, "firstName")) || blank(str(in, "lastName"))) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "First and last name are required");
                }
                String birth = str(in, "dateOfBirth");
                if (birth == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Date of birth is required");
                int age;
                try {
                    age = Period.between(LocalDate.parse(birth), firstDeparture).getYears();
                } catch (DateTimeParseException ex) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Date of birth must be yyyy-MM-dd");
                }
                String type = str(passenger, "type");
                if ("INFT".equals(type) && age >= 2) return StubServer.Response.error(400, "INFANT_AGE_INVALID", "An infant is under two on the day of travel");
                if ("ADT".equals(type) && age < 18) return StubServer.Response.error(400, "ADULT_AGE_INVALID", "An adult is 18 or older");
                for (Map.Entry<String, JsonElement> field : in.entrySet()) {
                    if (!"passengerKey".equals(field.getKey()) && !"associateWithPassengerKey".equals(field.getKey())) passenger.add(field.getKey(), field.getValue());
                }
            }
            b.add("contacts", contacts.deepCopy());
            JsonObject data = new JsonObject();
            data.add("brazeId", JsonNull.INSTANCE);
            data.add("notifications", new JsonArray());
            return data(data);
        });
    }

    private static LocalDate firstDeparture(JsonObject b) {
        for (JsonElement e : b.getAsJsonArray("journeys")) {
            String date = str(e.getAsJsonObject(), "departureDate");
            if (date != null && date.length() >= 10) return LocalDate.parse(date.substring(0, 10));
        }
        return LocalDate.now();
    }

    // endregion

    // region Companions and travel documents (the signed-in account's)

    @SuppressWarnings("unchecked")
    private static List<JsonObject> items(StubServer s, String key) {
        return (List<JsonObject>) s.state().computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<JsonObject>());
    }

    private static JsonObject list(StubServer s, String key) {
        JsonArray array = new JsonArray();
        items(s, key).forEach(array::add);
        JsonObject out = new JsonObject();
        out.add(COMPANIONS.equals(key) ? "companions" : "travelDocuments", array);
        return out;
    }

    private static StubServer.Response addItem(StubServer s, String key, JsonObject body, String idField) {
        if (body == null || blank(str(body, COMPANIONS.equals(key) ? "firstName" : "documentNumber"))) {
            return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Missing required field");
        }
        JsonObject item = body.deepCopy();
        item.addProperty(idField, idField.substring(0, 3).toUpperCase(Locale.ROOT) + SEQUENCE.incrementAndGet());
        item.addProperty(COMPANIONS.equals(key) ? "id" : "key", str(item, idField)); // the name the app reads the id under
        if (COMPANIONS.equals(key)) { // what the server adds to a companion saved from the profile
            for (String f : new String[] {"customerNumber", "avatarId", "title", "gender", "nationality", "dateOfBirth", "redressNumber", "knownTravelerNumber", "passport", "visa", "affiliations"}) {
                if (!item.has(f)) item.add(f, JsonNull.INSTANCE);
            }
            item.addProperty("isAddedManually", true);
            item.addProperty("creationDate", LocalDate.now().toString());
            item.addProperty("lastUpdateDate", LocalDate.now().toString());
        }
        items(s, key).add(item);
        return data(item);
    }

    private static StubServer.Response updateItem(StubServer s, String key, JsonObject body, String idField) {
        List<JsonObject> all = items(s, key);
        String id = str(body, idField) != null ? str(body, idField) : str(body, COMPANIONS.equals(key) ? "id" : "key"); // the profile sends the app's name
        for (int i = 0; i < all.size(); i++) {
            if (eq(str(all.get(i), idField), id)) {
                JsonObject merged = all.get(i).deepCopy();
                body.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
                all.set(i, merged);
                return data(merged);
            }
        }
        return StubServer.Response.error(404, "NOT_FOUND", "No item " + id);
    }

    private static StubServer.Response deleteItem(StubServer s, String key, String id, String idField) {
        boolean removed = items(s, key).removeIf(item -> eq(str(item, idField), id));
        return removed ? StubServer.Response.empty(200) : StubServer.Response.error(404, "NOT_FOUND", "No item " + id);
    }

    // endregion

    // region Helpers

    @FunctionalInterface
    private interface BasketAnswer {
        StubServer.Response answer(JsonObject basket) throws Exception;
    }

    private static StubServer.Response withBasket(StubServer s, String basketId, BasketAnswer answer) throws Exception {
        if (basketId == null || basketId.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "basketId is required");
        JsonObject basket = baskets(s).get(basketId);
        if (basket == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket " + basketId);
        synchronized (basket) {
            return answer.answer(basket);
        }
    }

    private static JsonObject catalogue() {
        return StubServer.readData("services_prices.json", JsonObject.class);
    }

    /**
     * The prices file with its services, insurances and their options named in the basket's language (their "nameEs" in a
     * Spanish basket), less the options sold on other fares ("fareTypes") than its first journey's (Zero without one).
     */
    private static JsonObject catalogue(JsonObject b) {
        JsonObject catalogue = catalogue();
        JsonArray journeys = b.getAsJsonArray("journeys");
        String first = journeys.isEmpty() ? null : str(journeys.get(0).getAsJsonObject(), "fareType");
        JsonPrimitive fare = new JsonPrimitive(first == null ? "VZ" : first);
        for (JsonElement g : concat(catalogue.getAsJsonArray("services"), catalogue.getAsJsonArray("insurances"))) {
            g.getAsJsonObject().getAsJsonArray("options").asList().removeIf(o -> o.getAsJsonObject().has("fareTypes") && !o.getAsJsonObject().getAsJsonArray("fareTypes").contains(fare));
            List<JsonObject> entries = new ArrayList<>(List.of(g.getAsJsonObject()));
            for (JsonElement o : g.getAsJsonObject().getAsJsonArray("options")) entries.add(o.getAsJsonObject());
            for (JsonObject e : entries) if (e.has("nameEs")) e.addProperty("name", named(b, str(e, "name"), str(e, "nameEs")));
        }
        return catalogue;
    }

    private static List<String> stepNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : catalogue().getAsJsonArray("steps")) names.add(str(e.getAsJsonObject(), "name"));
        return names;
    }

    private static JsonObject passenger(String type, String key, String associate) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("passengerKey", key);
        p.add("associateWithPassengerKey", nullable(associate));
        p.add("firstName", JsonNull.INSTANCE);
        p.add("lastName", JsonNull.INSTANCE);
        return p;
    }

    private static JsonObject passengerByKey(JsonObject b, String key) {
        for (JsonElement e : b.getAsJsonArray("passengers")) if (eq(str(e.getAsJsonObject(), "passengerKey"), key)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject station(JsonObject in) {
        JsonObject out = new JsonObject();
        out.addProperty("type", in != null && str(in, "type") != null ? str(in, "type") : "AIRPORT");
        out.addProperty("code", in == null ? "" : String.valueOf(str(in, "code")));
        out.add("name", nullable(in == null ? null : str(in, "name")));
        out.add("countryCode", nullable(in == null ? null : str(in, "countryCode")));
        return out;
    }

    /** A station's local time, and the same instant in UTC with its Z (by the station's zone in resources_stations.json). */
    private static JsonObject travelTime(String local, JsonObject station) {
        JsonObject t = new JsonObject();
        t.addProperty("scheduled", local == null ? "" : local);
        t.addProperty("scheduledUtc", local == null ? "" : utc(local, station));
        t.add("estimated", JsonNull.INSTANCE);
        t.add("actual", JsonNull.INSTANCE);
        t.add("rawOffset", JsonNull.INSTANCE);
        t.add("timeZoneId", JsonNull.INSTANCE);
        t.add("timeZoneName", JsonNull.INSTANCE);
        return t;
    }

    private static String utc(String local, JsonObject station) {
        if (local.isEmpty() || local.endsWith("Z")) return local;
        String zone = "UTC";
        for (JsonElement e : StubServer.<JsonObject>readData("resources_stations.json", JsonObject.class).getAsJsonArray("stations"))
            if (station != null && eq(str(e.getAsJsonObject(), "code"), str(station, "code"))) zone = str(e.getAsJsonObject(), "timeZoneCode");
        return java.time.LocalDateTime.parse(local).atZone(java.time.ZoneId.of(zone)).withZoneSameInstant(java.time.ZoneOffset.UTC)
            .toLocalDateTime().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "Z";
    }

    private static String pnr(String basketId) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        int h = Math.abs(basketId.hashCode());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(alphabet.charAt(h % alphabet.length()));
            h = h / alphabet.length() + 7 * (i + 1);
        }
        return sb.toString();
    }

    private static JsonObject price(double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", round(amount));
        p.addProperty("pointAmount", 0);
        return p;
    }

    private static JsonObject servicePrice(double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", round(amount));
        p.addProperty("earnedPoints", 0.0);
        return p;
    }

    private static JsonObject bookingPrice(double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", round(amount));
        return p;
    }

    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private static StubServer.Response data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("warnings", new JsonArray());
        return StubServer.Response.json(200, out);
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonElement nullable(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray concat(JsonArray a, JsonArray b) {
        JsonArray out = new JsonArray();
        out.addAll(a);
        out.addAll(b);
        return out;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    // endregion

    /** A booking held unpaid under its record locator: found by record locator and last name like a paid one. */
    public static void hold(StubServer s, String basketId, String pnr) {
        bookingsByPnr(s).put(pnr, basketId);
    }

    /** Removes the signed-in account's companion [id] (the profile's delete sends it in the body); false when there is none. */
    public static boolean deleteCompanion(StubServer s, String id) {
        return id != null && items(s, COMPANIONS).removeIf(item -> eq(str(item, "companionKey"), id));
    }

    /** Removes the signed-in account's travel document [key] (the profile's delete sends it in the body); false when there is none. */
    public static boolean deleteTravelDocument(StubServer s, String key) {
        return key != null && items(s, DOCUMENTS).removeIf(item -> eq(str(item, "documentKey"), key));
    }
}
