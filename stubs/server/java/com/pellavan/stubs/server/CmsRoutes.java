/*
 * Stand-in for the CMS: Contentful's Content Delivery API (space, locales, content types, entries
 * with their filters, paging and includes) and the GraphQL endpoint the app's Apollo queries ask.
 * Both answer from stubs/server/data/cms_entries.json: entries per content type whose field values
 * are plain or per locale ({"es-MX": .., "en-US": ..}), links written {"link": id} or {"asset": id}.
 */
package com.pellavan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class CmsRoutes implements StubServer.Routes {

    private static final String ENV = "spaces/{space}/environments/{env}/";
    private static final int MAX_LIMIT = 1000;
    /** The placeholder assets' colours, one each in the data file's order. */
    private static final int[] ASSET_COLOURS = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0xFDD835, 0x6D4C41, 0xD81B60, 0x3949AB, 0x546E7A};

    private final JsonObject data = StubServer.readData("cms_entries.json", JsonObject.class);
    private final List<String> locales = new ArrayList<>();
    private final Map<String, JsonObject> entries = new LinkedHashMap<>();
    private final Map<String, JsonObject> assets = new LinkedHashMap<>();
    private StubServer server;

    public CmsRoutes() {
        for (JsonElement l : data.getAsJsonArray("locales")) locales.add(l.getAsString());
        for (JsonElement e : data.getAsJsonArray("entries")) entries.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        for (JsonElement a : data.getAsJsonArray("assets")) assets.put(id(a.getAsJsonObject()), a.getAsJsonObject());
    }

    @Override
    public void register(StubServer s) {
        server = s;
        s.route("GET", "cms-assets/{id}/{file}", this::asset);
        s.route("GET", "spaces/{space}", r -> StubServer.Response.json(200, space(r.pathParam("space"))));
        // The environment path answers with the same Space object as the space path and ignores
        // the environment name, whereas Contentful's CDA returns an Environment resource there.
        s.route("GET", "spaces/{space}/environments/{env}", r -> StubServer.Response.json(200, space(r.pathParam("space"))));
        s.route("GET", ENV + "locales", r -> StubServer.Response.json(200, array(localeItems(), localeItems().size(), 0, MAX_LIMIT, null)));
        s.route("GET", ENV + "content_types", r -> StubServer.Response.json(200, contentTypes()));
        s.route("GET", ENV + "entries", this::cdaEntries);
        s.route("POST", "graphql", this::graphql);
    }

    // ---- assets: served by this server at its own address, each a placeholder PNG of one solid colour ----

    private String assetUrl(String id, JsonObject a) {
        return server.baseUrl() + "cms-assets/" + id + "/" + a.get("fileName").getAsString();
    }

    private StubServer.Response asset(StubServer.Request r) throws java.io.IOException {
        int index = new ArrayList<>(assets.keySet()).indexOf(r.pathParam("id"));
        if (index < 0) return StubServer.Response.error(404, "NOT_FOUND", "No asset " + r.pathParam("id"));
        return StubServer.Response.bytes(200, "image/png", png(48, ASSET_COLOURS[index % ASSET_COLOURS.length]));
    }

    /** A [size]-pixel square PNG filled with [rgb]. */
    private static byte[] png(int size, int rgb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- CDA ----

    private JsonObject space(String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Space");
        sys.addProperty("id", id);
        JsonObject space = new JsonObject();
        space.add("sys", sys);
        space.addProperty("name", "pellavan");
        space.add("locales", localeItems());
        return space;
    }

    private JsonArray localeItems() {
        JsonArray out = new JsonArray();
        for (String code : locales) {
            JsonObject l = new JsonObject();
            l.addProperty("code", code);
            l.addProperty("name", code);
            l.addProperty("default", code.equals(locales.get(0)));
            l.add("fallbackCode", JsonNull.INSTANCE);
            JsonObject sys = new JsonObject();
            sys.addProperty("id", code);
            sys.addProperty("type", "Locale");
            l.add("sys", sys);
            out.add(l);
        }
        return out;
    }

    /** One content type per type the entries use, its fields typed from the values they hold. */
    private JsonObject contentTypes() {
        Map<String, Map<String, JsonObject>> types = new LinkedHashMap<>();
        for (JsonObject e : entries.values()) {
            Map<String, JsonObject> fields = types.computeIfAbsent(e.get("contentType").getAsString(), k -> new LinkedHashMap<>());
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("fields").entrySet()) {
                fields.putIfAbsent(f.getKey(), fieldType(f.getKey(), anyLocale(f.getValue())));
            }
        }
        JsonArray items = new JsonArray();
        types.forEach((id, fields) -> {
            JsonObject sys = new JsonObject();
            sys.addProperty("id", id);
            sys.addProperty("type", "ContentType");
            JsonObject ct = new JsonObject();
            ct.add("sys", sys);
            ct.addProperty("name", id);
            JsonArray fs = new JsonArray();
            fields.values().forEach(fs::add);
            ct.add("fields", fs);
            items.add(ct);
        });
        return array(items, items.size(), 0, MAX_LIMIT, null);
    }

    private JsonObject fieldType(String name, JsonElement value) {
        JsonObject f = new JsonObject();
        f.addProperty("id", name);
        f.addProperty("name", name);
        f.addProperty("localized", true);
        if (isLink(value)) {
            f.addProperty("type", "Link");
            f.addProperty("linkType", value.getAsJsonObject().has("asset") ? "Asset" : "Entry");
        } else if (value != null && value.isJsonArray()) {
            f.addProperty("type", "Array");
            JsonArray a = value.getAsJsonArray();
            JsonObject items = new JsonObject();
            if (a.size() > 0 && isLink(a.get(0))) {
                items.addProperty("type", "Link");
                items.addProperty("linkType", a.get(0).getAsJsonObject().has("asset") ? "Asset" : "Entry");
            } else {
                items.addProperty("type", "Symbol");
            }
            f.add("items", items);
        } else if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            f.addProperty("type", "Number");
        } else if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            f.addProperty("type", "Boolean");
        } else if (value != null && value.isJsonObject()) {
            f.addProperty("type", "Object");
        } else {
            f.addProperty("type", "Text");
        }
        return f;
    }

    /**
     * Entries of the query: content_type, sys.id (and [in]), fields.NAME (equality, [in], [exists]),
     * ordered as stored or by sys.createdAt, paged by skip/limit, with the links they reach within
     * `include` levels (1 by default) in includes.
     */
    private StubServer.Response cdaEntries(StubServer.Request r) {
        String locale = localeOf(r.query("locale"));
        int skip = intParam(r.query("skip"), 0);
        int limit = Math.min(intParam(r.query("limit"), 100), MAX_LIMIT);
        int include = Math.min(intParam(r.query("include"), 1), 10);
        String contentType = r.query("content_type");
        boolean fieldFilter = r.queryParams().keySet().stream().anyMatch(k -> k.startsWith("fields."));
        if (fieldFilter && contentType == null) {
            return StubServer.Response.json(400, cdaError("InvalidQuery", "A content type is needed to filter on fields"));
        }
        // Only the filters that matches reads are applied; Contentful's order, select and other
        // query parameters are ignored, so items keep the data file's order.
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject e : entries.values()) {
            if (contentType != null && !contentType.equals(e.get("contentType").getAsString())) continue;
            if (!matches(e, r, locale)) continue;
            matched.add(e);
        }
        JsonArray items = new JsonArray();
        Set<String> linked = new LinkedHashSet<>();
        for (JsonObject e : matched.subList(Math.min(skip, matched.size()), Math.min(skip + limit, matched.size()))) {
            items.add(cdaEntry(e, locale));
            collectLinks(e, include, linked);
        }
        JsonObject includes = new JsonObject();
        JsonArray inclEntries = new JsonArray();
        JsonArray inclAssets = new JsonArray();
        for (String id : linked) {
            if (entries.containsKey(id)) inclEntries.add(cdaEntry(entries.get(id), locale));
            else if (assets.containsKey(id)) inclAssets.add(cdaAsset(assets.get(id), locale));
        }
        if (inclEntries.size() > 0) includes.add("Entry", inclEntries);
        if (inclAssets.size() > 0) includes.add("Asset", inclAssets);
        return StubServer.Response.json(200, array(items, matched.size(), skip, limit, includes));
    }

    private boolean matches(JsonObject e, StubServer.Request r, String locale) {
        for (Map.Entry<String, List<String>> q : r.queryParams().entrySet()) {
            String key = q.getKey();
            String value = q.getValue().get(0);
            if (key.equals("sys.id")) {
                if (!id(e).equals(value)) return false;
            } else if (key.equals("sys.id[in]")) {
                if (!Arrays.asList(value.split(",")).contains(id(e))) return false;
            } else if (key.startsWith("fields.")) {
                String name = key.substring("fields.".length());
                String op = "";
                int bracket = name.indexOf('[');
                if (bracket >= 0) {
                    op = name.substring(bracket + 1, name.length() - 1);
                    name = name.substring(0, bracket);
                }
                JsonElement v = localized(e.getAsJsonObject("fields").get(name), locale);
                String text = v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                switch (op) {
                    case "" -> { if (!value.equals(text)) return false; }
                    case "in" -> { if (text == null || !Arrays.asList(value.split(",")).contains(text)) return false; }
                    case "exists" -> { if ((text != null) != Boolean.parseBoolean(value)) return false; }
                    default -> { return false; }
                }
            }
        }
        return true;
    }

    private void collectLinks(JsonObject e, int depth, Set<String> out) {
        if (depth <= 0) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("fields").entrySet()) {
            for (String loc : locales) {
                JsonElement v = localized(f.getValue(), loc);
                List<JsonElement> values = new ArrayList<>();
                if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(values::add);
                else values.add(v);
                for (JsonElement x : values) {
                    if (!isLink(x)) continue;
                    String id = linkId(x);
                    if (out.add(id) && entries.containsKey(id)) collectLinks(entries.get(id), depth - 1, out);
                }
            }
        }
    }

    private JsonObject cdaEntry(JsonObject e, String locale) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("fields").entrySet()) {
            JsonElement v = localized(f.getValue(), locale);
            if (v == null) continue;
            fields.add(f.getKey(), cdaValue(v));
        }
        JsonObject ct = link("ContentType", e.get("contentType").getAsString());
        JsonObject sys = sys(id(e), "Entry", locale);
        sys.add("contentType", ct);
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        out.add("fields", fields);
        return out;
    }

    private JsonElement cdaValue(JsonElement v) {
        if (isLink(v)) return link(v.getAsJsonObject().has("asset") ? "Asset" : "Entry", linkId(v));
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            v.getAsJsonArray().forEach(x -> out.add(cdaValue(x)));
            return out;
        }
        return v;
    }

    private JsonObject cdaAsset(JsonObject a, String locale) {
        JsonObject file = new JsonObject();
        // The URL is absolute and points at this server, whereas Contentful gives a
        // protocol-relative URL on its asset CDN.
        file.addProperty("url", assetUrl(id(a), a));
        file.addProperty("fileName", a.get("fileName").getAsString());
        file.addProperty("contentType", a.get("contentType").getAsString());
        // Contentful fills details with the file size and, for images, the width and height; here
        // it is always empty.
        file.add("details", new JsonObject());
        JsonObject fields = new JsonObject();
        fields.add("title", localized(a.get("title"), locale));
        if (a.has("description")) fields.add("description", localized(a.get("description"), locale));
        fields.add("file", file);
        JsonObject out = new JsonObject();
        out.add("sys", sys(id(a), "Asset", locale));
        out.add("fields", fields);
        return out;
    }

    private JsonObject sys(String id, String type, String locale) {
        JsonObject sys = new JsonObject();
        sys.addProperty("id", id);
        sys.addProperty("type", type);
        sys.addProperty("locale", locale);
        // Every entry and asset gets revision 1 and the same fixed createdAt and updatedAt, unlike
        // Contentful, where these track each item's real history.
        sys.addProperty("revision", 1);
        sys.addProperty("createdAt", "2024-01-01T00:00:00.000Z");
        sys.addProperty("updatedAt", "2024-01-01T00:00:00.000Z");
        sys.add("space", link("Space", "pellavan"));
        sys.add("environment", link("Environment", "master"));
        return sys;
    }

    private static JsonObject link(String linkType, String id) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Link");
        sys.addProperty("linkType", linkType);
        sys.addProperty("id", id);
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        return out;
    }

    private static JsonObject array(JsonArray items, int total, int skip, int limit, JsonObject includes) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Array");
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        out.addProperty("total", total);
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", items);
        if (includes != null) out.add("includes", includes);
        return out;
    }

    private static JsonObject cdaError(String id, String message) {
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Error");
        sys.addProperty("id", id);
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        out.addProperty("message", message);
        return out;
    }

    // ---- GraphQL ----

    /**
     * The app's operations, by operationName, answered with the collections they ask for: items
     * are the entries' fields in the asked locale, links resolved to nested objects.
     */
    private StubServer.Response graphql(StubServer.Request r) {
        // The query text is never parsed: the operationName alone picks the answer, and each item
        // carries every stored field whatever the selection set asks. Contentful executes the
        // query document itself.
        JsonObject body = r.jsonObject();
        String op = body.has("operationName") && !body.get("operationName").isJsonNull() ? body.get("operationName").getAsString() : "";
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        String locale = localeOf(str(vars, "locale"));
        JsonObject dataOut = new JsonObject();
        switch (op) {
            case "GetCopies" -> dataOut.add("copyCollection", collection(vars, locale, "copy", in("copyId", vars.get("copies"), locale)));
            case "GetAllCopies" -> dataOut.add("copyCollection", collection(vars, locale, "copy", e -> true));
            case "GetMessage" -> dataOut.add("messagesCollection", collection(vars, locale, "messages", in("code", vars.get("messages"), locale)));
            case "GetJSONObject" -> dataOut.add("jsonObjectCollection", collection(vars, locale, "jsonObject", eq("title", str(vars, "title"), locale)));
            case "GetCallToAction" -> dataOut.add("ctaCollection", collection(vars, locale, "cta", eq("entryName", str(vars, "entryName"), locale)));
            case "GetAllCustomExtraCards" -> dataOut.add("customExtraCardsCollection", collection(vars, locale, "customExtraCards", e -> true));
            case "GetAlertsApollo" -> {
                JsonObject configurations = collection(vars, locale, "configuration", eq("title", "globalSettings", locale));
                for (JsonElement item : configurations.getAsJsonArray("items")) {
                    JsonObject c = item.getAsJsonObject();
                    JsonObject alerts = new JsonObject();
                    JsonElement list = c.has("alerts") ? c.get("alerts") : new JsonArray();
                    alerts.add("items", list);
                    c.add("alertsCollection", alerts);
                }
                dataOut.add("configurationCollection", configurations);
            }
            case "GetPromoBanners", "GetTravelCards" -> {
                JsonObject group = entries.get(str(vars, "id"));
                if (group == null || !"itemsGroup".equals(group.get("contentType").getAsString())) {
                    dataOut.add("itemsGroup", JsonNull.INSTANCE);
                } else {
                    JsonObject g = graphqlItem(group, locale, 3);
                    JsonObject itemsCollection = new JsonObject();
                    itemsCollection.add("items", g.has("items") ? g.get("items") : new JsonArray());
                    g.add("itemsCollection", itemsCollection);
                    dataOut.add("itemsGroup", g);
                }
            }
            default -> {
                return StubServer.Response.json(200, graphqlError("Unknown operation " + op));
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", dataOut);
        return StubServer.Response.json(200, out);
    }

    private JsonObject collection(JsonObject vars, String locale, String contentType, Predicate<JsonObject> where) {
        int skip = vars.has("skip") && !vars.get("skip").isJsonNull() ? vars.get("skip").getAsInt() : 0;
        int limit = vars.has("limit") && !vars.get("limit").isJsonNull() ? vars.get("limit").getAsInt() : 100;
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject e : entries.values()) {
            if (contentType.equals(e.get("contentType").getAsString()) && where.test(e)) matched.add(e);
        }
        JsonArray items = new JsonArray();
        for (JsonObject e : matched.subList(Math.min(skip, matched.size()), Math.min(skip + limit, matched.size()))) {
            items.add(graphqlItem(e, locale, 3));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", matched.size());
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", items);
        return out;
    }

    private JsonObject graphqlItem(JsonObject e, String locale, int depth) {
        JsonObject out = new JsonObject();
        String type = e.get("contentType").getAsString();
        out.addProperty("__typename", Character.toUpperCase(type.charAt(0)) + type.substring(1));
        JsonObject sys = new JsonObject();
        sys.addProperty("id", id(e));
        out.add("sys", sys);
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject("fields").entrySet()) {
            JsonElement v = localized(f.getValue(), locale);
            if (v != null) out.add(f.getKey(), graphqlValue(v, locale, depth));
        }
        return out;
    }

    private JsonElement graphqlValue(JsonElement v, String locale, int depth) {
        if (isLink(v)) {
            String id = linkId(v);
            if (assets.containsKey(id)) {
                JsonObject a = assets.get(id);
                JsonObject out = new JsonObject();
                out.addProperty("url", assetUrl(id, a));
                out.add("title", localized(a.get("title"), locale));
                out.add("description", a.has("description") ? localized(a.get("description"), locale) : JsonNull.INSTANCE);
                out.addProperty("fileName", a.get("fileName").getAsString());
                out.addProperty("contentType", a.get("contentType").getAsString());
                return out;
            }
            return entries.containsKey(id) && depth > 0 ? graphqlItem(entries.get(id), locale, depth - 1) : JsonNull.INSTANCE;
        }
        if (v.isJsonArray()) {
            JsonArray out = new JsonArray();
            v.getAsJsonArray().forEach(x -> out.add(graphqlValue(x, locale, depth)));
            return out;
        }
        return v;
    }

    private Predicate<JsonObject> in(String field, JsonElement values, String locale) {
        Set<String> wanted = new LinkedHashSet<>();
        if (values != null && values.isJsonArray()) {
            values.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) wanted.add(x.getAsString()); });
        }
        return e -> {
            JsonElement v = localized(e.getAsJsonObject("fields").get(field), locale);
            return v != null && v.isJsonPrimitive() && wanted.contains(v.getAsString());
        };
    }

    private Predicate<JsonObject> eq(String field, String value, String locale) {
        return e -> {
            JsonElement v = localized(e.getAsJsonObject("fields").get(field), locale);
            return v != null && v.isJsonPrimitive() && v.getAsString().equals(value);
        };
    }

    private static JsonObject graphqlError(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject out = new JsonObject();
        out.add("errors", errors);
        out.add("data", JsonNull.INSTANCE);
        return out;
    }

    // ---- values ----

    /** The value for the locale: a per-locale object gives that locale's value (or the default's). */
    private JsonElement localized(JsonElement v, String locale) {
        if (v == null || !isPerLocale(v)) return v;
        JsonObject o = v.getAsJsonObject();
        return o.has(locale) ? o.get(locale) : o.get(locales.get(0));
    }

    private JsonElement anyLocale(JsonElement v) {
        return localized(v, locales.get(0));
    }

    private boolean isPerLocale(JsonElement v) {
        if (!v.isJsonObject() || v.getAsJsonObject().size() == 0) return false;
        for (String k : v.getAsJsonObject().keySet()) if (!locales.contains(k)) return false;
        return true;
    }

    /**
     * A code outside the data file's locales, including "*", falls back to the first locale. In
     * Contentful, "*" returns the values for every locale.
     */
    private String localeOf(String asked) {
        return asked != null && locales.contains(asked) ? asked : locales.get(0);
    }

    private static boolean isLink(JsonElement v) {
        return v != null && v.isJsonObject() && (v.getAsJsonObject().has("link") || v.getAsJsonObject().has("asset"))
            && v.getAsJsonObject().size() == 1;
    }

    private static String linkId(JsonElement v) {
        JsonObject o = v.getAsJsonObject();
        return (o.has("link") ? o.get("link") : o.get("asset")).getAsString();
    }

    private static String id(JsonObject e) {
        return e.get("id").getAsString();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && o.get(name) instanceof JsonPrimitive p ? p.getAsString() : null;
    }

    private static int intParam(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
