/*
 * Stand-in for the airline API's booking-search endpoints: availability schedule, low fares, flight
 * search, adding journeys to a basket and the bundles of a basket. Every answer is computed from
 * the request and stubs/server/data/flights.json and fares.json (station names from
 * resources_stations.json). Journeys are sold into the basket part's baskets (BasketRoutes.addJourney,
 * setPassengerCounts); what was sold and the bundles chosen are also kept in state() under
 * "search.journeys.<basketId>" and "search.bundles.<basketId>" to price the bundles.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchRoutes implements StubServer.Routes {

    record Flight(String number, String origin, String destination, String departure, int minutes,
                  List<Integer> days, Boolean international, Boolean subjectToGovernmentApproval) {
        boolean fliesOn(LocalDate d) { return days.contains(d.getDayOfWeek().getValue()); }
    }

    record FlightsFile(String carrierCode, List<Flight> flights) {}

    record FareType(String fareType, String name, double factor, String bundle) {}

    record BundleDef(String bundleType, String name, double price, List<String> services) {}

    record FaresFile(String currencyCode, double taxRate, double vivaFanDiscount, List<Double> dayFactors,
                     Map<String, Double> routes, List<FareType> fareTypes, List<BundleDef> bundles,
                     int seatsPerFlight) {}

    record Station(String code, String name, String countryCode) {}

    private final FlightsFile flights = StubServer.readData("flights.json", FlightsFile.class);
    private final FaresFile fares = StubServer.readData("fares.json", FaresFile.class);
    private final Map<String, Station> stations = new LinkedHashMap<>();

    public SearchRoutes() {
        JsonObject file = StubServer.readData("resources_stations.json", JsonObject.class);
        for (JsonElement e : file.getAsJsonArray("stations")) {
            Station s = StubServer.gson().fromJson(e, Station.class);
            stations.put(s.code(), s);
        }
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/availability/schedule", this::schedule);
        s.route("POST", "v1/availability/lowfares", this::lowFares);
        s.route("POST", "v1/availability/search", this::search);
        s.route("POST", "v1/basket/journeys", r -> addJourneys(s, r));
        s.route("GET", "v1/bundles/available", r -> availableBundles(s, r));
        s.route("POST", "v1/bundles/add", r -> addBundles(s, r));
    }

    // ---- rules ------------------------------------------------------------------------------

    List<Flight> flightsOn(String origin, String destination, LocalDate day) {
        List<Flight> out = new ArrayList<>();
        for (Flight f : flights.flights())
            if (f.origin().equals(origin) && f.destination().equals(destination) && f.fliesOn(day)) out.add(f);
        out.sort((a, b) -> a.departure().compareTo(b.departure()));
        return out;
    }

    /** The lowest (Zero) fare of the order-th flight of its day, per passenger, before taxes. */
    double baseFare(Flight f, LocalDate day, int order) {
        Double base = fares.routes().get(f.origin() + "-" + f.destination());
        if (base == null) throw new IllegalStateException("no fare for route " + f.origin() + "-" + f.destination());
        double amount = base * fares.dayFactors().get(day.getDayOfWeek().getValue() - 1) * (1 + 0.08 * order);
        return round(amount);
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static LocalDate day(String s) { return LocalDate.parse(s.substring(0, 10)); }

    /** Past days have nothing to sell. */
    static boolean bookable(LocalDate day) { return !day.isBefore(LocalDate.now()); }

    Map<String, Object> station(String code) {
        Station s = stations.get(code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "Airport");
        m.put("code", code);
        m.put("name", s != null ? s.name() : code);
        m.put("countryCode", s != null ? s.countryCode() : "MX");
        return m;
    }

    Map<String, Object> price(double amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", round(amount));
        m.put("taxAmount", round(amount * fares.taxRate()));
        m.put("cashBackValue", 0.0);
        m.put("earnedPoints", Math.floor(amount / 10));
        m.put("pointAmount", 0.0);
        return m;
    }

    static String journeyKey(Flight f, LocalDate day) {
        return f.number() + "~" + day + "~" + f.origin() + "~" + f.destination();
    }

    // ---- endpoints --------------------------------------------------------------------------

    private StubServer.Response schedule(StubServer.Request r) {
        String origin = r.query("Origin.Code"), destination = r.query("Destination.Code");
        if (origin == null || destination == null || r.query("StartDate") == null || r.query("EndDate") == null)
            return StubServer.Response.error(400, "INVALID_PARAMS", "StartDate, EndDate, Origin.Code and Destination.Code are required");
        List<Map<String, Object>> dates = new ArrayList<>();
        for (LocalDate d = day(r.query("StartDate")); !d.isAfter(day(r.query("EndDate"))); d = d.plusDays(1)) {
            if (bookable(d) && !flightsOn(origin, destination, d).isEmpty())
                dates.add(Map.of("date", d.toString(), "availableDirectFlights", true));
        }
        return StubServer.Response.json(200, Map.of("data", Map.of("availableDates", dates)));
    }

    private StubServer.Response lowFares(StubServer.Request r) {
        JsonObject body = r.jsonObject();
        List<Map<String, Object>> lows = new ArrayList<>();
        for (JsonElement re : body.getAsJsonArray("routes")) {
            JsonObject route = re.getAsJsonObject();
            String origin = route.getAsJsonObject("origin").get("code").getAsString();
            String destination = route.getAsJsonObject("destination").get("code").getAsString();
            for (LocalDate d = day(route.get("startDate").getAsString());
                 !d.isAfter(day(route.get("endDate").getAsString())); d = d.plusDays(1)) {
                List<Flight> day = flightsOn(origin, destination, d);
                if (!bookable(d) || day.isEmpty()) continue;
                double amount = baseFare(day.get(0), d, 0);
                Map<String, Object> fare = new LinkedHashMap<>();
                fare.put("amount", amount);
                fare.put("cashBackValue", 0.0);
                fare.put("pointAmount", 0.0);
                fare.put("taxAmount", round(amount * fares.taxRate()));
                Map<String, Object> fan = new LinkedHashMap<>(fare);
                fan.put("amount", round(amount * (1 - fares.vivaFanDiscount())));
                Map<String, Object> low = new LinkedHashMap<>();
                low.put("availableCount", fares.seatsPerFlight());
                low.put("carrierCode", flights.carrierCode());
                low.put("departureDate", d.toString());
                low.put("destination", station(destination));
                low.put("fare", fare);
                low.put("fareBookingClass", "Z");
                low.put("fareProductClass", fares.fareTypes().get(0).fareType());
                low.put("origin", station(origin));
                low.put("vivaFanFare", fan);
                lows.add(low);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currencyCode", fares.currencyCode());
        data.put("lowFares", lows);
        return StubServer.Response.json(200, Map.of("data", data));
    }

    private StubServer.Response search(StubServer.Request r) {
        JsonObject body = r.jsonObject();
        List<Map<String, Object>> routes = new ArrayList<>();
        for (JsonElement re : body.getAsJsonArray("routes")) {
            JsonObject route = re.getAsJsonObject();
            String origin = route.getAsJsonObject("origin").get("code").getAsString();
            String destination = route.getAsJsonObject("destination").get("code").getAsString();
            String date = route.get("date").getAsString();
            if (origin.isEmpty() || destination.isEmpty() || date.isEmpty())
                return StubServer.Response.error(400, "INVALID_ROUTE", "Each route needs a date, an origin and a destination");
            LocalDate d = day(date);
            List<Map<String, Object>> journeys = new ArrayList<>();
            List<Flight> day = bookable(d) ? flightsOn(origin, destination, d) : List.of();
            for (int i = 0; i < day.size(); i++) journeys.add(journey(day.get(i), d, i));
            List<Map<String, Object>> availability = new ArrayList<>();
            for (FareType ft : fares.fareTypes()) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("fareType", ft.fareType());
                a.put("fareTypeName", ft.name());
                a.put("upsellTo", List.of());
                a.put("includedServices", List.of());
                a.put("bundleTypeAvailability", List.of(ft.bundle()));
                availability.add(a);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("origin", station(origin));
            out.put("destination", station(destination));
            out.put("requestedDate", d.toString());
            out.put("journeys", journeys);
            out.put("fareTypeAvailability", availability);
            out.put("notifications", List.of());
            out.put("vivaFanFareAvailable", true);
            routes.add(out);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("routes", routes);
        data.put("promoCode", body.has("promoCode") && !body.get("promoCode").isJsonNull() ? body.get("promoCode").getAsString() : null);
        data.put("vivaFanSubscription", null);
        data.put("currencyCode", fares.currencyCode());
        data.put("bundlesAvailable", true);
        return StubServer.Response.json(200, Map.of("data", data));
    }

    Map<String, Object> journey(Flight f, LocalDate d, int order) {
        LocalDateTime departure = LocalDateTime.of(d, LocalTime.parse(f.departure()));
        LocalDateTime arrival = departure.plusMinutes(f.minutes());
        String key = journeyKey(f, d);
        String duration = String.format("%02d:%02d:00", f.minutes() / 60, f.minutes() % 60);
        double base = baseFare(f, d, order);
        List<Map<String, Object>> fareList = new ArrayList<>();
        for (FareType ft : fares.fareTypes()) {
            double amount = round(base * ft.factor());
            Map<String, Object> fare = new LinkedHashMap<>();
            fare.put("key", key + "~" + ft.fareType());
            fare.put("fare", price(amount));
            fare.put("fareType", ft.fareType());
            fare.put("fareCode", ft.fareType().substring(1));
            fare.put("classOfService", ft.fareType().substring(1));
            fare.put("availableCount", fares.seatsPerFlight());
            fare.put("labels", List.of());
            fare.put("originalFare", price(amount));
            fare.put("vivaFanFare", price(amount * (1 - fares.vivaFanDiscount())));
            fare.put("notifications", List.of());
            fare.put("taxes", List.of(Map.of("amount", price(amount * fares.taxRate()), "code", "IVA",
                    "description", "IVA", "country", station(f.origin()).get("countryCode"))));
            fareList.add(fare);
        }
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("key", key + "~S1");
        segment.put("origin", station(f.origin()));
        segment.put("destination", station(f.destination()));
        segment.put("departureDate", departure.toString() + ":00");
        segment.put("arrivalDate", arrival.toString() + ":00");
        segment.put("transportationType", "AIR");
        segment.put("flightNumber", f.number());
        segment.put("carrierCode", flights.carrierCode());
        segment.put("operatingCarrier", flights.carrierCode());
        segment.put("segmentDuration", duration);
        segment.put("layoverTime", null);
        segment.put("departureTerminal", "1");
        segment.put("arrivalTerminal", "2");
        segment.put("subjectToGovernmentApproval", Boolean.TRUE.equals(f.subjectToGovernmentApproval()));
        segment.put("legs", List.of());
        segment.put("notifications", List.of());
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("key", key);
        j.put("origin", station(f.origin()));
        j.put("destination", station(f.destination()));
        j.put("departureDate", departure.toString() + ":00");
        j.put("arrivalDate", arrival.toString() + ":00");
        j.put("transportationType", "AIR");
        j.put("lowestFareKey", key + "~" + fares.fareTypes().get(0).fareType());
        j.put("journeyDuration", duration);
        j.put("isSoldout", false);
        j.put("travelType", "NON_STOP");
        j.put("stops", 0);
        j.put("isInternational", Boolean.TRUE.equals(f.international()));
        j.put("fares", fareList);
        j.put("segments", List.of(segment));
        j.put("notifications", List.of());
        return j;
    }

    /** Checks each journey key and fare key against the schedule and keeps them on the basket. */
    private StubServer.Response addJourneys(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        String basketId = body.has("basketId") && !body.get("basketId").isJsonNull() ? body.get("basketId").getAsString() : "";
        if (basketId.isEmpty() || !BasketRoutes.baskets(s).containsKey(basketId))
            return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No basket " + basketId);
        int passengers = 0;
        Map<String, Integer> counts = new LinkedHashMap<>(Map.of("ADT", 0, "CHD", 0, "INFT", 0));
        for (JsonElement p : body.getAsJsonArray("passengers")) {
            String code = p.getAsJsonObject().get("code").getAsString();
            int count = p.getAsJsonObject().get("count").getAsInt();
            counts.merge(code, count, Integer::sum);
            if (!code.equals("INFT")) passengers += count;
        }
        if (passengers == 0) return StubServer.Response.error(400, "NO_PASSENGERS", "At least one seated passenger is required");
        List<Map<String, Object>> added = new ArrayList<>();
        for (JsonElement je : body.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            String key = j.get("journeyKey").getAsString();
            String fareKey = j.get("fareAvailabilityKey").getAsString();
            String[] parts = key.split("~");
            if (parts.length != 4 || !fareKey.startsWith(key + "~"))
                return StubServer.Response.error(400, "INVALID_JOURNEY", "Unknown journey " + key);
            LocalDate d = LocalDate.parse(parts[1]);
            List<Flight> day = flightsOn(parts[2], parts[3], d);
            int order = -1;
            for (int i = 0; i < day.size(); i++) if (day.get(i).number().equals(parts[0])) order = i;
            String fareType = fareKey.substring(key.length() + 1);
            FareType ft = fares.fareTypes().stream().filter(f -> f.fareType().equals(fareType)).findFirst().orElse(null);
            if (order < 0 || ft == null || !bookable(d))
                return StubServer.Response.error(400, "INVALID_JOURNEY", "Unknown journey or fare " + fareKey);
            boolean vivaFan = body.has("isVivaFan") && body.get("isVivaFan").getAsBoolean();
            double each = round(baseFare(day.get(order), d, order) * ft.factor() * (vivaFan ? 1 - fares.vivaFanDiscount() : 1));
            Map<String, Object> stored = new LinkedHashMap<>();
            stored.put("journeyKey", key);
            stored.put("fareKey", fareKey);
            stored.put("fareType", fareType);
            stored.put("bundleType", ft.bundle());
            stored.put("passengers", passengers);
            stored.put("amount", round(each * passengers));
            stored.put("fareEach", each);
            stored.put("journey", journey(day.get(order), d, order));
            added.add(stored);
        }
        if (counts.get("INFT") > counts.get("ADT"))
            return StubServer.Response.error(400, "INVALID_PASSENGERS", "Each infant travels with an adult");
        // Sold into the basket: the basket part computes its charges and totals from these.
        BasketRoutes.setPassengerCounts(s, basketId, counts.get("ADT"), counts.get("CHD"), counts.get("INFT"));
        for (Map<String, Object> a : added) {
            @SuppressWarnings("unchecked") Map<String, Object> j = (Map<String, Object>) a.remove("journey");
            JsonObject sold = StubServer.gson().toJsonTree(j).getAsJsonObject();
            sold.addProperty("journeyKey", (String) a.get("journeyKey"));
            sold.addProperty("flightType", "NON_STOP");
            sold.addProperty("fareType", (String) a.get("fareType"));
            sold.addProperty("bundleType", (String) a.get("bundleType"));
            for (JsonElement seg : sold.getAsJsonArray("segments")) {
                JsonObject so = seg.getAsJsonObject();
                so.addProperty("segmentKey", so.get("key").getAsString());
                // As booked flights are referenced everywhere: "20261217 VB3030 MEXMTY".
                so.addProperty("flightReference", so.get("departureDate").getAsString().substring(0, 10).replace("-", "") + " " + flights.carrierCode()
                        + so.get("flightNumber").getAsString() + " " + so.getAsJsonObject("origin").get("code").getAsString() + so.getAsJsonObject("destination").get("code").getAsString());
            }
            BasketRoutes.addJourney(s, basketId, sold, (Double) a.remove("fareEach"));
        }
        s.state().put("search.journeys." + basketId, added);
        s.state().put("search.bundles." + basketId, new ArrayList<Map<String, Object>>());
        return StubServer.Response.json(200, Map.of("data", Map.of("basketId", basketId, "journeys", added)));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> journeysOf(StubServer s, String basketId) {
        List<Map<String, Object>> searched = (List<Map<String, Object>>) s.state().get("search.journeys." + basketId);
        if (searched != null) return searched;
        // A basket a booking was loaded into (trip details, check-in): its sold journeys, per seated traveller.
        JsonObject basket = BasketRoutes.baskets(s).get(basketId);
        if (basket == null || basket.getAsJsonArray("journeys").isEmpty()) return null;
        int seated = 0;
        for (JsonElement p : basket.getAsJsonArray("passengers")) {
            JsonElement type = p.getAsJsonObject().get("type");
            if (type == null || !"INFT".equals(type.getAsString())) seated++;
        }
        seated = Math.max(seated, 1);
        List<Map<String, Object>> sold = new ArrayList<>();
        for (JsonElement je : basket.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("journeyKey", j.get("journeyKey").getAsString());
            m.put("passengers", seated);
            m.put("amount", round(j.has("fareAmount") ? j.get("fareAmount").getAsDouble() * seated : 0));
            sold.add(m);
        }
        s.state().put("search.journeys." + basketId, sold);
        return sold;
    }

    /**
     * A booking's rules: UPSELL_ZERO is on while a journey still flies on the Zero fare with
     * no bundle above Zero, so check-in asks for an upgrade first; UPSELL_LIGHT while a journey flies Light
     * (a bundle added sets its fare type), so the fare card offers Smart.
     */
    static JsonArray bookingRules(JsonObject basket) {
        boolean onZero = false;
        boolean onLight = false;
        for (JsonElement je : basket.getAsJsonArray("journeys")) {
            JsonObject j = je.getAsJsonObject();
            boolean zeroFare = !j.has("fareType") || j.get("fareType").isJsonNull() || "VZ".equals(j.get("fareType").getAsString());
            boolean zeroBundle = !j.has("bundleType") || j.get("bundleType").isJsonNull() || "BZ".equals(j.get("bundleType").getAsString());
            onZero |= zeroFare && zeroBundle;
            onLight |= !zeroFare && "VL".equals(j.get("fareType").getAsString());
        }
        JsonArray out = new JsonArray();
        out.add(rule("UPSELL_ZERO", onZero));
        out.add(rule("UPSELL_LIGHT", onLight));
        return out;
    }

    private static JsonObject rule(String type, boolean enabled) {
        JsonObject rule = new JsonObject();
        rule.addProperty("type", type);
        rule.addProperty("isEnabled", enabled);
        return rule;
    }

    /** What the bundle a paid journey holds costs each: a change adds only what a bundle costs over it. 0 on an unpaid journey. */
    private double heldBundle(StubServer s, String basketId, Object journeyKey) {
        JsonObject basket = BasketRoutes.baskets(s).get(basketId);
        for (JsonElement je : basket == null ? new JsonArray() : basket.getAsJsonArray("journeys")) {
            JsonObject sold = je.getAsJsonObject();
            if (sold.get("journeyKey").getAsString().equals(journeyKey) && sold.has("paidFareAmount") && sold.has("bundleType") && !sold.get("bundleType").isJsonNull())
                return fares.bundles().stream().filter(d -> d.bundleType().equals(sold.get("bundleType").getAsString())).mapToDouble(BundleDef::price).findFirst().orElse(0);
        }
        return 0;
    }

    /** Every bundle for every journey of the basket, priced for its seated passengers (on a paid journey, the bundle held and those above it, at what each adds over the one held). */
    private StubServer.Response availableBundles(StubServer s, StubServer.Request r) {
        String basketId = r.query("basketId");
        List<Map<String, Object>> journeys = basketId == null ? null : journeysOf(s, basketId);
        if (journeys == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No journeys on basket " + basketId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : journeys) {
            int pax = (Integer) j.get("passengers");
            List<String> types = fares.bundles().stream().map(BundleDef::bundleType).toList();
            double held = heldBundle(s, basketId, j.get("journeyKey"));
            for (int i = 0; i < fares.bundles().size(); i++) {
                BundleDef b = fares.bundles().get(i);
                if (b.price() < held) continue;
                double each = Math.max(0, b.price() - held);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bundleKey", j.get("journeyKey") + "~" + b.bundleType());
                m.put("bundleType", b.bundleType());
                m.put("bundleTypeName", b.name());
                m.put("journeyKey", j.get("journeyKey"));
                m.put("price", price(each * pax));
                m.put("originalPrice", price(each * pax));
                m.put("vivaFanPrice", price(each * pax * (1 - fares.vivaFanDiscount())));
                m.put("upsellTo", types.subList(i + 1, types.size()));
                List<Map<String, Object>> services = new ArrayList<>();
                for (String ssr : b.services()) services.add(Map.of("ssrCode", ssr, "name", ssr));
                m.put("includedServiceOptions", services);
                m.put("notifications", List.of());
                out.add(m);
            }
        }
        return StubServer.Response.json(200, Map.of("data", Map.of("bundles", out)));
    }

    /** Keeps the chosen bundles (one per journey of the basket) with their price. */
    private StubServer.Response addBundles(StubServer s, StubServer.Request r) {
        JsonObject body = r.jsonObject();
        String basketId = body.get("basketId").getAsString();
        List<Map<String, Object>> journeys = journeysOf(s, basketId);
        if (journeys == null) return StubServer.Response.error(404, "BASKET_NOT_FOUND", "No journeys on basket " + basketId);
        boolean vivaFan = body.has("isVivaFan") && body.get("isVivaFan").getAsBoolean();
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (JsonElement be : body.getAsJsonArray("bundles")) {
            JsonObject b = be.getAsJsonObject();
            String key = b.get("bundleKey").getAsString();
            String journeyKey = b.get("journeyKey").getAsString();
            Map<String, Object> journey = journeys.stream().filter(j -> j.get("journeyKey").equals(journeyKey)).findFirst().orElse(null);
            BundleDef def = fares.bundles().stream().filter(d -> key.equals(journeyKey + "~" + d.bundleType())).findFirst().orElse(null);
            if (journey == null || def == null) return StubServer.Response.error(400, "INVALID_BUNDLE", "Unknown bundle " + key);
            double amount = Math.max(0, def.price() - heldBundle(s, basketId, journeyKey)) * (Integer) journey.get("passengers") * (vivaFan ? 1 - fares.vivaFanDiscount() : 1);
            chosen.add(Map.of("bundleKey", key, "journeyKey", journeyKey, "bundleType", def.bundleType(), "amount", round(amount)));
        }
        s.state().put("search.bundles." + basketId, chosen);
        // The basket prices each journey per traveller: its fare plus the chosen bundle's share.
        JsonObject basket = BasketRoutes.baskets(s).get(basketId);
        for (JsonElement je : basket == null ? new com.google.gson.JsonArray() : basket.getAsJsonArray("journeys")) {
            JsonObject sold = je.getAsJsonObject();
            Map<String, Object> journey = journeys.stream().filter(j -> j.get("journeyKey").equals(sold.get("journeyKey").getAsString())).findFirst().orElse(null);
            if (journey == null) continue;
            int passengers = (Integer) journey.get("passengers");
            double bundleEach = chosen.stream().filter(c -> c.get("journeyKey").equals(journey.get("journeyKey")))
                .mapToDouble(c -> (Double) c.get("amount") / passengers).sum();
            // A paid journey's bundle comes on top of the fare paid, so its change is charged what it adds over the bundle held, as listed.
            double fareEach = sold.has("paidFareAmount") ? sold.get("paidFareAmount").getAsDouble() : (Double) journey.get("amount") / passengers;
            sold.addProperty("fareAmount", fareEach + bundleEach);
            // The journey then flies the fare type the fares file ties to the chosen bundle.
            chosen.stream().filter(c -> c.get("journeyKey").equals(journey.get("journeyKey"))).findFirst().ifPresent(c -> {
                sold.addProperty("bundleType", (String) c.get("bundleType"));
                fares.fareTypes().stream().filter(f -> f.bundle().equals(c.get("bundleType"))).findFirst().ifPresent(f -> sold.addProperty("fareType", f.fareType()));
            });
        }
        return StubServer.Response.json(200, Map.of("data", Map.of("basketId", basketId, "bundles", chosen)));
    }
}
