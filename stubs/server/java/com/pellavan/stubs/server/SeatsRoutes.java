/*
 * Seats of the stand-in server: seat maps per flight built from stubs/server/data/seats_aircraft.json
 * (cabin layout, seat level and price per row, exit rows, seats already held by other customers),
 * the basket's own seats kept in memory on the basket (its "seats" list), proposals computed from
 * the free seats of each level, and seat changes that refuse a seat someone else holds.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SeatsRoutes implements StubServer.Routes {

    private final JsonObject layouts = StubServer.readData("seats_aircraft.json", JsonObject.class);

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/seats/seatmaps", r -> withBasket(s, r.query("basketId"), b -> data(seatMaps(s, b, r.query("journeyKey")))));
        s.route("GET", "v1/seats/proposed", r -> withBasket(s, r.query("basketId"), b -> data(proposals(s, b))));
        s.route("POST", "v1/seats/change", r -> change(s, r.jsonObject()));
    }

    /** The seats a basket holds: {journeyKey, segmentKey, passengerKey, seatNumber, seatKey, brand, amount}. */
    public static JsonArray basketSeats(JsonObject basket) {
        if (!basket.has("seats")) basket.add("seats", new JsonArray());
        return basket.getAsJsonArray("seats");
    }

    // region Seat maps

    private JsonObject seatMaps(StubServer s, JsonObject b, String journeyKey) {
        JsonArray journeys = new JsonArray();
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            if (journeyKey != null && !journeyKey.isEmpty() && !journeyKey.equals(str(j, "journeyKey"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("key", str(j, "journeyKey"));
            out.add("origin", station(j.getAsJsonObject("origin")));
            out.add("destination", station(j.getAsJsonObject("destination")));
            out.addProperty("departureDate", str(j, "departureDate"));
            out.addProperty("arrivalDate", str(j, "arrivalDate"));
            out.addProperty("isInternational", false);
            out.addProperty("journeyDuration", "00:00");
            out.addProperty("stops", j.has("stops") ? j.get("stops").getAsInt() : 0);
            out.addProperty("transportationType", "AIR");
            out.addProperty("travelType", "NON_STOP");
            JsonArray segments = new JsonArray();
            for (JsonElement se : j.getAsJsonArray("segments")) segments.add(segmentMap(s, b, se.getAsJsonObject()));
            out.add("segments", segments);
            journeys.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("journeys", journeys);
        return data;
    }

    private JsonObject segmentMap(StubServer s, JsonObject b, JsonObject seg) {
        String flight = flightNumber(seg);
        String equipment = equipment(flight);
        JsonObject layout = layouts.getAsJsonObject("aircraft").getAsJsonObject(equipment);
        String segmentKey = str(seg, "segmentKey");
        List<String> payers = payers(b);
        Set<String> exitRows = strings(layout.getAsJsonArray("exitRows"));
        int available = 0, reserved = 0;
        JsonArray seats = new JsonArray();
        java.util.Map<String, Integer> freeByBrand = new java.util.LinkedHashMap<>();
        for (int row = 1; row <= layout.get("rows").getAsInt(); row++) {
            JsonObject brand = brandOfRow(layout, row);
            for (JsonElement ce : layout.getAsJsonArray("columns")) {
                String column = ce.getAsString();
                String number = row + column;
                String holder = holderOf(s, b, seg, number);
                JsonObject seat = new JsonObject();
                JsonArray attributes = new JsonArray();
                if (exitRows.contains(String.valueOf(row))) attributes.add(attribute("EXIT_ROW", "Emergency exit row"));
                seat.add("attributes", attributes);
                seat.addProperty("brand", str(brand, "code"));
                JsonObject id = new JsonObject();
                id.addProperty("column", column);
                id.addProperty("row", row);
                id.addProperty("seatKey", segmentKey + "-" + number);
                id.addProperty("seatNumber", number);
                seat.add("identifier", id);
                seat.add("includedForPassengerKeys", new JsonArray());
                seat.add("includedInLoyaltyForPassengerKeys", new JsonArray());
                boolean ours = holder != null && holder.startsWith(str(b, "basketId") + "/");
                seat.add("selectedForPassengerKey", ours ? new com.google.gson.JsonPrimitive(holder.substring(holder.indexOf('/') + 1)) : JsonNull.INSTANCE);
                JsonArray prices = new JsonArray();
                JsonObject price = new JsonObject();
                price.add("passengerKeys", array(payers));
                price.add("price", amount(brand.get("price").getAsDouble()));
                prices.add(price);
                seat.add("price", prices);
                seat.add("restrictions", new JsonArray());
                seat.addProperty("status", holder == null || ours ? "AVAILABLE" : "UNAVAILABLE");
                seat.addProperty("type", seatType(layout, column));
                seats.add(seat);
                if (holder == null) {
                    available++;
                    freeByBrand.merge(str(brand, "code"), 1, Integer::sum);
                } else reserved++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("key", segmentKey);
        out.add("origin", station(seg.getAsJsonObject("origin")));
        out.add("destination", station(seg.getAsJsonObject("destination")));
        out.addProperty("departureDate", str(seg, "departureDate"));
        out.addProperty("arrivalDate", str(seg, "arrivalDate"));
        out.add("arrivalTerminal", JsonNull.INSTANCE);
        out.addProperty("availableSeats", available);
        out.add("cabinAmenities", new JsonArray());
        out.addProperty("equipmentType", equipment);
        out.addProperty("flightNumber", flight);
        out.addProperty("layoverTime", "00:00");
        for (String k : List.of("marketingCarrier", "operatingCarrier")) out.addProperty(k, "VB");
        for (String k : List.of("marketingCode", "operatingCode")) out.addProperty(k, "VB");
        JsonArray seatTypes = new JsonArray();
        JsonArray breakdown = new JsonArray();
        for (JsonElement be : layout.getAsJsonArray("brands")) {
            JsonObject brand = be.getAsJsonObject();
            JsonObject type = new JsonObject();
            type.add("amenities", new JsonArray());
            JsonObject brandDto = new JsonObject();
            brandDto.addProperty("code", str(brand, "code"));
            brandDto.addProperty("group", brand.get("group").getAsInt());
            brandDto.addProperty("name", BasketRoutes.named(b, str(brand, "name"), str(brand, "nameEs")));
            type.add("brand", brandDto);
            JsonObject from = new JsonObject();
            from.addProperty("amount", brand.get("price").getAsDouble());
            from.addProperty("cashBackValue", 0.0);
            from.addProperty("pointAmount", points(brand.get("price").getAsDouble()));
            from.addProperty("taxAmount", 0.0);
            type.add("fromPrice", from);
            seatTypes.add(type);
            JsonObject count = new JsonObject();
            count.addProperty("brand", str(brand, "code"));
            count.addProperty("count", freeByBrand.getOrDefault(str(brand, "code"), 0));
            breakdown.add(count);
        }
        out.add("seatTypes", seatTypes);
        out.add("seats", seats);
        out.addProperty("segmentDuration", "00:00");
        out.addProperty("segmentType", "NORMAL");
        out.addProperty("subjectToGovernmentApproval", false);
        JsonObject summary = new JsonObject();
        summary.add("availableBreakdown", breakdown);
        summary.addProperty("availableCount", available);
        summary.addProperty("blockedCount", 0);
        summary.addProperty("capacity", available + reserved);
        summary.addProperty("reservedCount", reserved);
        out.add("summary", summary);
        out.addProperty("transportationType", "AIR");
        out.add("notifications", new JsonArray());
        return out;
    }

    // endregion

    // region Proposals

    /** For each segment and seat level: the first free seats of that level, side by side, one per paying passenger. */
    private JsonObject proposals(StubServer s, JsonObject b) {
        List<String> payers = payers(b);
        JsonArray journeys = new JsonArray();
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            JsonArray segments = new JsonArray();
            for (JsonElement se : j.getAsJsonArray("segments")) {
                JsonObject seg = se.getAsJsonObject();
                JsonObject layout = layouts.getAsJsonObject("aircraft").getAsJsonObject(equipment(flightNumber(seg)));
                JsonArray groups = new JsonArray();
                for (JsonElement be : layout.getAsJsonArray("brands")) {
                    JsonObject brand = be.getAsJsonObject();
                    List<String> free = new ArrayList<>();
                    for (JsonElement re : brand.getAsJsonArray("rows")) {
                        for (JsonElement ce : layout.getAsJsonArray("columns")) {
                            String number = re.getAsInt() + ce.getAsString();
                            if (holderOf(s, b, seg, number) == null) free.add(number);
                        }
                    }
                    if (free.size() < payers.size() || payers.isEmpty()) continue;
                    JsonArray seats = new JsonArray();
                    for (int i = 0; i < payers.size(); i++) {
                        JsonObject seat = new JsonObject();
                        seat.addProperty("passengerKey", payers.get(i));
                        seat.addProperty("seatKey", str(seg, "segmentKey") + "-" + free.get(i));
                        seat.addProperty("seatNumber", free.get(i));
                        seats.add(seat);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("type", str(brand, "code"));
                    group.add("seats", seats);
                    groups.add(group);
                }
                JsonObject out = new JsonObject();
                out.addProperty("key", str(seg, "segmentKey"));
                out.add("origin", station(seg.getAsJsonObject("origin")));
                out.add("destination", station(seg.getAsJsonObject("destination")));
                out.addProperty("flightNumber", flightNumber(seg));
                out.add("seatGroups", groups);
                segments.add(out);
            }
            JsonObject out = new JsonObject();
            out.addProperty("key", str(j, "journeyKey"));
            out.add("segments", segments);
            journeys.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("journeys", journeys);
        return data;
    }

    // endregion

    // region Change

    private StubServer.Response change(StubServer s, JsonObject body) throws Exception {
        return withBasket(s, str(body, "basketId"), b -> {
            JsonArray held = basketSeats(b);
            for (JsonElement e : arrayOf(body, "seatsToRemove")) {
                JsonObject seat = e.getAsJsonObject();
                JsonObject mine = find(held, str(seat, "segmentKey"), str(seat, "passengerKey"));
                if (mine == null || !str(mine, "seatNumber").equals(str(seat, "seatNumber"))) {
                    return StubServer.Response.error(404, "SEAT_NOT_ASSIGNED", "Seat " + str(seat, "seatNumber") + " is not the passenger's");
                }
                held.remove(mine);
            }
            for (JsonElement e : arrayOf(body, "seatsToAdd")) {
                JsonObject seat = e.getAsJsonObject();
                JsonObject seg = segment(b, str(seat, "segmentKey"));
                if (seg == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown segment " + str(seat, "segmentKey"));
                if (!payers(b).contains(str(seat, "passengerKey"))) {
                    return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Passenger " + str(seat, "passengerKey") + " cannot hold a seat");
                }
                JsonObject layout = layouts.getAsJsonObject("aircraft").getAsJsonObject(equipment(flightNumber(seg)));
                String number = str(seat, "seatNumber");
                JsonObject brand = brandOfSeat(layout, number);
                if (brand == null) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "No seat " + number);
                String holder = holderOf(s, b, seg, number);
                if (holder != null && !holder.equals(str(b, "basketId") + "/" + str(seat, "passengerKey"))) {
                    return StubServer.Response.error(409, "SEAT_NOT_AVAILABLE", "Seat " + number + " is taken");
                }
                JsonObject previous = find(held, str(seat, "segmentKey"), str(seat, "passengerKey"));
                if (previous != null) held.remove(previous);
                JsonObject mine = new JsonObject();
                mine.addProperty("journeyKey", str(seg, "journeyKey"));
                mine.addProperty("segmentKey", str(seat, "segmentKey"));
                mine.addProperty("passengerKey", str(seat, "passengerKey"));
                mine.addProperty("seatNumber", number);
                mine.addProperty("seatKey", str(seat, "segmentKey") + "-" + number);
                mine.addProperty("brand", str(brand, "code"));
                mine.addProperty("type", seatType(layout, number.replaceAll("\\d", "")));
                mine.addProperty("amount", brand.get("price").getAsDouble());
                if (b.has("paid")) mine.addProperty("afterPayment", true);
                held.add(mine);
            }
            JsonObject out = new JsonObject();
            out.addProperty("type", "seats");
            out.addProperty("action", "change");
            out.add("warnings", new JsonArray());
            return StubServer.Response.json(200, out);
        });
    }

    // endregion

    // region Helpers

    /**
     * Who holds a seat of a flight: "basketId/passengerKey" for any basket on that flight (the asking basket first, so a
     * booking loaded into it keeps its seats), "other" for the data file's, or null.
     */
    private String holderOf(StubServer s, JsonObject b, JsonObject seg, String number) {
        String flight = flightNumber(seg);
        JsonArray others = layouts.getAsJsonObject("takenByOthers").getAsJsonArray(flight);
        if (others != null && strings(others).contains(number)) return "other";
        String date = str(seg, "departureDate");
        List<JsonObject> baskets = new ArrayList<>(List.of(b));
        baskets.addAll(BasketRoutes.baskets(s).values());
        for (JsonObject basket : baskets) {
            if (!basket.has("seats")) continue;
            for (JsonElement e : basket.getAsJsonArray("seats")) {
                JsonObject held = e.getAsJsonObject();
                JsonObject heldSeg = segment(basket, str(held, "segmentKey"));
                if (heldSeg != null && flight.equals(flightNumber(heldSeg)) && eq(date, str(heldSeg, "departureDate"))
                        && number.equals(str(held, "seatNumber"))) {
                    return str(basket, "basketId") + "/" + str(held, "passengerKey");
                }
            }
        }
        return null;
    }

    /** The segment with this key, with its journey's key added. */
    private static JsonObject segment(JsonObject b, String segmentKey) {
        for (JsonElement je : b.getAsJsonArray("journeys")) {
            for (JsonElement se : je.getAsJsonObject().getAsJsonArray("segments")) {
                if (eq(segmentKey, str(se.getAsJsonObject(), "segmentKey"))) {
                    JsonObject seg = se.getAsJsonObject().deepCopy();
                    seg.addProperty("journeyKey", str(je.getAsJsonObject(), "journeyKey"));
                    return seg;
                }
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray held, String segmentKey, String passengerKey) {
        for (JsonElement e : held) {
            JsonObject o = e.getAsJsonObject();
            if (eq(segmentKey, str(o, "segmentKey")) && eq(passengerKey, str(o, "passengerKey"))) return o;
        }
        return null;
    }

    /** Passengers with a seat of their own (infants travel on a lap). */
    private static List<String> payers(JsonObject b) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("passengers")) {
            if (!"INFT".equals(str(e.getAsJsonObject(), "type"))) out.add(str(e.getAsJsonObject(), "passengerKey"));
        }
        return out;
    }

    private String equipment(String flight) {
        JsonObject byFlight = layouts.getAsJsonObject("equipmentByFlight");
        return byFlight.has(flight) ? byFlight.get(flight).getAsString() : layouts.get("defaultEquipment").getAsString();
    }

    private static JsonObject brandOfRow(JsonObject layout, int row) {
        for (JsonElement be : layout.getAsJsonArray("brands")) {
            for (JsonElement re : be.getAsJsonObject().getAsJsonArray("rows")) if (re.getAsInt() == row) return be.getAsJsonObject();
        }
        throw new IllegalStateException("row " + row + " has no seat level");
    }

    private static JsonObject brandOfSeat(JsonObject layout, String number) {
        if (number == null || !number.matches("\\d+[A-Z]")) return null;
        int row = Integer.parseInt(number.substring(0, number.length() - 1));
        String column = number.substring(number.length() - 1);
        if (row < 1 || row > layout.get("rows").getAsInt() || !strings(layout.getAsJsonArray("columns")).contains(column)) return null;
        return brandOfRow(layout, row);
    }

    private static String seatType(JsonObject layout, String column) {
        if (strings(layout.getAsJsonArray("windows")).contains(column)) return "WINDOW";
        if (strings(layout.getAsJsonArray("aisles")).contains(column)) return "AISLE";
        return "MIDDLE";
    }

    private JsonObject amount(double value) {
        JsonObject out = new JsonObject();
        out.addProperty("amount", value);
        out.addProperty("earnedPoints", points(value));
        return out;
    }

    private double points(double value) {
        return Math.floor(value / 100 * layouts.get("pointsPerHundred").getAsInt());
    }

    private static JsonObject attribute(String code, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("description", description);
        return out;
    }

    private static JsonObject station(JsonObject in) {
        JsonObject out = new JsonObject();
        out.addProperty("code", str(in, "code"));
        out.addProperty("countryCode", str(in, "countryCode"));
        out.addProperty("name", str(in, "name"));
        out.addProperty("type", str(in, "type") == null ? "AIRPORT" : str(in, "type"));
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

    private interface BasketAnswer { StubServer.Response answer(JsonObject basket) throws Exception; }

    private static StubServer.Response withBasket(StubServer s, String basketId, BasketAnswer answer) throws Exception {
        JsonObject b = basketId == null ? null : BasketRoutes.baskets(s).get(basketId);
        if (b == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket " + basketId);
        synchronized (b) { return answer.answer(b); }
    }

    private static StubServer.Response data(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("type", "seats");
        out.addProperty("action", "get");
        out.add("data", data);
        return StubServer.Response.json(200, out);
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray array(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    private static Set<String> strings(JsonArray a) {
        Set<String> out = new HashSet<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean eq(String a, String b) { return a == null ? b == null : a.equals(b); }

    // endregion
}
