package com.jalrorio.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for nothing outside: the request and answer shapes shared by the stand-ins, and the
 * envelope the app's ResponseResolver and ErrorUtils read (statusCode, message, data on success;
 * statusCode and message on an error, with the HTTP status set to the same code).
 */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** One uploaded file of a multipart request. */
    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> headers;
        final byte[] body;
        final String remoteAddress;
        /** Multipart text parts (name to value), filled by the transport. */
        final Map<String, String> fields = new LinkedHashMap<>();
        /** Multipart file parts (name to files), filled by the transport. */
        final Map<String, List<FilePart>> files = new LinkedHashMap<>();
        private JsonObject json;

        Req(String method, String path, Map<String, List<String>> query, Map<String, String> headers, byte[] body,
            String remoteAddress) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.remoteAddress = remoteAddress;
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The JSON body, or an empty object when there is none or it is not an object. */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                if (body != null && body.length > 0) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) json = e.getAsJsonObject();
                    } catch (RuntimeException ignored) {
                        // not JSON: treated as empty
                    }
                }
            }
            return json;
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Resp header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The success envelope: {status, statusCode 200, message, data}. */
    static Resp ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("statusCode", 200);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return json(200, o);
    }

    /** An error as ErrorUtils parses it: HTTP status and a body with the same statusCode and a message. */
    static Resp error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        return json(status, o);
    }

    /** Thrown by handlers to answer with an error. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    // --- small JSON helpers ---

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && Boolean.parseBoolean(s.trim());
    }

    static Double num(JsonObject o, String key) {
        return parseDouble(str(o, key));
    }

    static Double parseDouble(String s) {
        if (s == null || s.trim().isEmpty() || s.equals("null")) return null;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The object under key, created when missing. */
    static JsonObject child(JsonObject o, String key) {
        JsonObject c = obj(o, key);
        if (c == null) {
            c = new JsonObject();
            o.add(key, c);
        }
        return c;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) return strings(parse(s));
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** Parses JSON text; null when it is not JSON. */
    static JsonElement parse(String s) {
        if (s == null) return null;
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray stringArray(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }
}
