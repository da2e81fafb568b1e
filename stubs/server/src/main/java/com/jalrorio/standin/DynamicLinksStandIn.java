package com.jalrorio.standin;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase Dynamic Links' server: it keeps short links. POST /v1/shortLinks takes
 * {"dynamicLinkInfo": {"domainUriPrefix", "link"}, "suffix": {"option": "SHORT"|"UNGUESSABLE"}}
 * (the shape of Firebase's REST call) and answers {"shortLink", "previewLink"}: the prefix and a
 * new path, the same one again for the same long link. GET /v1/shortLinks?shortLink=... gives the
 * long link back as {"link"}, or 404 for a short link it never made.
 */
final class DynamicLinksStandIn {
    private final Map<String, String> longByShort = new HashMap<>();
    private final Map<String, String> shortByLong = new HashMap<>();

    synchronized Http.Resp handle(Http.Req r) {
        if (r.method.equals("POST")) return create(r);
        String shortLink = r.q("shortLink");
        if (shortLink == null) return Http.error(400, "shortLink is required");
        String link = longByShort.get(withoutQuery(shortLink));
        if (link == null) return Http.error(404, "Unknown short link: " + shortLink);
        JsonObject o = new JsonObject();
        o.addProperty("link", link);
        return Http.json(200, o);
    }

    private Http.Resp create(Http.Req r) {
        JsonObject info = Http.obj(r.json(), "dynamicLinkInfo");
        String prefix = Http.str(info, "domainUriPrefix");
        String link = Http.str(info, "link");
        if (prefix == null || link == null) return Http.error(400, "dynamicLinkInfo.domainUriPrefix and link are required");
        String key = prefix + " " + link;
        String shortLink = shortByLong.get(key);
        if (shortLink == null) {
            boolean unguessable = !"SHORT".equals(Http.str(Http.obj(r.json(), "suffix"), "option"));
            do {
                shortLink = prefix.replaceAll("/+$", "") + "/" + Store.randomToken(unguessable ? 9 : 2);
            } while (longByShort.containsKey(shortLink));
            shortByLong.put(key, shortLink);
            longByShort.put(shortLink, link);
        }
        JsonObject o = new JsonObject();
        o.addProperty("shortLink", shortLink);
        o.addProperty("previewLink", shortLink + "?d=1");
        return Http.json(200, o);
    }

    private static String withoutQuery(String link) {
        int q = link.indexOf('?');
        return q < 0 ? link : link.substring(0, q);
    }
}
