/*
 * Stand-in for the airline API's catalogues (countries in the asked language, currencies, stations with their
 * destinations, provinces), computed from stubs/server/data/resources_*.json.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResourcesRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        s.route("GET", "v1/resources/countries", this::countries);
        s.route("GET", "v1/resources/currencies", r -> data(StubServer.readData("resources_currencies.json", JsonObject.class)));
        s.route("GET", "v1/resources/stations", r -> stations());
        s.route("GET", "v1/resources/provinces", r -> provinces(s, r));
    }

    /** Test-only: the provinces are answered only once [release] opens (or after 10 s), as on a slow network. */
    public static void holdProvinces(StubServer s, java.util.concurrent.CountDownLatch release) {
        s.state().put("provinces.hold", release);
    }

    /** The countries, each named in the request's Accept-Language (English for "en...", else Spanish). */
    private StubServer.Response countries(StubServer.Request r) {
        String language = r.header("Accept-Language");
        String locale = language != null && language.startsWith("en") ? "en-US" : "es-MX";
        JsonArray countries = StubServer.readData("resources_countries.json", JsonArray.class);
        for (JsonElement c : countries) {
            JsonObject country = c.getAsJsonObject();
            country.addProperty("name", country.getAsJsonObject("name").get(locale).getAsString());
        }
        return envelope("countries", countries);
    }

    /** A country's provinces; an unknown or missing country is a validation error. */
    private StubServer.Response provinces(StubServer s, StubServer.Request r) throws InterruptedException {
        Object hold = s.state().get("provinces.hold");
        if (hold != null) ((java.util.concurrent.CountDownLatch) hold).await(10, java.util.concurrent.TimeUnit.SECONDS);
        String country = r.query("CountryCode");
        JsonArray all = StubServer.readData("resources_provinces.json", JsonArray.class);
        JsonArray provinces = new JsonArray();
        boolean known = false;
        JsonArray countries = StubServer.readData("resources_countries.json", JsonArray.class);
        for (JsonElement c : countries) {
            known |= c.getAsJsonObject().get("code").getAsString().equals(country);
        }
        if (!known) return StubServer.Response.error(400, "GENERIC_VALIDATION_ERROR", "Unknown country " + country);
        for (JsonElement p : all) {
            if (p.getAsJsonObject().get("countryCode").getAsString().equals(country)) provinces.add(p);
        }
        return envelope("provinces", provinces);
    }

    /**
     * Every station with its destinations: those it flies to non-stop, then those one connection
     * away (through a non-stop destination), each once.
     */
    private StubServer.Response stations() {
        JsonObject file = StubServer.readData("resources_stations.json", JsonObject.class);
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        for (JsonElement e : file.getAsJsonArray("stations")) byCode.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        JsonArray stations = new JsonArray();
        for (JsonObject station : byCode.values()) {
            String code = station.get("code").getAsString();
            List<String> nonStop = codes(station.getAsJsonArray("nonStop"));
            Set<String> connecting = new LinkedHashSet<>();
            for (String via : nonStop) {
                JsonObject hub = byCode.get(via);
                if (hub != null) connecting.addAll(codes(hub.getAsJsonArray("nonStop")));
            }
            connecting.remove(code);
            connecting.removeAll(nonStop);
            JsonArray destinations = new JsonArray();
            for (String d : nonStop) destinations.add(destination(byCode.get(d), d, "NON_STOP"));
            for (String d : connecting) destinations.add(destination(byCode.get(d), d, "CONNECTING"));
            JsonObject out = new JsonObject();
            out.addProperty("type", "Airport");
            out.addProperty("code", code);
            out.add("name", station.get("name"));
            out.add("countryCode", station.get("countryCode"));
            out.add("destinations", destinations);
            out.addProperty("productType", "REGULAR");
            out.add("operatedBy", station.get("operatedBy"));
            out.add("timeZoneCode", station.get("timeZoneCode"));
            stations.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("stations", stations);
        data.add("versionId", file.get("versionId"));
        return data(data);
    }

    private static JsonObject destination(JsonObject station, String code, String travelType) {
        JsonObject d = new JsonObject();
        d.addProperty("name", station == null ? null : station.get("name").getAsString());
        d.addProperty("code", code);
        d.addProperty("transportationType", "AIR");
        d.addProperty("travelType", travelType);
        d.addProperty("productType", "REGULAR");
        return d;
    }

    private static List<String> codes(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    private static StubServer.Response envelope(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return data(data);
    }

    private static StubServer.Response data(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubServer.Response.json(200, body);
    }
}
