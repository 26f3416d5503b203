/*
 * Serves the check-in endpoints over the baskets BasketRoutes holds, keeping who is checked in,
 * and the addresses passes were e-mailed to, in StubServer's shared state keyed by the upper-cased
 * record locator. A check-in request is validated pair by pair: the journey and seated passenger
 * must be known, the window must be open (from 48 to 1 hours before departure, by the local
 * clock), and no passport or US destination address may be missing. The "journeyKey|passengerKey"
 * entries are added only after every pair passes, so a failing request records nothing. Status and
 * journeyCheckIn read that set back. Boarding passes are built one per segment of each checked-in
 * pair: the boarding sequence is the pair's position in the set plus one, and the seat comes from
 * the booking's seats list or is derived from passenger order. Share and wallet find the booking
 * by record locator and a passenger's last name, and refuse unless every asked pair is already
 * checked in.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

/**
 * Check-in and boarding passes of the bookings BasketRoutes keeps (read through its public
 * {@code baskets}): a journey opens for check-in 48 hours before departure and closes 1 hour
 * before; a passenger is blocked while a travel document the route needs is missing (a passport
 * when the journey leaves the country, a destination address when it lands in the US); who is
 * checked in is kept in memory per record locator. Boarding passes, the shared document and the
 * wallet links are computed from the booking, passenger and segment.
 */
public final class CheckInRoutes implements StubServer.Routes {

    private static final String CHECKED_IN = "checkin.byPnr";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String COLUMNS = "ABCDEF";

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/checkin/status", r -> withCheckInBasket(s, r.query("BasketId"), b -> data(status(s, b))));
        s.route("POST", "v1/checkin", r -> checkIn(s, r));
        s.route("GET", "v1/checkin/boardingpass", r -> boardingPasses(s, r));
        s.route("POST", "vb/v1/share/boardingpass", r -> share(s, r));
        s.route("POST", "v1/checkin/boardingpass/wallet", r -> wallet(s, r));
    }

    /** The e-mail addresses the boarding passes of the booking [pnr] were sent to. */
    @SuppressWarnings("unchecked")
    public static List<String> sharedTo(StubServer s, String pnr) {
        Map<String, List<String>> all = (Map<String, List<String>>) s.state().computeIfAbsent("checkin.sharedTo", k -> new ConcurrentHashMap<String, List<String>>());
        return all.computeIfAbsent(pnr.toUpperCase(Locale.ROOT), k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** "journeyKey|passengerKey" of everyone checked in on the booking [pnr]. */
    @SuppressWarnings("unchecked")
    public static Set<String> checkedIn(StubServer s, String pnr) {
        Map<String, Set<String>> all = (Map<String, Set<String>>) s.state().computeIfAbsent(CHECKED_IN, k -> new ConcurrentHashMap<String, Set<String>>());
        return all.computeIfAbsent(pnr.toUpperCase(Locale.ROOT), k -> new CopyOnWriteArraySet<>());
    }

    /**
     * The check-in block of a booked journey as booking full reports it (for BasketRoutes'
     * bookingJourney): "Checkedin" when every passenger is, else "Open" inside the window, else
     * "Closed"; the opening time 48 hours before departure; an unpaid booking's is blocked until it is paid.
     */
    public static JsonObject journeyCheckIn(StubServer s, JsonObject basket, JsonObject journey) {
        String pnr = str(basket, "pnr");
        boolean all = pnr != null && !travellers(basket).isEmpty();
        if (pnr != null) {
            for (JsonObject p : travellers(basket)) all &= checkedIn(s, pnr).contains(str(journey, "journeyKey") + "|" + str(p, "passengerKey"));
        }
        String open = departure(str(journey, "departureDate")).minusHours(48).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("status", all ? "Checkedin" : isOpen(journey) ? "Open" : "Closed");
        checkIn.addProperty("checkInOpenTime", open);
        checkIn.addProperty("checkInOpenTimeUtc", open);
        checkIn.addProperty("onlineCheckInAllowed", true);
        checkIn.add("statusDetails", new JsonArray());
        // A booking held unpaid (PaymentRoutes.holdBooking) cannot check in until it is paid.
        if (!basket.has("paid")) checkIn.getAsJsonArray("statusDetails").add(detail("CHECK_IN_BLOCKED_BOOKING_IS_NOT_PAID"));
        return checkIn;
    }

    /** A departure time as baskets hold it: local ISO, or UTC with a trailing Z. */
    private static LocalDateTime departure(String time) {
        return time.endsWith("Z") ? OffsetDateTime.parse(time).toLocalDateTime() : LocalDateTime.parse(time);
    }

    private interface BasketHandler { StubServer.Response handle(JsonObject basket) throws Exception; }

    /** A basket that holds a loaded booking (a record locator); 404 otherwise. */
    private static StubServer.Response withCheckInBasket(StubServer s, String basketId, BasketHandler h) throws Exception {
        JsonObject b = basketId == null ? null : BasketRoutes.baskets(s).get(basketId);
        if (b == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket " + basketId);
        if (str(b, "pnr") == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "The basket holds no booking");
        return h.handle(b);
    }

    // region Status and check-in

    private static JsonObject status(StubServer s, JsonObject b) {
        String pnr = str(b, "pnr");
        Set<String> done = checkedIn(s, pnr);
        JsonArray journeys = new JsonArray();
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            String journeyKey = str(j, "journeyKey");
            JsonArray passengers = new JsonArray();
            boolean all = true;
            for (JsonObject p : travellers(b)) {
                String key = str(p, "passengerKey");
                boolean in = done.contains(journeyKey + "|" + key);
                all &= in;
                JsonArray details = new JsonArray();
                for (String missing : missingDocuments(b, j, p)) details.add(detail(missing));
                JsonObject dto = new JsonObject();
                dto.addProperty("passengerKey", key);
                dto.addProperty("status", details.isEmpty() ? "AVAILABLE" : "BLOCKED");
                dto.add("statusDetails", details);
                dto.addProperty("boardingPassStatus", in ? "ISSUED" : "NOT_ISSUED");
                dto.add("boardingPassStatusDetails", new JsonArray());
                passengers.add(dto);
            }
            JsonObject out = new JsonObject();
            out.addProperty("journeyKey", journeyKey);
            out.addProperty("status", all && !passengers.isEmpty() ? "Checkedin" : isOpen(j) ? "Open" : "Closed");
            out.add("statusDetails", new JsonArray());
            out.add("passengers", passengers);
            journeys.add(out);
        }
        JsonObject data = new JsonObject();
        data.addProperty("pnr", pnr);
        data.add("journeys", journeys);
        return data;
    }

    private static StubServer.Response checkIn(StubServer s, StubServer.Request r) throws Exception {
        JsonObject body = r.jsonObject();
        return withCheckInBasket(s, str(body, "basketId"), b -> {
            JsonArray pairs = body.has("passengerJourneysToCheckIn") && body.get("passengerJourneysToCheckIn").isJsonArray()
                    ? body.getAsJsonArray("passengerJourneysToCheckIn") : new JsonArray();
            if (pairs.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "No passenger to check in");
            List<String> keys = new ArrayList<>();
            for (JsonElement e : pairs) {
                JsonObject pair = e.getAsJsonObject();
                JsonObject journey = journey(b, str(pair, "journeyKey"));
                JsonObject passenger = traveller(b, str(pair, "passengerKey"));
                if (journey == null || passenger == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown journey or passenger");
                if (!isOpen(journey)) return StubServer.Response.error(400, "CHECK_IN_CLOSED", "Check-in is not open for " + str(journey, "journeyKey"));
                List<String> missing = missingDocuments(b, journey, passenger);
                if (!missing.isEmpty()) return StubServer.Response.error(400, missing.get(0), "Missing travel document for " + str(passenger, "passengerKey"));
                keys.add(str(journey, "journeyKey") + "|" + str(passenger, "passengerKey"));
            }
            checkedIn(s, str(b, "pnr")).addAll(keys);
            JsonObject data = new JsonObject();
            data.addProperty("basketId", str(b, "basketId"));
            data.addProperty("pnr", str(b, "pnr"));
            return data(data);
        });
    }

    /** The status-detail codes of the documents this passenger still lacks for this journey. */
    private static List<String> missingDocuments(JsonObject b, JsonObject journey, JsonObject passenger) {
        List<String> missing = new ArrayList<>();
        List<JsonObject> people = new ArrayList<>();
        people.add(passenger);
        JsonObject infant = infantOf(b, passenger);
        if (infant != null) people.add(infant);
        if (international(journey)) {
            for (JsonObject p : people) {
                if (blank(str(obj(p, "passport"), "documentNumber"))) {
                    missing.add("CHECK_IN_BLOCKED_PASSENGER_HAS_NO_PASSPORT");
                    break;
                }
            }
        }
        if ("US".equals(str(obj(journey, "destination"), "countryCode")) && blank(str(obj(passenger, "destination"), "address"))) {
            missing.add("CHECK_IN_BLOCKED_PASSENGER_HAS_NO_DESTINATION_ADDRESS");
        }
        return missing;
    }

    private static boolean isOpen(JsonObject journey) {
        LocalDateTime departure = departure(str(journey, "departureDate"));
        LocalDateTime now = LocalDateTime.now();
        return now.isAfter(departure.minusHours(48)) && now.isBefore(departure.minusHours(1));
    }

    // endregion

    // region Boarding passes

    private static StubServer.Response boardingPasses(StubServer s, StubServer.Request r) throws Exception {
        return withCheckInBasket(s, r.query("BasketId"), b -> {
            String pnr = r.query("Pnr");
            if (pnr == null || !pnr.equalsIgnoreCase(str(b, "pnr")) || !hasLastName(b, r.query("LastName"))) {
                return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
            }
            List<String[]> wanted = new ArrayList<>();
            for (int i = 0; r.query("BoardingPassesToRetrieve[" + i + "].JourneyKey") != null; i++) {
                wanted.add(new String[]{r.query("BoardingPassesToRetrieve[" + i + "].JourneyKey"), r.query("BoardingPassesToRetrieve[" + i + "].PassengerKey")});
            }
            JsonObject booking = BasketRoutes.findBooking(s, pnr, r.query("LastName"));
            List<String> done = new ArrayList<>(checkedIn(s, str(b, "pnr")));
            if (wanted.isEmpty()) for (String key : done) wanted.add(key.split("\\|"));
            JsonArray passes = new JsonArray();
            for (String[] pair : wanted) {
                int sequence = done.indexOf(pair[0] + "|" + pair[1]);
                if (sequence < 0) continue;
                JsonObject journey = journey(b, pair[0]);
                JsonObject passenger = traveller(b, pair[1]);
                JsonArray segments = journey.getAsJsonArray("segments");
                for (int k = 0; k < segments.size(); k++) {
                    JsonObject next = k + 1 < segments.size() ? segments.get(k + 1).getAsJsonObject() : null;
                    passes.add(boardingPass(b, booking, journey, segments.get(k).getAsJsonObject(), next, passenger, sequence + 1));
                }
            }
            if (passes.isEmpty() && !wanted.isEmpty()) return StubServer.Response.error(400, "BOARDING_PASS_NOT_AVAILABLE", "None of the passengers asked for is checked in");
            JsonObject data = new JsonObject();
            data.add("boardingPasses", passes);
            data.addProperty("pnr", str(b, "pnr"));
            return data(data);
        });
    }

    private static JsonObject boardingPass(JsonObject b, JsonObject booking, JsonObject journey, JsonObject segment, JsonObject next, JsonObject passenger, int sequence) {
        String[] flight = str(segment, "flightReference") == null ? new String[]{"", "VB0000", ""} : str(segment, "flightReference").split(" ");
        String carrier = flight[1].substring(0, 2);
        String number = flight[1].substring(2);
        int index = travellers(b).indexOf(passenger);
        // The seat the booking holds (SeatsRoutes keeps it in its "seats" list), else one by passenger order.
        JsonObject held = heldSeat(booking, segment, passenger);
        String seatNumber = held != null ? str(held, "seatNumber") : (10 + index / COLUMNS.length()) + String.valueOf(COLUMNS.charAt(index % COLUMNS.length()));
        int row = Integer.parseInt(seatNumber.replaceAll("\\D", ""));
        char column = seatNumber.charAt(seatNumber.length() - 1);
        JsonObject origin = obj(segment, "origin");
        JsonObject destination = obj(segment, "destination");
        LocalDateTime departure = departure(str(segment, "departureDate"));
        boolean hasBundle = str(journey, "bundleType") != null;
        JsonObject infant = infantOf(b, passenger);

        JsonObject pass = new JsonObject();
        pass.addProperty("arrivalTime", str(segment, "arrivalDate"));
        pass.add("bags", new JsonArray());
        pass.addProperty("barcodeData", barcode(passenger, str(b, "pnr"), str(origin, "code"), str(destination, "code"), carrier, number, departure, row, column, sequence));
        pass.addProperty("barcodeImage", "");
        pass.addProperty("boardingGroup", hasBundle ? "A" : "C");
        pass.addProperty("boardingSequence", sequence);
        pass.addProperty("boardingTime", departure.minusMinutes(40).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        pass.addProperty("cabinClass", "Y");
        pass.add("connectsToStation", station(next == null ? destination : obj(next, "destination")));
        pass.addProperty("departureGate", String.valueOf(1 + Math.floorMod(number.hashCode(), 30)));
        pass.addProperty("departureTime", str(segment, "departureDate"));
        pass.add("destination", station(destination));
        JsonObject fare = new JsonObject();
        fare.addProperty("classOfService", "Y");
        fare.addProperty("fareCode", "Y" + (str(journey, "fareType") == null ? "VZ" : str(journey, "fareType")));
        fare.addProperty("fareType", str(journey, "fareType") == null ? "VZ" : str(journey, "fareType"));
        fare.add("fareTypeName", JsonNull.INSTANCE);
        fare.add("bundleType", nullable(str(journey, "bundleType")));
        fare.add("bundleTypeName", JsonNull.INSTANCE);
        pass.add("fare", fare);
        pass.addProperty("hasInfant", infant != null);
        pass.add("infant", infant == null ? JsonNull.INSTANCE : person(infant, false));
        pass.addProperty("isConnecting", next != null);
        pass.addProperty("isInternational", international(journey));
        pass.addProperty("isStandby", false);
        pass.addProperty("isTsaPreCheck", !blank(str(passenger, "knownTravelerNumber")));
        pass.addProperty("journeyKey", str(journey, "journeyKey"));
        pass.addProperty("marketingCarrier", carrier);
        pass.addProperty("marketingCode", number);
        pass.addProperty("operatingCarrier", carrier);
        pass.addProperty("operatingCode", number);
        pass.add("origin", station(origin));
        pass.add("passenger", person(passenger, true));
        JsonObject seat = new JsonObject();
        seat.add("brand", JsonNull.INSTANCE);
        JsonObject identifier = new JsonObject();
        identifier.addProperty("column", String.valueOf(column));
        identifier.addProperty("row", row);
        identifier.addProperty("seatNumber", row + String.valueOf(column));
        seat.add("identifier", identifier);
        seat.addProperty("type", column == 'A' || column == 'F' ? "WINDOW" : column == 'C' || column == 'D' ? "AISLE" : "MIDDLE");
        pass.add("seat", seat);
        pass.addProperty("segmentKey", str(segment, "segmentKey"));
        pass.addProperty("segmentType", "NORMAL");
        pass.add("selecteeString", JsonNull.INSTANCE);
        JsonArray services = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (!eq(str(service, "passengerKey"), str(passenger, "passengerKey"))) continue;
            if (str(service, "journeyKey") != null && !eq(str(service, "journeyKey"), str(journey, "journeyKey"))) continue;
            JsonObject dto = new JsonObject();
            dto.add("category", nullable(str(service, "code")));
            dto.add("name", nullable(str(service, "name")));
            dto.add("ssrCode", nullable(str(service, "ssrCode")));
            services.add(dto);
        }
        pass.add("services", services);
        pass.add("specialAssistanceServices", new JsonArray());
        pass.addProperty("travelType", international(journey) ? "INTERNATIONAL" : "DOMESTIC");
        return pass;
    }

    private static JsonObject heldSeat(JsonObject booking, JsonObject segment, JsonObject passenger) {
        if (booking == null || !booking.has("seats")) return null;
        for (JsonElement e : booking.getAsJsonArray("seats")) {
            JsonObject seat = e.getAsJsonObject();
            if (eq(str(seat, "segmentKey"), str(segment, "segmentKey")) && eq(str(seat, "passengerKey"), str(passenger, "passengerKey"))) return seat;
        }
        return null;
    }

    /** An IATA BCBP-style payload: name, record locator, route, flight, day of year, seat and sequence. */
    private static String barcode(JsonObject p, String pnr, String from, String to, String carrier, String number,
                                  LocalDateTime departure, int row, char column, int sequence) {
        String name = (String.valueOf(str(p, "lastName")) + "/" + str(p, "firstName")).toUpperCase(Locale.ROOT);
        return String.format(Locale.ROOT, "M1%-20.20sE%-7s%s%s%-3s%-5s%03dY%03d%c%04d 100",
                name, pnr, from, to, carrier, number, departure.getDayOfYear(), row, column, sequence);
    }

    // endregion

    // region Share and wallet

    private static StubServer.Response share(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        JsonObject b = booking(s, str(body, "pnr"), str(body, "lastName"));
        if (b == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
        String email = str(body, "emailAddress");
        if (email != null && !EMAIL.matcher(email).matches()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Invalid e-mail address");
        StubServer.Response refused = requireCheckedIn(s, b, body);
        if (refused != null) return refused;
        String document = "http://" + r.header("Host") + "/documents/boardingpass/" + str(b, "pnr") + "-"
                + (str(body, "lang") == null ? "es" : str(body, "lang")) + "-" + Integer.toHexString(body.get("boardingPassesToRetrieve").toString().hashCode());
        JsonObject data = new JsonObject();
        data.add("pdfUrl", bool(body, "generatePDF") ? new com.google.gson.JsonPrimitive(document + ".pdf") : JsonNull.INSTANCE);
        JsonArray images = new JsonArray();
        if (bool(body, "generateImageDoc")) images.add(document + ".png");
        data.add("imageUrl", images);
        if (email != null) sharedTo(s, str(b, "pnr")).add(email);
        data.addProperty("emailSent", email != null);
        JsonObject out = new JsonObject();
        out.add("error", JsonNull.INSTANCE);
        out.add("data", data);
        out.addProperty("type", "BoardingPass");
        out.addProperty("action", email != null ? "Email" : "Download");
        return StubServer.Response.json(200, out);
    }

    private static StubServer.Response wallet(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        JsonObject b = booking(s, str(body, "pnr"), str(body, "lastName"));
        if (b == null) return StubServer.Response.error(404, "BOOKING_NOT_FOUND", "No booking for that record locator and last name");
        StubServer.Response refused = requireCheckedIn(s, b, body);
        if (refused != null) return refused;
        JsonArray passes = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("boardingPassesToRetrieve")) {
            JsonObject pair = e.getAsJsonObject();
            for (JsonElement se : journey(b, str(pair, "journeyKey")).getAsJsonArray("segments")) {
                String segmentKey = str(se.getAsJsonObject(), "segmentKey");
                // The token is only the URL-safe Base64 of the record locator, journey, passenger
                // and segment keys, unlike Google Wallet save links, which carry a signed JWT, so
                // the link built here does not save a real pass.
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(
                        (str(b, "pnr") + "|" + str(pair, "journeyKey") + "|" + str(pair, "passengerKey") + "|" + segmentKey).getBytes(StandardCharsets.UTF_8));
                JsonObject pass = new JsonObject();
                pass.addProperty("url", "https://pay.google.com/gp/v/save/" + token);
                pass.addProperty("status", "ISSUED");
                pass.addProperty("segmentKey", segmentKey);
                pass.addProperty("journeyKey", str(pair, "journeyKey"));
                pass.addProperty("passengerKey", str(pair, "passengerKey"));
                passes.add(pass);
            }
        }
        JsonObject data = new JsonObject();
        data.add("passes", passes);
        return data(data);
    }

    private static StubServer.Response requireCheckedIn(StubServer s, JsonObject b, JsonObject body) {
        JsonArray pairs = body.has("boardingPassesToRetrieve") && body.get("boardingPassesToRetrieve").isJsonArray() ? body.getAsJsonArray("boardingPassesToRetrieve") : new JsonArray();
        if (pairs.isEmpty()) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "No boarding pass asked for");
        for (JsonElement e : pairs) {
            JsonObject pair = e.getAsJsonObject();
            if (!checkedIn(s, str(b, "pnr")).contains(str(pair, "journeyKey") + "|" + str(pair, "passengerKey"))) {
                return StubServer.Response.error(400, "BOARDING_PASS_NOT_AVAILABLE", str(pair, "passengerKey") + " is not checked in on " + str(pair, "journeyKey"));
            }
        }
        return null;
    }

    /** The booked basket of a record locator with a passenger of that last name. */
    private static JsonObject booking(StubServer s, String pnr, String lastName) {
        if (pnr == null) return null;
        for (JsonObject b : BasketRoutes.baskets(s).values()) {
            if (pnr.equalsIgnoreCase(str(b, "pnr")) && hasLastName(b, lastName)) return b;
        }
        return null;
    }

    // endregion

    // region Helpers

    /** Passengers with a seat (infants travel on an adult's lap and their pass). */
    private static List<JsonObject> travellers(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("passengers")) if (!"INFT".equals(str(e.getAsJsonObject(), "type"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject traveller(JsonObject b, String key) {
        for (JsonObject p : travellers(b)) if (eq(str(p, "passengerKey"), key)) return p;
        return null;
    }

    private static JsonObject infantOf(JsonObject b, JsonObject adult) {
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            JsonObject p = e.getAsJsonObject();
            if ("INFT".equals(str(p, "type")) && eq(str(p, "associateWithPassengerKey"), str(adult, "passengerKey"))) return p;
        }
        return null;
    }

    private static JsonObject journey(JsonObject b, String key) {
        for (JsonElement e : b.getAsJsonArray("journeys")) if (eq(str(e.getAsJsonObject(), "journeyKey"), key)) return e.getAsJsonObject();
        return null;
    }

    private static boolean hasLastName(JsonObject b, String lastName) {
        if (lastName == null) return false;
        for (JsonElement e : b.getAsJsonArray("passengers")) if (lastName.equalsIgnoreCase(str(e.getAsJsonObject(), "lastName"))) return true;
        return false;
    }

    private static boolean international(JsonObject journey) {
        return !eq(str(obj(journey, "origin"), "countryCode"), str(obj(journey, "destination"), "countryCode"));
    }

    private static JsonObject station(JsonObject s) {
        JsonObject out = new JsonObject();
        out.addProperty("code", str(s, "code"));
        out.add("countryCode", nullable(str(s, "countryCode")));
        out.addProperty("name", str(s, "name") == null ? str(s, "code") : str(s, "name"));
        out.addProperty("type", str(s, "type") == null ? "AIRPORT" : str(s, "type"));
        return out;
    }

    private static JsonObject person(JsonObject p, boolean full) {
        JsonObject out = new JsonObject();
        out.add("firstName", nullable(str(p, "firstName")));
        out.add("lastName", nullable(str(p, "lastName")));
        out.add("isoFirstName", nullable(str(p, "firstName") == null ? null : str(p, "firstName").toUpperCase(Locale.ROOT)));
        out.add("isoLastName", nullable(str(p, "lastName") == null ? null : str(p, "lastName").toUpperCase(Locale.ROOT)));
        out.add("dateOfBirth", nullable(str(p, "dateOfBirth")));
        if (full) {
            out.add("customerNumber", nullable(str(p, "customerNumber")));
            out.add("gender", nullable(str(p, "gender")));
            out.addProperty("passengerKey", str(p, "passengerKey"));
            out.addProperty("type", str(p, "type"));
        }
        return out;
    }

    private static JsonObject detail(String code) {
        JsonObject d = new JsonObject();
        d.addProperty("code", code);
        d.add("description", JsonNull.INSTANCE);
        return d;
    }

    private static StubServer.Response data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return StubServer.Response.json(200, out);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    private static JsonElement nullable(String s) {
        return s == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(s);
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static boolean eq(String a, String b) { return a != null && a.equals(b); }

    // endregion
}
