package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The signed-in account's trips (v1/account/trips): which record locators each account holds, kept
 * in memory. A trip is added only when a booking (BasketRoutes, paid or held unpaid) has that record
 * locator and a passenger with that last name; each listed trip is computed from its booking's journeys, and a
 * trip whose booking is gone is listed without journeys. Booking full for a PNR is BasketRoutes'.
 */
public final class TripsRoutes implements StubServer.Routes {

    private static final String TRIPS = "trips.byAccount";

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/account/trips", r -> list(s, r));
        s.route("POST", "v1/account/trips", r -> add(s, r));
        s.route("DELETE", "v1/account/trips", r -> delete(s, r));
    }

    /** The account's trips as "PNR|lastName", in the order they were added. */
    @SuppressWarnings("unchecked")
    public static Set<String> tripsOf(StubServer s, String email) {
        Map<String, Set<String>> all = (Map<String, Set<String>>) s.state().computeIfAbsent(TRIPS, k -> new ConcurrentHashMap<String, Set<String>>());
        return all.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new CopyOnWriteArraySet<>());
    }

    private static String email(StubServer s, StubServer.Request r) {
        JsonObject account = AuthRoutes.accountOf(s, r);
        return account == null ? null : account.get("email").getAsString();
    }

    private static StubServer.Response unauthorized() {
        return StubServer.Response.error(401, "UNAUTHORIZED", "No valid session");
    }

    private static StubServer.Response add(StubServer s, StubServer.Request r) {
        String email = email(s, r);
        if (email == null) return unauthorized();
        JsonObject body = r.jsonObject();
        String pnr = str(body, "pnr").toUpperCase(Locale.ROOT);
        String lastName = str(body, "lastName");
        if (pnr.isEmpty() || lastName.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "pnr and lastName are required");
        if (booking(s, pnr, lastName) == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
        Set<String> trips = tripsOf(s, email);
        if (trips.stream().anyMatch(t -> t.startsWith(pnr + "|"))) return StubServer.Response.error(409, "TRIP_ALREADY_EXIST", "The trip is already in the account");
        trips.add(pnr + "|" + lastName);
        return StubServer.Response.empty(200);
    }

    private static StubServer.Response delete(StubServer s, StubServer.Request r) {
        String email = email(s, r);
        if (email == null) return unauthorized();
        String pnr = str(r.jsonObject(), "pnr").toUpperCase(Locale.ROOT);
        if (!tripsOf(s, email).removeIf(t -> t.startsWith(pnr + "|"))) return StubServer.Response.error(404, "TRIP_NOT_FOUND", "The account has no such trip");
        return StubServer.Response.empty(200);
    }

    private static StubServer.Response list(StubServer s, StubServer.Request r) {
        String email = email(s, r);
        if (email == null) return unauthorized();
        JsonArray trips = new JsonArray();
        for (String t : tripsOf(s, email)) {
            String[] parts = t.split("\\|", 2);
            JsonObject booked = booking(s, parts[0], parts[1]);
            JsonObject trip = new JsonObject();
            trip.addProperty("pnr", parts[0]);
            trip.addProperty("lastName", parts[1]);
            JsonArray journeys = new JsonArray();
            int passengers = 0;
            if (booked != null) {
                for (JsonElement e : booked.getAsJsonArray("journeys")) journeys.add(journey(e.getAsJsonObject()));
                passengers = (int) booked.getAsJsonArray("passengers").asList().stream()
                        .filter(p -> !"INFT".equals(str(p.getAsJsonObject(), "type"))).count();
            }
            trip.add("journeys", journeys);
            trip.addProperty("tripType", journeys.size() > 1 ? "ROUND_TRIP" : "ONE_WAY");
            trip.addProperty("passengerCount", passengers);
            trips.add(trip);
        }
        JsonObject data = new JsonObject();
        data.add("trips", trips);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return StubServer.Response.json(200, out);
    }

    /** The booking (paid, or held unpaid) with this record locator holding a passenger of this last name, or null: as BasketRoutes loads it. */
    private static JsonObject booking(StubServer s, String pnr, String lastName) {
        return BasketRoutes.findBooking(s, pnr, lastName);
    }

    /** A sold journey as the trips service lists it (the station times stand for UTC too). */
    private static JsonObject journey(JsonObject j) {
        JsonObject out = new JsonObject();
        for (String k : List.of("origin", "destination")) out.add(k, j.get(k).deepCopy());
        String departure = str(j, "departureDate");
        String arrival = str(j, "arrivalDate");
        out.addProperty("departureDate", departure);
        out.addProperty("departureDateUtc", departure);
        out.addProperty("arrivalDate", arrival);
        out.addProperty("arrivalDateUtc", arrival);
        out.addProperty("stops", j.has("stops") ? j.get("stops").getAsInt() : 0);
        JsonArray segments = j.getAsJsonArray("segments");
        String reference = segments == null || segments.isEmpty() ? "" : str(segments.get(0).getAsJsonObject(), "flightReference");
        String[] ref = reference.split(" ");
        out.addProperty("flightNumber", ref.length > 1 ? ref[1] : reference);
        out.addProperty("hasFlown", LocalDateTime.parse(arrival).isBefore(LocalDateTime.now()));
        out.addProperty("hasCheckedIn", false);
        return out;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }
}
