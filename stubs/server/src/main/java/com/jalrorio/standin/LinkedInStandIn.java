/*
 * Serves the sign-in form, the code-for-token exchange and the profile reads from two in-memory
 * maps, so codes and tokens are lost on restart and never expire, whereas LinkedIn expires both.
 */
package com.jalrorio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for LinkedIn's sign-in as utils/sociallogin/LinkedInLogin.kt uses it: the
 * authorization page (/oauth/v2/authorization, a plain form: name and email in, a redirect to
 * redirect_uri with a one-time code out), the token call (/oauth/v2/accessToken: code to access
 * token) and the profile calls (/v2/me, /v2/emailAddress with "Bearer token"). Paths may also be
 * prefixed with /linkedin.
 */
final class LinkedInStandIn {
    private final Map<String, String[]> codes = new HashMap<>();   // code -> {first, last, email}
    private final Map<String, String[]> tokens = new HashMap<>();  // token -> {id, first, last, email}

    Http.Resp handle(Http.Req r) {
        String path = r.path.startsWith("/linkedin/") ? r.path.substring("/linkedin".length()) : r.path;
        synchronized (this) {
            switch (path) {
                case "/oauth/v2/authorization":
                    return authorize(r);
                case "/oauth/v2/accessToken":
                    return accessToken(r);
                case "/v2/me":
                    return me(r);
                case "/v2/emailAddress":
                    return email(r);
                default:
                    return Http.error(404, "Not found: " + r.path);
            }
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private Http.Resp authorize(Http.Req r) {
        String redirect = r.q("redirect_uri");
        // LinkedIn also rejects a redirect_uri that is not registered for the app, but any value
        // is accepted here.
        if (redirect == null || r.q("client_id") == null) return Http.error(400, "client_id and redirect_uri are required");
        String email = r.q("email");
        if (email == null || !email.contains("@")) {
            StringBuilder form = new StringBuilder("<html><body><form method=\"get\">");
            for (String k : new String[]{"response_type", "client_id", "redirect_uri", "state", "scope"})
                if (r.q(k) != null) form.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"")
                        .append(r.q(k).replace("\"", "&quot;")).append("\">");
            form.append("First name <input name=\"firstName\"> Last name <input name=\"lastName\"> Email <input name=\"email\">")
                    .append("<button type=\"submit\">Sign in</button></form></body></html>");
            return new Http.Resp(200, "text/html; charset=utf-8", form.toString().getBytes(StandardCharsets.UTF_8));
        }
        String code = Store.randomToken(12);
        codes.put(code, new String[]{r.q("firstName"), r.q("lastName"), email.trim().toLowerCase()});
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (r.q("state") == null ? "" : "&state=" + enc(r.q("state")));
        return new Http.Resp(302, "text/plain", new byte[0]).header("Location", location);
    }

    private Http.Resp accessToken(Http.Req r) {
        // Unlike LinkedIn, the exchange checks neither client_secret nor that redirect_uri matches
        // the one used at authorization.
        if (!"authorization_code".equals(r.q("grant_type"))) return Http.error(400, "grant_type must be authorization_code");
        String[] who = codes.remove(r.q(WireNames.CODE));
        if (who == null) return Http.error(400, "The authorization code is invalid or has been used");
        String token = Store.randomToken(24);
        // the member id is stable per email, so a second sign-in finds the same account
        tokens.put(token, new String[]{Store.sha256(who[2]).substring(0, 10), who[0], who[1], who[2]});
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", "5184000");
        return Http.json(200, o);
    }

    private String[] member(Http.Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return tokens.get(auth.substring(7).trim());
    }

    private Http.Resp me(Http.Req r) {
        String[] m = member(r);
        if (m == null) return Http.error(401, "Invalid access token");
        JsonObject o = new JsonObject();
        o.addProperty("id", m[0]);
        o.addProperty("localizedFirstName", m[1]);
        o.addProperty("localizedLastName", m[2]);
        JsonObject identifier = new JsonObject();
        identifier.addProperty("identifier", Store.MEDIA_BASE + "/linkedin/" + m[0] + ".jpg");
        identifier.addProperty("mediaType", "image/jpeg");
        identifier.addProperty("index", 0);
        JsonArray identifiers = new JsonArray();
        identifiers.add(identifier);
        JsonObject element = new JsonObject();
        element.add("identifiers", identifiers);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject display = new JsonObject();
        display.add("elements", elements);
        JsonObject picture = new JsonObject();
        picture.add("displayImage~", display);
        o.add("profilePicture", picture);
        return Http.json(200, o);
    }

    private Http.Resp email(Http.Req r) {
        String[] m = member(r);
        if (m == null) return Http.error(401, "Invalid access token");
        JsonObject handle = new JsonObject();
        handle.addProperty("emailAddress", m[3]);
        JsonObject element = new JsonObject();
        element.addProperty("handle", "urn:li:emailAddress:" + m[0]);
        element.add("handle~", handle);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject o = new JsonObject();
        o.add("elements", elements);
        return Http.json(200, o);
    }
}
