package com.jalrorio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the job board server's database: users, sessions, jobs, chats, favourites, blocks,
 * reports and notifications, held in memory and shared by the REST and socket.io stand-ins. Callers
 * lock on the store for each request or event.
 */
final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong COUNTER = new AtomicLong(RANDOM.nextInt(1 << 20));

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();          // userId -> salt:sha256
    final Map<String, String> sessions = new HashMap<>();           // token -> userId
    final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    final Map<String, Set<String>> jobViewers = new HashMap<>();    // jobId -> viewer ids
    final Map<String, Set<String>> favouriteJobs = new HashMap<>(); // userId -> jobIds
    final Map<String, Map<String, String>> favouriteCandidates = new HashMap<>(); // employerId -> candidateId -> jobId
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<String, Set<String>> blocks = new HashMap<>();        // blocker -> blocked
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>();             // userId -> {phone, code}
    final Map<String, String> emailTokens = new HashMap<>();        // token -> userId
    final Map<String, String> resetTokens = new HashMap<>();        // token -> userId
    final List<Map<String, String>> outbox = new ArrayList<>();
    final Map<String, Integer> online = new HashMap<>();            // userId -> open sockets
    final JsonObject catalog = loadJson("standin/catalog.json").getAsJsonObject();
    /** Uploaded files and S3 objects, by "bucket/key". */
    final Map<String, Http.FilePart> objects = new LinkedHashMap<>();

    /** Where the app's media links point (UploadToS3 builds its links on the same host). */
    static final String MEDIA_BASE = "https://media.example";

    /** One chat between a candidate and an employer about a job. */
    static final class Conversation {
        final String id;
        final String candidateId;
        final String employerId;
        final String jobId;
        boolean applied;
        boolean invited;
        boolean invitationRejected;
        boolean rejected;
        boolean hired;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> seen = new HashMap<>();      // userId -> messages read
        final Map<String, Integer> deletedAt = new HashMap<>(); // userId -> messages hidden by a delete
        String createdAt;
        String updatedAt;

        Conversation(String id, String candidateId, String employerId, String jobId) {
            this.id = id;
            this.candidateId = candidateId;
            this.employerId = employerId;
            this.jobId = jobId;
        }

        int unreadFor(String userId) {
            int n = 0;
            for (int i = seen.getOrDefault(userId, 0); i < messages.size(); i++)
                if (userId.equals(Http.str(messages.get(i), "to"))) n++;
            return n;
        }

        boolean visibleTo(String userId) {
            return messages.size() > deletedAt.getOrDefault(userId, 0);
        }
    }

    static JsonElement loadJson(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("missing resource " + resource);
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return Http.GSON.fromJson(r, JsonElement.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 24-hex id like the server's database ids: seconds, then a counter. */
    static String newId() {
        return String.format("%08x%016x", Instant.now().getEpochSecond(), COUNTER.incrementAndGet());
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Dates as the app parses them (Constants.DATE_PATTERN_1, UTC). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String now() {
        return DATE.format(Instant.now());
    }

    static String otpCode() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /** Keeps a file uploaded with a profile and returns its link. */
    String saveFile(Http.FilePart f, String fallbackName) {
        String name = f.fileName == null || f.fileName.isEmpty() ? fallbackName : f.fileName;
        String key = "files/" + newId() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        objects.put(key, f);
        return MEDIA_BASE + "/" + key;
    }

    // --- accounts ---

    void setPassword(String userId, String password) {
        String salt = randomToken(8);
        passwords.put(userId, salt + ":" + sha256(salt + password));
    }

    boolean checkPassword(String userId, String password) {
        String stored = passwords.get(userId);
        if (stored == null || password == null) return false;
        int i = stored.indexOf(':');
        return stored.substring(i + 1).equals(sha256(stored.substring(0, i) + password));
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String openSession(String userId) {
        String token = randomToken(24);
        sessions.put(token, userId);
        return token;
    }

    /** The user id of an Authorization value (the token, with or without "Bearer "), or null. */
    String sessionUser(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return sessions.get(t);
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values())
            if (email.trim().equalsIgnoreCase(Http.str(u, "email"))) return u;
        return null;
    }

    /** The user as the app reads it (UserInfo), without secrets. */
    JsonObject publicUser(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        c.remove("passwordResetToken");
        c.addProperty("isOnline", isOnline(Http.str(u, "_id")));
        return c;
    }

    boolean isOnline(String userId) {
        return userId != null && online.getOrDefault(userId, 0) > 0;
    }

    boolean blockedEitherWay(String a, String b) {
        return blocks.getOrDefault(a, Set.of()).contains(b) || blocks.getOrDefault(b, Set.of()).contains(a);
    }

    void send(String kind, String to, String subject, String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("to", to);
        m.put("subject", subject);
        m.put("text", text);
        m.put("at", now());
        outbox.add(m);
    }

    /** Adds a notification to a user's list (newest last). */
    void notifyUser(String userId, String message, String jobId, String image) {
        if (userId == null) return;
        JsonObject n = new JsonObject();
        n.addProperty("_id", newId());
        n.addProperty("message", message);
        n.addProperty("image", image);
        n.addProperty("jobId", jobId);
        n.addProperty("sentTo", userId);
        n.addProperty("isRead", false);
        n.addProperty("isAdmin", false);
        n.addProperty("createdAt", now());
        n.addProperty("updatedAt", now());
        n.addProperty("__v", 0);
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(n);
    }

    // --- chats ---

    Conversation conversation(String candidateId, String employerId, String jobId) {
        for (Conversation c : conversations.values())
            if (c.candidateId.equals(candidateId) && c.employerId.equals(employerId) && c.jobId.equals(jobId)) return c;
        return null;
    }

    /**
     * Stores one message sent over the chat socket (the app's ModelSendChat fields) and returns it as
     * the app's Chat. The first message opens the conversation: sent by the candidate it is an
     * application, sent by the employer an invitation. Null when the parties are blocked or ids are
     * missing.
     */
    JsonObject addMessage(JsonObject m) {
        String candidateId = Http.str(m, "candidateId");
        String employerId = Http.str(m, "employerId");
        String jobId = Http.str(m, "jobId");
        String from = Http.str(m, "senderId");
        if (candidateId == null || employerId == null || jobId == null || from == null) return null;
        if (!from.equals(candidateId) && !from.equals(employerId)) return null;
        if (blockedEitherWay(candidateId, employerId)) return null;
        boolean fromCandidate = from.equals(candidateId);
        String to = fromCandidate ? employerId : candidateId;
        Conversation c = conversation(candidateId, employerId, jobId);
        JsonObject job = jobs.get(jobId);
        if (c == null) {
            c = new Conversation(newId(), candidateId, employerId, jobId);
            c.createdAt = now();
            if (fromCandidate) c.applied = true;
            else c.invited = true;
            conversations.put(c.id, c);
            JsonObject sender = users.get(from);
            String title = job == null ? "a job" : Http.str(job, "jobTitle");
            String name = sender == null ? "Someone" : (Http.str(sender, "firstName") + " " + Http.str(sender, "lastName")).trim();
            notifyUser(to, fromCandidate ? name + " applied for " + title : name + " invited you to chat about " + title,
                    jobId, sender == null ? null : Http.str(sender, "profilePhoto"));
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("_id", newId());
        chat.addProperty("chatId", c.id);
        chat.addProperty("jobId", jobId);
        chat.addProperty("candidateId", candidateId);
        chat.addProperty("employerId", employerId);
        chat.addProperty("senderId", from);
        chat.addProperty("receiverId", to);
        chat.addProperty("from", from);
        chat.addProperty("to", to);
        String text = Http.str(m, "message") == null ? "" : Http.str(m, "message");
        chat.addProperty("body", text);
        chat.addProperty("message", text);
        chat.addProperty("type", Http.str(m, "type") == null ? "isText" : Http.str(m, "type"));
        chat.addProperty("role", fromCandidate ? "candidate" : "employer");
        chat.addProperty("isCandidate", fromCandidate);
        chat.addProperty("isEmployer", !fromCandidate);
        chat.addProperty("isRead", false);
        chat.addProperty("isOffer", false);
        chat.add("amount", m.get("amount"));
        chat.add("latitude", m.get("latitude"));
        chat.add("longitude", m.get("longitude"));
        chat.addProperty("dateTime", now());
        c.messages.add(chat);
        c.seen.put(from, c.messages.size());
        c.updatedAt = Http.str(chat, "dateTime");
        return chat;
    }

    /** Marks every message of a conversation as read by a user. */
    void markRead(Conversation c, String userId) {
        c.seen.put(userId, c.messages.size());
        for (JsonObject m : c.messages) if (userId.equals(Http.str(m, "to"))) m.addProperty("isRead", true);
    }

    static JsonArray copyArray(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static Set<String> lowerSet(List<String> items) {
        Set<String> s = new HashSet<>();
        for (String x : items) s.add(x.trim().toLowerCase());
        return s;
    }
}
