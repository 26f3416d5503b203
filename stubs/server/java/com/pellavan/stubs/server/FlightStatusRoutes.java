/*
 * Stand-in for the airline API's flight status and flight-tracking endpoints. Flight status by
 * flight number or route on a day and an aircraft's rotation are computed from
 * stubs/server/data/flight_schedule.json (local departure times, durations, a delay per flight, the
 * clock of the server deciding on-time / delayed / in flight / arrived); subscriptions are kept in
 * memory (state()), per Braze user id.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each flight-status and plane-information request rereads the schedule data and builds its answer
 * afresh, with Times turning a flight's local departure, duration and delay into zoned times for
 * the requested date and comparing them with the injected clock, so moving the clock changes
 * statuses without any other state. Subscriptions live in one ConcurrentHashMap kept in the
 * server's shared state under a fixed key. Adding stores each entry under the id from
 * subscriptionId, so adding the same flight again replaces the entry; listing filters by user and
 * sorts by departure date; deleting removes by that id or answers 404.
 */
public final class FlightStatusRoutes implements StubServer.Routes {

    static final String SCHEDULE_FILE = "flight_schedule.json";
    private static final String SUBSCRIPTIONS = "flightStatus.subscriptions";
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The clock the statuses are computed against; tests may move it. */
    private final java.time.Clock clock;

    public FlightStatusRoutes() { this(java.time.Clock.systemUTC()); }

    public FlightStatusRoutes(java.time.Clock clock) { this.clock = clock; }

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v1/flightstatus", r -> flightStatus(r));
        s.route("GET", "/v1/flightstatus/planeinformation", r -> planeInformation(r));
        s.route("GET", "/v1/notifications/subscriptions", r -> subscriptions(s, r));
        s.route("POST", "/v1/notifications/add", r -> addNotifications(s, r));
        s.route("POST", "/v1/notifications/delete", r -> deleteNotification(s, r));
    }

    // region flight status

    private static JsonObject schedule() {
        return StubServer.readData(SCHEDULE_FILE, JsonObject.class);
    }

    private StubServer.Response flightStatus(StubServer.Request r) {
        LocalDate date = parseDate(r.query("date"));
        if (date == null) return StubServer.Response.error(400, "INVALID_DATE", "date must be yyyy-MM-dd");
        String flightNumber = blankToNull(r.query("flightNumber"));
        String origin = blankToNull(r.query("origin"));
        String destination = blankToNull(r.query("destination"));
        if (flightNumber == null && (origin == null || destination == null)) {
            return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "flightNumber or origin and destination are required");
        }
        JsonObject schedule = schedule();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : schedule.getAsJsonArray("flights")) {
            JsonObject f = e.getAsJsonObject();
            boolean byNumber = flightNumber == null || normalise(flightNumber).equals(f.get("flightNumber").getAsString());
            boolean byRoute = (origin == null || origin.equalsIgnoreCase(str(f, "origin")))
                    && (destination == null || destination.equalsIgnoreCase(str(f, "destination")));
            if (byNumber && byRoute) matches.add(f);
        }
        matches.sort(Comparator.comparing(f -> str(f, "departure")));

        // One route per origin-destination pair found, in departure order.
        Map<String, JsonObject> routes = new LinkedHashMap<>();
        for (JsonObject f : matches) {
            String key = str(f, "origin") + "-" + str(f, "destination");
            JsonObject route = routes.computeIfAbsent(key, k -> newRoute(schedule, date, str(f, "origin"), str(f, "destination"), r.query("language")));
            route.getAsJsonArray("journeys").add(journey(schedule, f, date));
        }
        JsonArray routeList = new JsonArray();
        routes.values().forEach(routeList::add);
        JsonObject data = new JsonObject();
        data.add("route", routeList);
        JsonArray dataList = new JsonArray();
        dataList.add(data);
        JsonObject body = new JsonObject();
        body.add("data", dataList);
        return StubServer.Response.json(200, body);
    }

    /** A route on the day with its alerts, titled and worded in the request's language (English for "en", else Spanish). */
    private static JsonObject newRoute(JsonObject schedule, LocalDate date, String origin, String destination, String language) {
        JsonObject route = new JsonObject();
        route.addProperty("requestedDate", date.toString());
        route.add("origin", travel(schedule, origin, null, null));
        route.add("destination", travel(schedule, destination, null, null));
        route.add("journeys", new JsonArray());
        JsonArray alerts = new JsonArray();
        for (JsonElement e : schedule.getAsJsonArray("routeAlerts")) {
            JsonObject a = e.getAsJsonObject();
            if (origin.equals(str(a, "origin")) && destination.equals(str(a, "destination"))) {
                JsonObject n = new JsonObject();
                for (String k : new String[]{"code", "type", "level", "iconLink"}) n.add(k, a.get(k));
                for (String k : new String[]{"title", "message"}) n.add(k, a.getAsJsonObject(k).get("en".equals(language) ? "en" : "es"));
                n.add("callToAction", null);
                alerts.add(n);
            }
        }
        route.add("notifications", alerts);
        return route;
    }

    /** The times of one scheduled flight on a day: scheduled, estimated (moved by its delay), actual (once passed). */
    private final class Times {
        final ZonedDateTime scheduledDeparture, estimatedDeparture, scheduledArrival, estimatedArrival;
        final int delay;

        Times(JsonObject schedule, JsonObject flight, LocalDate date) {
            ZoneId from = zone(schedule, str(flight, "origin"));
            ZoneId to = zone(schedule, str(flight, "destination"));
            delay = flight.get("delayMinutes").getAsInt();
            int duration = flight.get("durationMinutes").getAsInt();
            scheduledDeparture = ZonedDateTime.of(date, LocalTime.parse(str(flight, "departure")), from);
            estimatedDeparture = scheduledDeparture.plusMinutes(delay);
            scheduledArrival = scheduledDeparture.plusMinutes(duration).withZoneSameInstant(to);
            estimatedArrival = estimatedDeparture.plusMinutes(duration).withZoneSameInstant(to);
        }

        boolean departed() { return !clock.instant().isBefore(estimatedDeparture.toInstant()); }

        boolean arrived() { return !clock.instant().isBefore(estimatedArrival.toInstant()); }

        String status() {
            if (arrived()) return "ARRIVED";
            if (departed()) return "IN_FLIGHT";
            return delay > 0 ? "DELAYED" : "ON_TIME";
        }
    }

    private JsonObject journey(JsonObject schedule, JsonObject f, LocalDate date) {
        Times t = new Times(schedule, f, date);
        String origin = str(f, "origin");
        String destination = str(f, "destination");
        int duration = f.get("durationMinutes").getAsInt();

        JsonObject departure = new JsonObject();
        departure.addProperty("actualDepartureTime", t.departed() ? LOCAL.format(t.estimatedDeparture) : null);
        departure.addProperty("estimatedDepartureTime", LOCAL.format(t.estimatedDeparture));
        departure.addProperty("rawOffset", t.scheduledDeparture.getOffset().getId());
        departure.addProperty("scheduledDepartureTime", LOCAL.format(t.scheduledDeparture));
        departure.addProperty("timeZoneId", zone(schedule, origin).getId());
        departure.addProperty("timeZoneName", str(schedule.getAsJsonObject("stations").getAsJsonObject(origin), "timeZoneName"));

        JsonObject arrival = new JsonObject();
        arrival.addProperty("actualArrivalTime", t.arrived() ? LOCAL.format(t.estimatedArrival) : null);
        arrival.addProperty("estimatedArrivalTime", LOCAL.format(t.estimatedArrival));
        arrival.addProperty("rawOffset", t.scheduledArrival.getOffset().getId());
        arrival.addProperty("scheduledArrivalTime", LOCAL.format(t.scheduledArrival));
        arrival.addProperty("timeZoneId", zone(schedule, destination).getId());
        arrival.addProperty("timeZoneName", str(schedule.getAsJsonObject("stations").getAsJsonObject(destination), "timeZoneName"));

        JsonObject segment = new JsonObject();
        segment.addProperty("delayTimeInMinutes", t.delay);
        segment.addProperty("equipmentType", str(f, "equipmentType"));
        segment.addProperty("lastStatusUpdate", LOCAL.format(ZonedDateTime.now(clock).withZoneSameInstant(zone(schedule, origin))));
        segment.addProperty("layoverTime", "0");
        segment.addProperty("operatingCarrier", str(schedule, "carrier"));
        segment.addProperty("operatingCode", str(f, "flightNumber"));
        segment.addProperty("segmentDuration", String.valueOf(duration));
        segment.addProperty("segmentType", "DIRECT");
        segment.add("origin", travel(schedule, origin, null, str(f, "departureGate")));
        segment.add("destination", travel(schedule, destination, str(f, "arrivalGate"), null));
        segment.get("destination").getAsJsonObject().addProperty("baggageClaim", str(f, "baggageClaim"));
        segment.add("departureTime", departure);
        segment.add("arrivalTime", arrival);
        segment.addProperty("operatingStatus", t.status());
        segment.add("capacity", null);
        JsonArray segments = new JsonArray();
        segments.add(segment);

        boolean international = !Objects.equals(
                str(schedule.getAsJsonObject("stations").getAsJsonObject(origin), "country"),
                str(schedule.getAsJsonObject("stations").getAsJsonObject(destination), "country"));
        JsonObject journey = new JsonObject();
        journey.addProperty("isInternational", international);
        journey.addProperty("journeyDuration", duration);
        journey.add("notifications", new JsonArray());
        journey.add("segments", segments);
        journey.addProperty("stops", 0);
        journey.addProperty("travelType", "DIRECT");
        journey.add("origin", travel(schedule, origin, null, str(f, "departureGate")));
        journey.add("destination", travel(schedule, destination, str(f, "arrivalGate"), null));
        journey.addProperty("departureDate", LOCAL.format(t.scheduledDeparture));
        journey.addProperty("arrivalDate", LOCAL.format(t.scheduledArrival));
        journey.addProperty("transportationType", "AIR");
        journey.addProperty("airCraftNumber", str(f, "tail"));
        journey.addProperty("deliveryDate", LOCAL.format(t.scheduledArrival));
        return journey;
    }

    private static JsonObject travel(JsonObject schedule, String code, String arrivalGate, String departureGate) {
        JsonObject station = schedule.getAsJsonObject("stations").getAsJsonObject(code);
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("arrivalGate", arrivalGate);
        t.addProperty("departureGate", departureGate);
        t.addProperty("terminal", station == null ? null : str(station, "terminal"));
        t.addProperty("baggageClaim", (String) null);
        return t;
    }

    private StubServer.Response planeInformation(StubServer.Request r) {
        LocalDate date = parseDate(r.query("date"));
        String tail = blankToNull(r.query("tail"));
        if (date == null || tail == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "date and tail are required");
        JsonObject schedule = schedule();
        List<JsonObject> legs = new ArrayList<>();
        for (JsonElement e : schedule.getAsJsonArray("flights")) {
            if (tail.equalsIgnoreCase(str(e.getAsJsonObject(), "tail"))) legs.add(e.getAsJsonObject());
        }
        legs.sort(Comparator.comparing(f -> new Times(schedule, f, date).scheduledDeparture.toInstant()));
        JsonArray data = new JsonArray();
        if (!legs.isEmpty()) {
            JsonArray segments = new JsonArray();
            int sequence = 1;
            for (JsonObject f : legs) {
                Times t = new Times(schedule, f, date);
                JsonObject s = new JsonObject();
                s.addProperty("lineSecuence", sequence++);
                s.addProperty("operatingCarrier", str(schedule, "carrier"));
                s.addProperty("operatingCode", str(f, "flightNumber"));
                s.addProperty("operatingStatus", t.status());
                s.addProperty("actualDepartureTime", t.departed() ? LOCAL.format(t.estimatedDeparture) : null);
                s.addProperty("estimatedDepartureTime", LOCAL.format(t.estimatedDeparture));
                s.addProperty("scheduledDepartureTime", LOCAL.format(t.scheduledDeparture));
                s.addProperty("actualArrivalTime", t.arrived() ? LOCAL.format(t.estimatedArrival) : null);
                s.addProperty("estimatedArrivalTime", LOCAL.format(t.estimatedArrival));
                s.addProperty("scheduledArrivalTime", LOCAL.format(t.scheduledArrival));
                s.addProperty("origin", str(f, "origin"));
                s.addProperty("destination", str(f, "destination"));
                segments.add(s);
            }
            JsonObject plane = new JsonObject();
            plane.addProperty("tail", str(legs.get(0), "tail"));
            plane.addProperty("date", date.toString());
            plane.addProperty("equipmentType", str(legs.get(0), "equipmentType"));
            plane.add("segments", segments);
            data.add(plane);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubServer.Response.json(200, body);
    }

    // endregion

    // region subscriptions

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> subscriptionsStore(StubServer s) {
        return (Map<String, JsonObject>) s.state().computeIfAbsent(SUBSCRIPTIONS, k -> new java.util.concurrent.ConcurrentHashMap<String, JsonObject>());
    }

    private StubServer.Response subscriptions(StubServer s, StubServer.Request r) {
        String userId = r.query("userId");
        JsonArray data = new JsonArray();
        subscriptionsStore(s).values().stream()
                .filter(sub -> Objects.equals(str(sub, "externalUserId"), userId))
                .sorted(Comparator.comparing(sub -> str(sub, "departureDate")))
                .forEach(sub -> {
                    JsonObject copy = sub.deepCopy();
                    copy.remove("externalUserId");
                    data.add(copy);
                });
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubServer.Response.json(200, body);
    }

    /** Adds each flight that the schedule flies; answers Success when every one was found, else Error. */
    private StubServer.Response addNotifications(StubServer s, StubServer.Request r) {
        JsonArray requested = StubServer.gson().fromJson(r.body().isBlank() ? "[]" : r.body(), JsonArray.class);
        JsonObject schedule = schedule();
        boolean allFound = !requested.isEmpty();
        for (JsonElement e : requested) {
            JsonObject n = e.getAsJsonObject();
            String departure = str(n, "departureStation");
            String arrival = str(n, "arrivalStation");
            String number = normalise(str(n, "flightNumber"));
            LocalDate date = parseDate(str(n, "departureDate"));
            JsonObject flight = null;
            for (JsonElement fe : schedule.getAsJsonArray("flights")) {
                JsonObject f = fe.getAsJsonObject();
                if (number.equals(str(f, "flightNumber")) && Objects.equals(departure, str(f, "origin"))
                        && Objects.equals(arrival, str(f, "destination"))) flight = f;
            }
            if (flight == null || date == null) {
                allFound = false;
                continue;
            }
            String carrier = blankToNull(str(n, "carrierCode")) != null ? str(n, "carrierCode") : str(schedule, "carrier");
            String user = str(n, "externalUserId");
            String id = subscriptionId(departure, arrival, carrier, number, date, user);
            JsonObject sub = new JsonObject();
            sub.addProperty("vivaId", (String) null);
            sub.addProperty("subscriptionId", id);
            sub.addProperty("departureStation", departure);
            sub.addProperty("arrivalStation", arrival);
            sub.addProperty("isConnection", false);
            sub.addProperty("carrierCode", carrier);
            sub.addProperty("flightNumber", number);
            sub.addProperty("departureDate", LOCAL.format(new Times(schedule, flight, date).scheduledDeparture));
            sub.addProperty("es", n.has("isSpanish") && n.get("isSpanish").getAsBoolean());
            sub.addProperty("isActive", true);
            sub.addProperty("isPassenger", n.has("isPassenger") && n.get("isPassenger").getAsBoolean());
            sub.addProperty("notificationType", n.has("notificationType") ? n.get("notificationType").getAsInt() : 1);
            sub.addProperty("externalUserId", user);
            subscriptionsStore(s).put(id, sub);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", allFound ? "SUCCESS" : "ERROR");
        return StubServer.Response.json(200, body);
    }

    private StubServer.Response deleteNotification(StubServer s, StubServer.Request r) {
        String id = str(r.jsonObject(), "subscriptionId");
        if (id == null || subscriptionsStore(s).remove(id) == null) {
            return StubServer.Response.error(404, "SUBSCRIPTION_NOT_FOUND", "No subscription " + id);
        }
        return StubServer.Response.empty(200);
    }

    /** The id the app also builds to delete: {dep}{arr}_{carrier}{number}_{yyyyMMdd}_Push_{user}. */
    static String subscriptionId(String departure, String arrival, String carrier, String number, LocalDate date, String user) {
        return departure + arrival + "_" + carrier + number + "_" + date.toString().replace("-", "") + "_Push_" + (user == null ? "" : user);
    }

    // endregion

    private static String normalise(String flightNumber) {
        String digits = flightNumber == null ? "" : flightNumber.trim().replaceFirst("^[A-Za-z]{2}\\s*", "");
        return digits;
    }

    /** yyyy-MM-dd, yyyyMMdd or a date-time whose first 10 characters are yyyy-MM-dd. */
    private static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            if (s.length() == 8 && s.chars().allMatch(Character::isDigit)) return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static ZoneId zone(JsonObject schedule, String code) {
        return ZoneId.of(str(schedule.getAsJsonObject("stations").getAsJsonObject(code), "timeZoneId"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String blankToNull(String s) { return s == null || s.isBlank() ? null : s; }
}
