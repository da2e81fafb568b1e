/*
 * Answers place searches and place details from a fixed list loaded once in the constructor, and
 * IP lookups from a fixed table of networks. Places come back in two shapes: a plain one for the
 * /places paths and Google's REST JSON shape for the /maps/api paths. search puts places whose
 * name starts with the input ahead of those that only contain it in "name, address", and caps the
 * result at five. Details find a place by exact place_id, and an IP lookup takes the first network
 * in the table that contains the address.
 */
package com.jalrorio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Google's Places service (the Places client stand-in's /places/autocomplete and
 * /places/details, and the REST forms API.getLocation and API.getLocationCoordinates call:
 * /maps/api/place/autocomplete/json and /maps/api/place/details/json) over the places shipped in
 * standin/places.json, and for the IP-location service (RestClient.ipApi, API.getLocationFromIp:
 * /json) over the address table in standin/ip-locations.json.
 */
final class GeoServices {
    private final List<JsonObject> places = new ArrayList<>();
    private final List<JsonObject> ipTable = new ArrayList<>();

    GeoServices() {
        for (JsonElement e : Store.loadJson("standin/places.json").getAsJsonArray()) places.add(e.getAsJsonObject());
        for (JsonElement e : Store.loadJson("standin/ip-locations.json").getAsJsonArray()) ipTable.add(e.getAsJsonObject());
    }

    private List<JsonObject> search(String input) {
        List<JsonObject> starts = new ArrayList<>(), contains = new ArrayList<>();
        String q = input == null ? "" : input.trim().toLowerCase();
        if (q.isEmpty()) return starts;
        for (JsonObject p : places) {
            String name = Http.str(p, "name").toLowerCase(), text = (name + ", " + Http.str(p, "address")).toLowerCase();
            if (name.startsWith(q)) starts.add(p);
            else if (text.contains(q)) contains.add(p);
        }
        starts.addAll(contains);
        return starts.subList(0, Math.min(5, starts.size()));
    }

    private JsonObject place(String id) {
        for (JsonObject p : places) if (Http.str(p, "place_id").equals(id)) return p;
        return null;
    }

    private static String description(JsonObject p) {
        return Http.str(p, "name") + ", " + Http.str(p, "address");
    }

    Http.Resp places(Http.Req r) {
        switch (r.path) {
            case "/places/autocomplete": {
                JsonArray out = new JsonArray();
                for (JsonObject p : search(r.q(WireNames.INPUT))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("place_id", Http.str(p, "place_id"));
                    o.addProperty("description", description(p));
                    o.addProperty("primary_text", Http.str(p, "name"));
                    o.addProperty("secondary_text", Http.str(p, "address"));
                    out.add(o);
                }
                JsonObject body = new JsonObject();
                body.add("predictions", out);
                return Http.json(200, body);
            }
            case "/places/details": {
                JsonObject p = place(r.q(WireNames.PLACE_ID));
                if (p == null) return Http.error(404, "No place with this id");
                JsonObject o = new JsonObject();
                o.addProperty("id", Http.str(p, "place_id"));
                o.addProperty("name", Http.str(p, "name"));
                o.addProperty("address", Http.str(p, "address"));
                o.add("lat", p.get("lat"));
                o.add("lng", p.get("lng"));
                JsonObject body = new JsonObject();
                body.add("place", o);
                return Http.json(200, body);
            }
            case "/maps/api/place/autocomplete/json":
                return googleAutocomplete(r);
            case "/maps/api/place/details/json":
                return googleDetails(r);
            default:
                return Http.error(404, "Not found: " + r.path);
        }
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /**
     * Unlike Google's autocomplete, which searches its whole map, this matches only the shipped
     * places, by plain lowercase substring, and its predictions carry no matched_substrings.
     */
    private Http.Resp googleAutocomplete(Http.Req r) {
        if (r.q(WireNames.KEY) == null || r.q(WireNames.KEY).isEmpty()) return Http.json(200, status("REQUEST_DENIED"));
        JsonArray out = new JsonArray();
        for (JsonObject p : search(r.q(WireNames.INPUT))) {
            JsonObject o = new JsonObject();
            String description = description(p);
            o.addProperty("description", description);
            o.addProperty("id", Http.str(p, "place_id"));
            o.addProperty("place_id", Http.str(p, "place_id"));
            o.addProperty("reference", Http.str(p, "place_id"));
            JsonObject f = new JsonObject();
            f.addProperty("main_text", Http.str(p, "name"));
            f.addProperty("secondary_text", Http.str(p, "address"));
            o.add("structured_formatting", f);
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String t : description.split(", ")) {
                JsonObject term = new JsonObject();
                term.addProperty("offset", offset);
                term.addProperty("value", t);
                terms.add(term);
                offset += t.length() + 2;
            }
            o.add("terms", terms);
            o.add("types", p.get("types"));
            out.add(o);
        }
        JsonObject body = status(out.size() == 0 ? "ZERO_RESULTS" : "OK");
        body.add("predictions", out);
        return Http.json(200, body);
    }

    private Http.Resp googleDetails(Http.Req r) {
        if (r.q(WireNames.KEY) == null || r.q(WireNames.KEY).isEmpty()) return Http.json(200, status("REQUEST_DENIED"));
        JsonObject p = place(r.q(WireNames.PLACEID));
        if (p == null) return Http.json(200, status("NOT_FOUND"));
        JsonObject result = new JsonObject();
        String id = Http.str(p, "place_id");
        result.addProperty("id", id);
        result.addProperty("placeId", id);
        result.addProperty("place_id", id);
        result.addProperty("name", Http.str(p, "name"));
        result.addProperty("formatted_address", description(p));
        String adr = "<span class=\"locality\">" + Http.str(p, "name") + "</span>, " + Http.str(p, "address");
        result.addProperty("adrAddress", adr);
        result.addProperty("adr_address", adr);
        JsonObject location = new JsonObject();
        location.add("lat", p.get("lat"));
        location.add("lng", p.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        result.add("geometry", geometry);
        JsonObject body = status("OK");
        body.add("result", result);
        return Http.json(200, body);
    }

    /** ipapi.co's /json: the location of the caller's address (or of ?ip=), from the shipped table. */
    Http.Resp ipLocation(Http.Req r) {
        String ip = r.q("ip") != null ? r.q("ip") : r.remoteAddress;
        JsonObject hit = null;
        for (JsonObject row : ipTable) if (contains(Http.str(row, "network"), ip)) {
            hit = row;
            break;
        }
        JsonObject body = new JsonObject();
        body.addProperty("ip", ip);
        // Any address outside the shipped table answers error true here, public addresses
        // included, whereas ipapi.co locates any public address.
        if (hit == null) {
            body.addProperty("error", true);
            body.addProperty("reason", "Address not in the location table");
            return Http.json(200, body);
        }
        for (String k : hit.keySet()) if (!k.equals("network")) body.add(k, hit.get(k));
        return Http.json(200, body);
    }

    /** Whether an address lies in a network written as address/prefix-length. */
    static boolean contains(String network, String ip) {
        if (network == null || ip == null || !ip.matches("[0-9a-fA-F:.]+")) return false;
        try {
            String[] parts = network.split("/");
            byte[] net = InetAddress.getByName(parts[0]).getAddress();
            byte[] addr = InetAddress.getByName(ip).getAddress();
            if (net.length != addr.length) return false;
            int bits = parts.length > 1 ? Integer.parseInt(parts[1]) : net.length * 8;
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((net[i / 8] & mask) != (addr[i / 8] & mask)) return false;
            }
            return true;
        } catch (UnknownHostException | NumberFormatException e) {
            return false;
        }
    }
}
