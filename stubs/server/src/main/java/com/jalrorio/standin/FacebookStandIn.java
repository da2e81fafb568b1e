package com.jalrorio.standin;

import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Facebook's login as the SDK (facebook-login 5.15) uses it: the login dialog of
 * m.facebook.com (/v5.0/dialog/oauth, a plain form: name and email in, a redirect to redirect_uri
 * with the access token, its lifetime, the granted scopes and a signed request naming the user in
 * the fragment out) and the Graph API's /v5.0/me of graph.facebook.com (the fields asked for, for
 * the token's person). Any Graph version prefix is taken.
 */
final class FacebookStandIn {
    private final Map<String, String[]> tokens = new HashMap<>();  // token -> {id, first, last, email}

    boolean handles(Http.Req r) {
        return r.path.matches("/v\\d+\\.\\d+/(dialog/oauth|me)");
    }

    Http.Resp handle(Http.Req r) {
        synchronized (this) {
            return r.path.endsWith("/dialog/oauth") ? dialog(r) : me(r);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private Http.Resp dialog(Http.Req r) {
        String redirect = r.q("redirect_uri");
        if (redirect == null || r.q("client_id") == null) return Http.error(400, "client_id and redirect_uri are required");
        String email = r.q("email");
        if (email == null || !email.contains("@")) {
            StringBuilder form = new StringBuilder("<html><body><form method=\"get\">");
            for (String k : new String[]{"client_id", "redirect_uri", "response_type", "scope", "state"})
                if (r.q(k) != null) form.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"")
                        .append(r.q(k).replace("\"", "&quot;")).append("\">");
            form.append("First name <input name=\"first_name\"> Last name <input name=\"last_name\"> Email <input name=\"email\">")
                    .append("<button type=\"submit\">Log in</button></form></body></html>");
            return new Http.Resp(200, "text/html; charset=utf-8", form.toString().getBytes(StandardCharsets.UTF_8));
        }
        email = email.trim().toLowerCase();
        // the user id is stable per email (digits, as Facebook's are), so a second login finds the same account
        String id = new BigInteger(Store.sha256(email).substring(0, 13), 16).toString();
        String token = Store.randomToken(24);
        tokens.put(token, new String[]{id, r.q("first_name"), r.q("last_name"), email});
        JsonObject payload = new JsonObject();
        payload.addProperty("algorithm", "HMAC-SHA256");
        payload.addProperty("issued_at", System.currentTimeMillis() / 1000);
        payload.addProperty("user_id", id);
        String signedRequest = base64(Store.sha256(token)) + "." + base64(payload.toString());
        String location = redirect + "#access_token=" + token + "&expires_in=5184000"
                + "&granted_scopes=" + enc(r.q("scope") == null ? "public_profile" : r.q("scope"))
                + "&signed_request=" + enc(signedRequest)
                + (r.q("state") == null ? "" : "&state=" + enc(r.q("state")));
        return new Http.Resp(302, "text/plain", new byte[0]).header("Location", location);
    }

    private Http.Resp me(Http.Req r) {
        String auth = r.header("Authorization");
        String token = r.q("access_token") != null ? r.q("access_token")
                : auth != null && auth.startsWith("OAuth ") ? auth.substring(6).trim() : null;
        String[] m = token == null ? null : tokens.get(token);
        if (m == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Invalid OAuth access token.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", 190);
            JsonObject o = new JsonObject();
            o.add("error", error);
            return Http.json(400, o);
        }
        JsonObject o = new JsonObject();
        String fields = r.q("fields") == null ? "id,name" : r.q("fields");
        for (String field : fields.split(",")) {
            switch (field.trim()) {
                case "id": o.addProperty("id", m[0]); break;
                case "name": o.addProperty("name", (m[1] + " " + m[2]).trim()); break;
                case "first_name": o.addProperty("first_name", m[1]); break;
                case "last_name": o.addProperty("last_name", m[2]); break;
                case "email": o.addProperty("email", m[3]); break;
                case "link": o.addProperty("link", "https://www.facebook.com/" + m[0]); break;
                default: break;
            }
        }
        return Http.json(200, o);
    }
}
