/*
 * Routes each request by its method and path, with one trailing slash dropped, to a handler that
 * runs while holding the Store's lock, so these handlers and the chat socket's store updates do
 * not interleave. Handlers find the signed-in user through auth, which reads the session from the
 * Authorization header. They report bad input by throwing Http.Fail with a status rather than
 * returning an error response. Users, jobs and conversations are kept as JSON objects and
 * Store.Conversation records. List endpoints filter these by the query's filters, sort them, cut a
 * page by skip and limit, and shape each entry as a job card or a candidate card.
 */
package com.jalrorio.standin;

import static com.jalrorio.standin.Http.bool;
import static com.jalrorio.standin.Http.child;
import static com.jalrorio.standin.Http.fail;
import static com.jalrorio.standin.Http.num;
import static com.jalrorio.standin.Http.obj;
import static com.jalrorio.standin.Http.ok;
import static com.jalrorio.standin.Http.parse;
import static com.jalrorio.standin.Http.parseDouble;
import static com.jalrorio.standin.Http.str;
import static com.jalrorio.standin.Http.strings;
import static com.jalrorio.io.webservices.WebConstants.*;
import static com.jalrorio.standin.WireNames.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * Stands in for the job board's REST server (the app's webservices/API.kt through RestClient):
 * every endpoint API.kt declares, doing the work on the in-memory {@link Store}. Answers carry the
 * envelope the app checks (statusCode, message, data); errors come with the HTTP status and a body
 * of statusCode and message, which ErrorUtils parses.
 */
final class JobBoardApi {
    private interface Route {
        Http.Resp run(Http.Req r);
    }

    private final Store s;
    private final Map<String, Route> routes = new HashMap<>();

    JobBoardApi(Store store) {
        this.s = store;
        // accounts
        on("POST /user", this::signup);
        on("POST /user/auth", this::login);
        on("GET /user/tokenLogin", this::tokenLogin);
        on("POST /user/bulkUpload/signUp", this::bulkUploadSignup);
        on("PUT /user/forgotPassword", this::forgotPassword);
        on("POST /user/resetPassword", this::resetPassword);
        on("PUT /user/changePassword", this::changePassword);
        on("POST /user/logOut", this::logout);
        on("POST /user/otp", this::sendOtp);
        on("PUT /user/otp/verify", this::verifyOtp);
        on("POST /user/verify/resend", this::resendEmailVerification);
        on("GET /user/verify/email", this::verifyEmail);
        on("POST /admin/bulkUpload", this::adminBulkUpload);
        on("GET /standin/outbox", r -> ok("Outbox", Http.GSON.toJsonTree(s.outbox)));
        // profiles
        on("GET /user", this::getUser);
        on("PUT /user", this::putUser);
        on("PUT /employer/profile", this::putEmployerProfile);
        // jobs
        on("POST /employer/job", this::postJob);
        on("PUT /employer/job", this::updateJob);
        on("GET /employer/job", this::jobDetails);
        on("GET /user/jobs", this::listJobs);
        on("PUT /employer/job/archive", this::archiveJob);
        on("PUT /employer/job/rePublish", this::republishJob);
        on("PUT /employer/job/hired", this::markHired);
        on("PUT /employer/hire", this::hire);
        on("GET /employer/activeJobs", this::employerActiveJobs);
        on("GET /employer/jobs/active", this::employerActiveJobTitles);
        on("GET /employer/jobs/archived", this::employerArchivedJobs);
        on("GET /user/jobs/archived", this::candidateArchivedJobs);
        on("GET /user/jobs/applied", r -> candidateJobList(r, c -> c.applied && !c.invitationRejected));
        on("GET /user/jobs/invited", r -> candidateJobList(r, c -> c.invited));
        on("GET /user/favourite", this::favouriteJobs);
        on("GET /employer/candidates", this::hireCandidates);
        on("GET /employer/hired", this::hiredCandidates);
        on("GET /employer/invited", this::employerInvited);
        on("GET /employer/favourite", this::employerFavourites);
        // favourites, invitations
        on("PUT /user/favourite", this::favouriteJob);
        on("PUT /employer/favourite", this::favouriteCandidate);
        on("PUT /user/invitation", this::answerInvitation);
        // chats, blocking, reports
        on("GET /user/chats", this::chatList);
        on("GET /user/chat", this::chatHistory);
        on("DELETE /user/chat", this::deleteChat);
        on("GET /user/chat/prePopulate", this::prePopulate);
        on("PUT /user/block", this::block);
        on("PUT /user/unblock", this::unblock);
        on("GET /user/block", this::blockedUsers);
        on("PUT /user/callEmployer", this::callEmployer);
        on("PUT /user/report", r -> report(r, "user"));
        on("PUT /user/job/report", r -> report(r, "job"));
        // notifications and settings
        on("GET /user/notifications", this::notifications);
        on("PUT /user/notification/read", this::readNotification);
        on("PUT /user/notifications/clear", this::clearNotifications);
        on("PUT /user/notifications", this::notificationSettings);
        on("PUT /user/privacy", this::privacy);
        // counts, constants, catalogues
        on("GET /user/moreScreen/numbers", this::moreNumbers);
        on("GET /user/unreadCountChats", this::unreadCounts);
        on("GET /admin/constant", this::constants);
        on("GET /user/awsCredentials", this::awsCredentials);
        on("GET /admin/categories", r -> ok("Categories", s.catalog.get("categories").deepCopy()));
        on("GET /user/autocomplete", this::autocomplete);
        on("GET /user/minMaxSalaries", r -> minMax(r, false));
        on("GET /employer/minMaxSalaries", r -> minMax(r, true));
    }

    private void on(String key, Route route) {
        routes.put(key, route);
    }

    Http.Resp handle(Http.Req r) {
        String path = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Route route = routes.get(r.method + " " + path);
        if (route == null) return Http.error(404, "Not found: " + r.method + " " + r.path);
        synchronized (s) {
            return route.run(r);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The signed-in user's id, from the Authorization header; 401 otherwise. */
    private String auth(Http.Req r) {
        String id = s.sessionUser(r.header("Authorization"));
        if (id == null || !s.users.containsKey(id)) throw fail(401, "Your session has expired. Please log in again.");
        return id;
    }

    private JsonObject user(String id) {
        JsonObject u = id == null ? null : s.users.get(id);
        if (u == null) throw fail(404, "User not found");
        return u;
    }

    private JsonObject job(String id) {
        JsonObject j = id == null ? null : s.jobs.get(id);
        if (j == null) throw fail(404, "This job is no longer available");
        return j;
    }

    private JsonObject ownJob(String uid, String jobId) {
        JsonObject j = job(jobId);
        if (!uid.equals(str(j, "userId"))) throw fail(403, "Only the employer who posted this job can change it");
        return j;
    }

    private static int qInt(Http.Req r, String name, int def) {
        Double d = parseDouble(r.q(name));
        return d == null ? def : d.intValue();
    }

    private static <T> List<T> page(List<T> all, Http.Req r, int defaultLimit) {
        int skip = Math.max(0, qInt(r, SKIP, 0));
        int limit = Math.max(0, qInt(r, LIMIT, defaultLimit));
        if (skip >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(skip, Math.min(all.size(), skip + limit)));
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    private static String fullName(JsonObject u) {
        if (u == null) return "Someone";
        return ((str(u, "firstName") == null ? "" : str(u, "firstName")) + " "
                + (str(u, "lastName") == null ? "" : str(u, "lastName"))).trim();
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double distance(Double lat, Double lng, Double lat2, Double lng2) {
        if (lat == null || lng == null || lat2 == null || lng2 == null) return null;
        return km(lat, lng, lat2, lng2);
    }

    private static JsonObject point(Double lat, Double lng) {
        if (lat == null || lng == null) return null;
        JsonObject p = new JsonObject();
        p.addProperty("type", "Point");
        JsonArray c = new JsonArray();
        c.add(lng);
        c.add(lat);
        p.add("coordinates", c);
        return p;
    }

    /** The radius query in km: the app sends km (300 meaning everywhere); large values are metres. */
    private static Double radiusKm(Http.Req r) {
        Double radius = parseDouble(r.q(RADIUS));
        if (radius == null || radius <= 0) return null;
        return radius > 5000 ? radius / 1000.0 : radius;
    }

    private static boolean everywhere(Http.Req r) {
        return Boolean.parseBoolean(r.q(IS_EVERYWHERE));
    }

    /** Keyword filter: any (isAny true) or all of the keywords occur in the text. */
    private static boolean keywordsMatch(Http.Req r, String text) {
        List<String> keywords = strings(parse(r.q(KEYWORDS)));
        if (keywords.isEmpty()) return true;
        boolean any = r.q(IS_ANY) == null || Boolean.parseBoolean(r.q(IS_ANY));
        int hits = 0;
        for (String k : keywords) if (text.contains(k.toLowerCase())) hits++;
        return any ? hits > 0 : hits == keywords.size();
    }

    private static boolean between(Double value, Double min, Double max) {
        if (max == null || max <= 0) return true;
        if (value == null) return false;
        return value >= (min == null ? 0 : min) && value <= max;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject newUser(JsonObject b) {
        String id = Store.newId();
        JsonObject u = new JsonObject();
        u.addProperty("_id", id);
        u.addProperty("email", str(b, "email") == null ? null : str(b, "email").trim().toLowerCase());
        u.addProperty("firstName", str(b, "firstName") == null ? "" : str(b, "firstName").trim());
        u.addProperty("lastName", str(b, "lastName") == null ? "" : str(b, "lastName").trim());
        u.addProperty("country", str(b, "country"));
        u.addProperty("latitude", str(b, "locationLatitude"));
        u.addProperty("longitude", str(b, "locationLongitude"));
        u.addProperty("profilePhoto", str(b, "profilePhoto"));
        u.addProperty("referralCode", Store.randomToken(3).toUpperCase());
        u.addProperty("referralCount", 0);
        u.addProperty("emailVerified", false);
        u.addProperty("phoneVerified", false);
        u.addProperty("isActive", true);
        u.addProperty("hasOwned", true);
        u.addProperty("isAddedByBulkUpload", false);
        u.addProperty("privacyType", "standard");
        u.addProperty("profileCompletion", 0.0);
        u.addProperty("unreadCount", 0);
        u.addProperty("totalChatUnreadCount", 0);
        u.addProperty("termsAndConditionsVersion", "1");
        u.add("roles", Http.stringArray(List.of("candidate", "employer")));
        JsonObject n = new JsonObject();
        for (String k : List.of("similarToFavourite", "similarToChats", "marketing", "searchBased", "suggestions",
                "jobRemoved", "newReview", "updateReview", "distance")) n.addProperty(k, true);
        u.add("notifications", n);
        JsonObject ee = new JsonObject();
        ee.addProperty("isComplete", false);
        ee.addProperty("isStudent", false);
        ee.addProperty("isNegotiable", false);
        ee.addProperty("progress", 0);
        ee.addProperty("expectedSalaryType", "Hourly");
        ee.addProperty("country", str(b, "country"));
        for (String k : List.of("description", "dob", "address")) ee.add(k, new JsonObject());
        for (String k : List.of("education", "certificates", "languages", "skills", "pastJobTitles", "futureJobTitles"))
            ee.add(k, new JsonArray());
        u.add("employeeInformation", ee);
        JsonObject er = new JsonObject();
        er.addProperty("isComplete", false);
        er.addProperty("numberOfJobsPosted", 0);
        er.addProperty("phoneVerified", false);
        er.addProperty("bulkUploadProfileComplete", true);
        er.addProperty("country", str(b, "country"));
        // As the server's schema: a GeoJSON point on every account, the sign-up location or [0, 0].
        Double lat = parseDouble(str(b, "locationLatitude")), lng = parseDouble(str(b, "locationLongitude"));
        er.add("companyLocation", point(lat == null ? 0.0 : lat, lng == null ? 0.0 : lng));
        u.add("employerInformation", er);
        for (String k : List.of("googleId", "facebookId", "linkedInId")) if (obj(b, k) != null) u.add(k, obj(b, k).deepCopy());
        u.addProperty("createdAt", Store.now());
        u.addProperty("updatedAt", Store.now());
        u.addProperty("__v", 0);
        applyDevice(u, b);
        String referral = str(b, "referralCode");
        if (referral != null) {
            for (JsonObject other : s.users.values()) {
                if (referral.trim().equalsIgnoreCase(str(other, "referralCode"))) {
                    other.addProperty("referralCount", (int) (double) num(other, "referralCount") + 1);
                    u.addProperty("referredBy", str(other, "_id"));
                }
            }
        }
        s.users.put(id, u);
        return u;
    }

    private static void applyDevice(JsonObject u, JsonObject b) {
        for (String k : List.of(APP_VERSION, DEVICE_TYPE, DEVICE_TOKEN, TIME_ZONE))
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k).deepCopy());
        u.addProperty("updatedAt", Store.now());
    }

    private Http.Resp loginAnswer(JsonObject u, String message) {
        if (!bool(u, "isActive")) throw fail(403, "This account has been deactivated");
        JsonObject data = new JsonObject();
        data.addProperty("authToken", s.openSession(str(u, "_id")));
        data.add("userInfo", s.publicUser(u));
        return ok(message, data);
    }

    /** Sign-in with Google, Facebook or LinkedIn: finds the account by provider id or email, else opens one. */
    private JsonObject socialUser(JsonObject b) {
        for (String provider : List.of("googleId", "facebookId", "linkedInId")) {
            JsonObject given = obj(b, provider);
            String pid = str(given, "id");
            if (pid == null) continue;
            for (JsonObject u : s.users.values())
                if (pid.equals(str(obj(u, provider), "id"))) {
                    u.add(provider, given.deepCopy());
                    return u;
                }
            JsonObject u = s.userByEmail(str(b, "email"));
            if (u == null) {
                if (str(b, "email") == null) throw fail(400, "Your " + provider.replace("Id", "") + " account shares no email");
                u = newUser(b);
                u.addProperty("emailVerified", true);
            }
            u.add(provider, given.deepCopy());
            return u;
        }
        return null;
    }

    private void sendEmailVerification(JsonObject u) {
        String token = Store.randomToken(16);
        s.emailTokens.put(token, str(u, "_id"));
        s.send("email", str(u, "email"), "Verify your email", "Open /user/verify/email?token=" + token + " to verify your email.");
    }

    private Http.Resp signup(Http.Req r) {
        JsonObject b = r.json();
        JsonObject social = socialUser(b);
        if (social != null) {
            applyDevice(social, b);
            return loginAnswer(social, "Signed in successfully");
        }
        String email = str(b, "email");
        String password = str(b, "password");
        if (str(b, "firstName") == null || str(b, "firstName").trim().isEmpty()) throw fail(400, "Please enter your first name");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Please enter a valid email");
        if (password == null || password.trim().length() < 6) throw fail(400, "Password must be at least 6 characters");
        if (s.userByEmail(email) != null) throw fail(400, "This email is already registered");
        JsonObject u = newUser(b);
        s.setPassword(str(u, "_id"), password);
        sendEmailVerification(u);
        return loginAnswer(u, "Signed up successfully");
    }

    private Http.Resp login(Http.Req r) {
        JsonObject b = r.json();
        JsonObject social = socialUser(b);
        if (social != null) {
            applyDevice(social, b);
            return loginAnswer(social, "Logged in successfully");
        }
        JsonObject u = s.userByEmail(str(b, "email"));
        if (u == null || !s.checkPassword(str(u, "_id"), str(b, "password"))) throw fail(400, "Invalid email or password");
        applyDevice(u, b);
        return loginAnswer(u, "Logged in successfully");
    }

    private Http.Resp tokenLogin(Http.Req r) {
        String uid = auth(r);
        if (r.q(USER_ID) != null && !uid.equals(r.q(USER_ID))) throw fail(401, "Your session has expired. Please log in again.");
        JsonObject u = user(uid);
        JsonObject b = new JsonObject();
        for (String k : List.of(APP_VERSION, DEVICE_TYPE, DEVICE_TOKEN)) if (r.q(k) != null) b.addProperty(k, r.q(k));
        if (parseDouble(r.q(TIME_ZONE)) != null) b.addProperty(TIME_ZONE, parseDouble(r.q(TIME_ZONE)).intValue());
        applyDevice(u, b);
        if (!bool(u, "isActive")) throw fail(403, "This account has been deactivated");
        return ok("Logged in successfully", s.publicUser(u));
    }

    /** Stand-in of the admin's bulk upload: opens accounts that their owners claim through bulkUpload/signUp. */
    private Http.Resp adminBulkUpload(Http.Req r) {
        JsonArray out = new JsonArray();
        JsonElement list = r.json().get("users");
        if (list == null || !list.isJsonArray()) throw fail(400, "users must be a list");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            if (s.userByEmail(str(b, "email")) != null) throw fail(400, "This email is already registered: " + str(b, "email"));
            JsonObject u = newUser(b);
            u.addProperty("isAddedByBulkUpload", true);
            u.addProperty("hasOwned", false);
            JsonObject er = child(u, "employerInformation");
            er.addProperty("bulkUploadProfileComplete", false);
            er.addProperty("companyName", str(b, "companyName"));
            String token = s.openSession(str(u, "_id"));
            // a temporary password, so the owner logs in by email and reaches the claim form
            String password = Store.randomToken(6);
            s.setPassword(str(u, "_id"), password);
            s.send("email", str(u, "email"), "Claim your account", "Log in with this email and your temporary password: " + password);
            JsonObject o = new JsonObject();
            o.addProperty("_id", str(u, "_id"));
            o.addProperty("email", str(u, "email"));
            o.addProperty("authToken", token);
            out.add(o);
        }
        return ok("Users added", out);
    }

    private Http.Resp bulkUploadSignup(Http.Req r) {
        JsonObject u = user(auth(r));
        JsonObject b = r.json();
        if (!bool(u, "isAddedByBulkUpload")) throw fail(400, "This account was not added by bulk upload");
        if (bool(u, "hasOwned")) throw fail(400, "This account has already been claimed");
        String password = str(b, "password");
        if (password == null || password.trim().length() < 6) throw fail(400, "Password must be at least 6 characters");
        for (String k : List.of("firstName", "lastName")) if (str(b, k) != null) u.addProperty(k, str(b, k).trim());
        s.setPassword(str(u, "_id"), password);
        u.addProperty("hasOwned", true);
        u.addProperty("emailVerified", true);
        applyDevice(u, b);
        return loginAnswer(u, "Account claimed successfully");
    }

    private Http.Resp forgotPassword(Http.Req r) {
        JsonObject u = s.userByEmail(str(r.json(), "email"));
        if (u == null) throw fail(400, "No account found for this email");
        String token = Store.randomToken(16);
        s.resetTokens.put(token, str(u, "_id"));
        u.addProperty("passwordResetToken", token);
        s.send("email", str(u, "email"), "Reset your password",
                "POST /user/resetPassword with {\"token\":\"" + token + "\",\"password\":...} to set a new password.");
        return ok("A link to reset your password has been sent to your email", null);
    }

    private Http.Resp resetPassword(Http.Req r) {
        String uid = s.resetTokens.remove(str(r.json(), "token"));
        if (uid == null) throw fail(400, "This reset link is invalid or has been used");
        String password = str(r.json(), "password");
        if (password == null || password.trim().length() < 6) throw fail(400, "Password must be at least 6 characters");
        s.setPassword(uid, password);
        user(uid).remove("passwordResetToken");
        return ok("Password reset successfully", null);
    }

    private Http.Resp changePassword(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        if (s.passwords.containsKey(uid) && !s.checkPassword(uid, str(b, "oldPassword"))) throw fail(400, "Old password is incorrect");
        String password = str(b, "password");
        if (password == null || password.trim().length() < 6) throw fail(400, "Password must be at least 6 characters");
        if (str(b, "confirmPassword") != null && !password.equals(str(b, "confirmPassword"))) throw fail(400, "Passwords do not match");
        s.setPassword(uid, password);
        return ok("Password changed successfully", null);
    }

    private Http.Resp logout(Http.Req r) {
        String uid = auth(r);
        String token = r.header("Authorization").trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        s.sessions.remove(token);
        user(uid).remove(DEVICE_TOKEN);
        return ok("Logged out successfully", null);
    }

    private Http.Resp sendOtp(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        String phone = str(b, "phone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 6) throw fail(400, "Please enter a valid phone number");
        String code = Store.otpCode();
        s.otps.put(uid, new String[]{phone, code});
        String cc = str(b, "countryCode") == null ? "" : str(b, "countryCode");
        s.send("sms", cc + phone, "Verification code", "Your verification code is " + code);
        return ok("A verification code has been sent to " + cc + phone, null);
    }

    private Http.Resp verifyOtp(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        String[] pending = s.otps.get(uid);
        if (pending == null || !pending[1].equals(str(b, "otp"))) throw fail(400, "The code is incorrect");
        s.otps.remove(uid);
        JsonObject u = user(uid);
        if (bool(b, "isCompany")) {
            child(u, "employerInformation").addProperty("phoneVerified", true);
            child(u, "employerInformation").addProperty("companyPhone", pending[0]);
        } else {
            child(u, "employeeInformation").addProperty("phoneVerified", true);
            child(u, "employeeInformation").addProperty("phone", pending[0]);
        }
        u.addProperty("phoneVerified", true);
        return ok("Phone number verified", s.publicUser(u));
    }

    private Http.Resp resendEmailVerification(Http.Req r) {
        JsonObject b = r.json();
        String id = str(b, "_id") != null ? str(b, "_id") : str(b, "userId");
        JsonObject u = user(id);
        if (bool(u, "emailVerified")) return ok("Your email is already verified", null);
        sendEmailVerification(u);
        return ok("A verification link has been sent to " + str(u, "email"), null);
    }

    private Http.Resp verifyEmail(Http.Req r) {
        String uid = s.emailTokens.remove(r.q("token"));
        if (uid == null || !s.users.containsKey(uid)) throw fail(400, "This verification link is invalid or has been used");
        s.users.get(uid).addProperty("emailVerified", true);
        return new Http.Resp(200, "text/html; charset=utf-8", "<p>Your email is verified.</p>".getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ profiles

    private static final List<String> CANDIDATE_PROFILE_FIELDS = List.of("phone", "address", "dob", "description",
            "education", "languages", "skills", "experienceInMonths", "pastJobTitles", "futureJobTitles", "canWork",
            "expectedSalary", "profilePhoto", "resume");

    /** Completion of a candidate profile, and whether it can be shown to employers. */
    private static void updateCompletion(JsonObject u) {
        JsonObject ee = child(u, "employeeInformation");
        int filled = 0;
        for (String k : CANDIDATE_PROFILE_FIELDS) {
            JsonElement e = k.equals("profilePhoto") ? u.get(k) : ee.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray() && e.getAsJsonArray().size() == 0) continue;
            if (e.isJsonPrimitive() && e.getAsString().trim().isEmpty()) continue;
            if (e.isJsonObject() && (k.equals("description") ? str(e.getAsJsonObject(), "text") == null : e.getAsJsonObject().size() == 0)) continue;
            filled++;
        }
        double completion = Math.round(100.0 * filled / CANDIDATE_PROFILE_FIELDS.size());
        u.addProperty("profileCompletion", completion);
        ee.addProperty("progress", (int) completion);
        boolean complete = !lower(str(u, "firstName")).isEmpty() && parseDouble(str(u, "latitude")) != null
                && (!strings(ee.get("skills")).isEmpty() || !strings(ee.get("futureJobTitles")).isEmpty()
                || !strings(ee.get("pastJobTitles")).isEmpty());
        ee.addProperty("isComplete", complete);
    }

    private Http.Resp getUser(Http.Req r) {
        // A visitor's candidate link reads a profile by its userId without a session.
        String viewer = r.q(USER_ID) != null ? s.sessionUser(r.header("Authorization")) : auth(r);
        String id = r.q(USER_ID) != null ? r.q(USER_ID) : viewer;
        JsonObject u = user(id);
        String employerId = r.q(PARAM_EMPLOYER_ID);
        JsonObject info = s.publicUser(u);
        if (employerId != null) {
            info.addProperty("isFavourite", s.favouriteCandidates.getOrDefault(employerId, Map.of()).containsKey(id));
            info.addProperty("isBlockedByEmployer", s.blocks.getOrDefault(employerId, Set.of()).contains(id));
        }
        Double lat = parseDouble(r.q(LATITUDE)), lng = parseDouble(r.q(LONGITUDE));
        Set<String> mine = Store.lowerSet(candidateTerms(u));
        List<Object[]> similar = new ArrayList<>();
        for (JsonObject c : s.users.values()) {
            String cid = str(c, "_id");
            if (cid.equals(id) || cid.equals(viewer) || !bool(obj(c, "employeeInformation"), "isComplete")) continue;
            int shared = 0;
            for (String t : candidateTerms(c)) if (mine.contains(t.toLowerCase())) shared++;
            if (shared > 0) similar.add(new Object[]{c, shared});
        }
        similar.sort((a, b) -> Integer.compare((int) b[1], (int) a[1]));
        JsonArray out = new JsonArray();
        for (Object[] x : similar.subList(0, Math.min(10, similar.size())))
            out.add(candidateCard((JsonObject) x[0], employerId != null ? employerId : viewer, lat, lng));
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("similarCandidates", out);
        return ok("Profile", data);
    }

    private List<String> candidateTerms(JsonObject u) {
        JsonObject ee = obj(u, "employeeInformation");
        List<String> t = new ArrayList<>(strings(ee == null ? null : ee.get("skills")));
        t.addAll(strings(ee == null ? null : ee.get("pastJobTitles")));
        t.addAll(strings(ee == null ? null : ee.get("futureJobTitles")));
        return t;
    }

    private Http.FilePart filePart(Http.Req r, String name) {
        List<Http.FilePart> parts = r.files.get(name);
        if (parts == null || parts.isEmpty() || parts.get(0).bytes.length == 0) return null;
        return parts.get(0);
    }

    private Http.Resp putUser(Http.Req r) {
        String uid = auth(r);
        JsonObject u = user(uid);
        Map<String, String> f = r.fields;
        JsonObject ee = child(u, "employeeInformation");
        for (String k : List.of(PARAM_FIRST_NAME, PARAM_LAST_NAME)) if (f.get(k) != null) u.addProperty(k.equals(PARAM_FIRST_NAME) ? "firstName" : "lastName", f.get(k).trim());
        if (f.get(PARAM_GENDER) != null) u.addProperty("gender", f.get(PARAM_GENDER));
        Double lat = parseDouble(f.get(LATITUDE)), lng = parseDouble(f.get(LONGITUDE));
        if (lat != null && lng != null) {
            u.addProperty("latitude", f.get(LATITUDE));
            u.addProperty("longitude", f.get(LONGITUDE));
            ee.add("location", point(lat, lng));
        }
        if (f.get(PARAM_PHONE) != null && !f.get(PARAM_PHONE).equals(str(ee, "phone"))) {
            ee.addProperty("phone", f.get(PARAM_PHONE));
            ee.addProperty("phoneVerified", false);
        }
        String[][] plain = {{PARAM_EXPECTED_SALARY_TYPE, "expectedSalaryType"}, {COUNTRY, "country"},
                {PARAM_COUNTRY_CODE, "countryCode"}, {PARAM_EXPECTED_SALARY, "expectedSalary"},
                {PARAM_ACHIVEMENT, "achievements"}};
        for (String[] p : plain) if (f.get(p[0]) != null) ee.addProperty(p[1], f.get(p[0]));
        String[][] json = {{PARAM_ADDRESS, "address"}, {PARAM_DOB, "dob"}, {PARAM_EDUCATION, "education"},
                {PARAM_LANGUAGE, "languages"}, {PARAM_CAN_WORK, "canWork"}, {PARAM_SKILLS, "skills"},
                {PARAM_PAST_JOB_TITLE, "pastJobTitles"}, {PARAM_FUTURE_JOB_TITLE, "futureJobTitles"}};
        for (String[] p : json) {
            JsonElement e = parse(f.get(p[0]));
            if (e != null && !e.isJsonNull()) ee.add(p[1], e);
        }
        String[][] bools = {{PARAM_IS_STUDENT, "isStudent"}, {PARAM_IS_NEGOTIABLE, "isNegotiable"}};
        for (String[] p : bools) if (f.get(p[0]) != null) ee.addProperty(p[1], Boolean.parseBoolean(f.get(p[0])));
        String[][] ints = {{PARAM_EXPERIENCE, "experienceInMonths"}, {PARAM_LIFT_WEIGHT, "liftWeight"}};
        for (String[] p : ints) if (parseDouble(f.get(p[0])) != null) ee.addProperty(p[1], parseDouble(f.get(p[0])).intValue());
        JsonObject description = child(ee, "description");
        if (f.get(PARAM_DESCRIPTION_TEXT) != null) description.addProperty("text", f.get(PARAM_DESCRIPTION_TEXT));
        if (Boolean.parseBoolean(f.get(PARAM_IS_VIDEO_DELETED))) description.add("video", null);
        if (f.get(PARAM_DESCRIPTION_VIDEO) != null && !f.get(PARAM_DESCRIPTION_VIDEO).isEmpty())
            description.addProperty("video", f.get(PARAM_DESCRIPTION_VIDEO));
        if (Boolean.parseBoolean(f.get(PARAM_IS_RESUME_DELETED))) ee.add("resume", null);
        Http.FilePart photo = r.files.containsKey(PARAM_PROFILE_PHOTO) ? filePart(r, PARAM_PROFILE_PHOTO) : null;
        if (photo != null) {
            String url = s.saveFile(photo, "profile.jpg");
            u.addProperty("profilePhoto", url);
            ee.addProperty("profilePhoto", url);
        }
        Http.FilePart resume = filePart(r, PARAM_RESUME);
        if (resume != null) {
            ee.addProperty("resume", s.saveFile(resume, "resume.pdf"));
            ee.addProperty("fileName", resume.fileName);
        }
        JsonArray certificates = Store.copyArray(ee.get("certificates"));
        List<Integer> remove = new ArrayList<>();
        for (String i : strings(parse(f.get(PARAM_INDEX_OF_CERTIFICATE_REMOVE)))) remove.add((int) Double.parseDouble(i));
        remove.sort(Comparator.reverseOrder());
        for (int i : remove) if (i >= 0 && i < certificates.size()) certificates.remove(i);
        for (Map.Entry<String, List<Http.FilePart>> e : r.files.entrySet())
            if (e.getKey().startsWith(PARAM_CERTIFICATES))
                for (Http.FilePart p : e.getValue()) if (p.bytes.length > 0) certificates.add(s.saveFile(p, "certificate.jpg"));
        ee.add("certificates", certificates);
        updateCompletion(u);
        u.addProperty("updatedAt", Store.now());
        return ok("Profile updated successfully", s.publicUser(u));
    }

    private Http.Resp putEmployerProfile(Http.Req r) {
        String uid = auth(r);
        JsonObject u = user(uid);
        Map<String, String> f = r.fields;
        JsonObject er = child(u, "employerInformation");
        if (f.get(PARAM_FIRST_NAME) != null) u.addProperty("firstName", f.get(PARAM_FIRST_NAME).trim());
        if (f.get(PARAM_LAST_NAME) != null) u.addProperty("lastName", f.get(PARAM_LAST_NAME).trim());
        String phone = f.get(PARAM_COMPANY_PHONE);
        if (phone != null && !phone.equals(str(er, "companyPhone"))) {
            er.addProperty("companyPhone", phone);
            er.addProperty("phoneVerified", false);
        }
        String[][] plain = {{PARAM_COMPANY_NAME, "companyName"}, {COUNTRY, "country"},
                {PARAM_COMPANY_DESC, "companyDescription"}, {PARAM_COMPANY_TYPE, "companyType"},
                {PARAM_COUNTRY_CODE, "countryCode"}};
        for (String[] p : plain) if (f.get(p[0]) != null) er.addProperty(p[1], f.get(p[0]));
        JsonElement address = parse(f.get(PARAM_ADDRESS));
        if (address != null && address.isJsonObject()) er.add("companyAddress", address);
        Double lat = parseDouble(f.get(LATITUDE)), lng = parseDouble(f.get(LONGITUDE));
        if (lat != null && lng != null) {
            er.addProperty("latitude", f.get(LATITUDE));
            er.addProperty("longitude", f.get(LONGITUDE));
            er.add("companyLocation", point(lat, lng));
            if (str(u, "latitude") == null) {
                u.addProperty("latitude", f.get(LATITUDE));
                u.addProperty("longitude", f.get(LONGITUDE));
            }
        }
        Http.FilePart photo = filePart(r, PARAM_COMPANY_PROFILE_PHOTO);
        if (photo != null) er.addProperty("companyProfilePhoto", s.saveFile(photo, "company.jpg"));
        boolean complete = str(er, "companyName") != null && !str(er, "companyName").isEmpty()
                && str(er, "companyPhone") != null && str(er, "latitude") != null;
        er.addProperty("isComplete", complete);
        if (complete) er.addProperty("bulkUploadProfileComplete", true);
        u.addProperty("updatedAt", Store.now());
        return ok("Company profile updated successfully", s.publicUser(u));
    }

    // ------------------------------------------------------------------ jobs

    private static final Set<String> SERVER_FIELDS = Set.of("_id", "jobId", "userId", "createdAt", "updatedAt",
            "publishedAt", "isArchived", "isExpired", "isUnderReview", "totalViews", "uniqueViews", "hired",
            "similarJobs", "isFavourite", "imageModel", "location", "categoryName");

    private static boolean active(JsonObject job) {
        return !bool(job, "isArchived") && !bool(job, "isExpired") && !bool(job, "isUnderReview");
    }

    private static Double jobLat(JsonObject j) {
        return parseDouble(str(j, "latitude"));
    }

    private static Double jobLng(JsonObject j) {
        return parseDouble(str(j, "longitude"));
    }

    private static Double pay(JsonObject j) {
        Double v = num(obj(j, "payRate"), "value");
        return v != null && v > 0 ? v : num(j, "amount");
    }

    private String categoryName(String id) {
        for (JsonElement c : s.catalog.getAsJsonArray("categories"))
            if (c.getAsJsonObject().get("_id").getAsString().equals(id)) return str(c.getAsJsonObject(), "categoryName");
        return null;
    }

    private void placeJob(JsonObject job) {
        job.add("location", point(jobLat(job), jobLng(job)));
        job.addProperty("categoryName", categoryName(str(job, "categoryId")));
        if (job.get("payRate") == null || job.get("payRate").isJsonNull()) {
            JsonObject p = new JsonObject();
            p.addProperty("type", str(job, "salaryType"));
            p.addProperty("value", num(job, "amount") == null ? 0.0 : num(job, "amount"));
            job.add("payRate", p);
        }
        job.addProperty("updatedAt", Store.now());
    }

    private String companyField(JsonObject job, String key) {
        JsonObject er = obj(s.users.get(str(job, "userId")), "employerInformation");
        JsonObject address = obj(job, "address");
        JsonObject companyAddress = obj(er, "companyAddress");
        switch (key) {
            case "companyName":
                return str(er, "companyName") != null ? str(er, "companyName") : str(job, "companyName");
            case "companyLogo":
                return str(er, "companyProfilePhoto") != null ? str(er, "companyProfilePhoto") : str(job, "companyLogo");
            case "companyCity":
                return str(address, "city") != null ? str(address, "city") : str(companyAddress, "city");
            case "companyState":
                return str(address, "state") != null ? str(address, "state") : str(companyAddress, "state");
            default:
                return str(address, "subLocality") != null ? str(address, "subLocality") : str(companyAddress, "subLocality");
        }
    }

    /** A job as the lists read it (JobDetails, SimilarJobs). */
    private JsonObject jobCard(JsonObject job, String viewer, Double lat, Double lng) {
        JsonObject c = new JsonObject();
        String id = str(job, "_id");
        c.addProperty("_id", id);
        c.addProperty("jobId", id);
        c.addProperty("userId", str(job, "userId"));
        c.addProperty("jobTitle", str(job, "jobTitle"));
        c.addProperty("jobType", str(job, "jobType"));
        c.addProperty("categoryId", str(job, "categoryId"));
        c.addProperty("currency", str(job, "currency"));
        c.addProperty("isNegotiable", bool(job, "isNegotiable"));
        c.add("payRate", job.get("payRate") == null ? null : job.get("payRate").deepCopy());
        c.addProperty("startDate", str(job, "publishedAt"));
        c.addProperty("totalViews", num(job, "totalViews") == null ? 0 : num(job, "totalViews").intValue());
        c.addProperty("uniqueViews", num(job, "uniqueViews") == null ? 0 : num(job, "uniqueViews").intValue());
        c.addProperty("latitude", jobLat(job));
        c.addProperty("longitude", jobLng(job));
        for (String k : List.of("companyName", "companyLogo", "companyCity", "companyState", "companySubLocality"))
            c.addProperty(k, companyField(job, k));
        c.addProperty("isFavourite", viewer != null && s.favouriteJobs.getOrDefault(viewer, Set.of()).contains(id));
        Double d = distance(lat, lng, jobLat(job), jobLng(job));
        if (d != null) c.addProperty("distance", Math.round(d * 10) / 10.0);
        return c;
    }

    /** A job as the details screen reads it (PostJobDetails), with similar jobs. */
    private JsonObject jobFull(JsonObject job, String viewer, Double lat, Double lng) {
        JsonObject c = job.deepCopy();
        c.remove("hired");
        JsonObject card = jobCard(job, viewer, lat, lng);
        for (String k : List.of("companyName", "companyLogo", "companyCity", "companyState", "companySubLocality",
                "isFavourite", "distance", "startDate")) if (card.has(k)) c.add(k, card.get(k));
        JsonObject er = obj(s.users.get(str(job, "userId")), "employerInformation");
        if (str(c, "companyDescription") == null) c.addProperty("companyDescription", str(er, "companyDescription"));
        if (str(c, "companyType") == null) c.addProperty("companyType", str(er, "companyType"));
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : s.jobs.values()) {
            if (other == job || !active(other) || str(other, "userId").equals(viewer)) continue;
            if (!String.valueOf(str(other, "categoryId")).equals(str(job, "categoryId"))) continue;
            similar.add(other);
        }
        similar.sort(Comparator.comparingDouble(o -> {
            Double d = distance(jobLat(job), jobLng(job), jobLat(o), jobLng(o));
            return d == null ? Double.MAX_VALUE : d;
        }));
        JsonArray sj = new JsonArray();
        for (JsonObject o : similar.subList(0, Math.min(10, similar.size()))) sj.add(jobCard(o, viewer, lat, lng));
        c.add("similarJobs", sj);
        return c;
    }

    private static void requireJobFields(JsonObject b) {
        if (str(b, "jobTitle") == null || str(b, "jobTitle").trim().isEmpty()) throw fail(400, "Please enter the job title");
        if (str(b, "categoryId") == null) throw fail(400, "Please choose a category");
        if (jobLat(b) == null || jobLng(b) == null) throw fail(400, "Please choose the job's address");
    }

    private Http.Resp postJob(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        requireJobFields(b);
        if (categoryName(str(b, "categoryId")) == null) throw fail(400, "Unknown category");
        JsonObject job = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!SERVER_FIELDS.contains(e.getKey())) job.add(e.getKey(), e.getValue().deepCopy());
        String id = Store.newId();
        job.addProperty("_id", id);
        job.addProperty("jobId", id);
        job.addProperty("userId", uid);
        job.addProperty("createdAt", Store.now());
        job.addProperty("publishedAt", Store.now());
        job.addProperty("isArchived", false);
        job.addProperty("isExpired", false);
        job.addProperty("isUnderReview", false);
        job.addProperty("totalViews", 0);
        job.addProperty("uniqueViews", 0);
        job.add("hired", new JsonArray());
        placeJob(job);
        s.jobs.put(id, job);
        JsonObject er = child(user(uid), "employerInformation");
        er.addProperty("numberOfJobsPosted", (num(er, "numberOfJobsPosted") == null ? 0 : num(er, "numberOfJobsPosted").intValue()) + 1);
        return ok("Job posted successfully", jobFull(job, uid, null, null));
    }

    private Http.Resp updateJob(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        JsonObject job = ownJob(uid, str(b, "_id") != null ? str(b, "_id") : str(b, "jobId"));
        requireJobFields(b);
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!SERVER_FIELDS.contains(e.getKey())) job.add(e.getKey(), e.getValue().deepCopy());
        placeJob(job);
        return ok("Job updated successfully", jobFull(job, uid, null, null));
    }

    private Http.Resp jobDetails(Http.Req r) {
        JsonObject job = job(r.q(PARAM_JOB_ID));
        String viewer = r.q(USER_ID);
        if (viewer != null && !viewer.equals(str(job, "userId"))) {
            job.addProperty("totalViews", num(job, "totalViews").intValue() + 1);
            Set<String> viewers = s.jobViewers.computeIfAbsent(str(job, "_id"), k -> new LinkedHashSet<>());
            viewers.add(viewer);
            job.addProperty("uniqueViews", viewers.size());
        }
        return ok("Job details", jobFull(job, viewer, parseDouble(r.q(LATITUDE)), parseDouble(r.q(LONGITUDE))));
    }

    /** The job filters the app's query maps send (ModelHome and CommonFunctions.getFilterMap). */
    private boolean jobMatches(JsonObject job, Http.Req r, Double lat, Double lng) {
        if (r.q(CATEGORY_ID) != null && !r.q(CATEGORY_ID).equals(str(job, "categoryId"))) return false;
        String text = lower(str(job, "jobTitle") + " " + companyField(job, "companyName") + " " + str(job, "categoryName")
                + " " + String.join(" ", strings(job.get("skills"))) + " " + str(job, "jobDescriptionText"));
        String search = r.q(SEARCH_TEXT);
        if (search != null && !search.trim().isEmpty() && !text.contains(search.trim().toLowerCase())) return false;
        String jobType = r.q(PARAM_JOB_TYPE);
        if (jobType != null && !jobType.equalsIgnoreCase("any") && !jobType.equalsIgnoreCase(str(job, "jobType"))) return false;
        String salaryType = r.q(SALARY_TYPE);
        if (salaryType != null && !salaryType.equalsIgnoreCase(str(job, "salaryType"))
                && !salaryType.equalsIgnoreCase(str(obj(job, "payRate"), "type"))) return false;
        if (!bool(job, "isNegotiable")) {
            Double min = parseDouble(r.q(PARAM_SALARY_MIN) != null ? r.q(PARAM_SALARY_MIN) : r.q(SALARY_MIN));
            Double max = parseDouble(r.q(PARAM_SALARY_MAX) != null ? r.q(PARAM_SALARY_MAX) : r.q(SALARY_MAX));
            if (!between(pay(job), min, max)) return false;
        }
        List<String> shifts = strings(parse(r.q(SHIFT)));
        if (!shifts.isEmpty()) {
            Set<String> wanted = Store.lowerSet(shifts);
            boolean hit = false;
            for (String sh : lower(str(job, "shift")).split("[,\\[\\]\"\\s]+")) hit |= wanted.contains(sh);
            if (!hit) return false;
        }
        if (Boolean.parseBoolean(r.q(IS_WORK_FROM_HOME)) && !bool(job, "isWorkFromHome")) return false;
        if (Boolean.parseBoolean(r.q(IS_WALK_IN_INTERVIEW)) && !bool(job, "isWalkInInterview")) return false;
        if (!keywordsMatch(r, text)) return false;
        if (everywhere(r)) {
            String country = r.q(COUNTRY);
            return country == null || str(job, "country") == null || country.equalsIgnoreCase(str(job, "country"));
        }
        Double radius = radiusKm(r);
        Double d = distance(lat, lng, jobLat(job), jobLng(job));
        return radius == null || d == null || d <= radius;
    }

    private List<JsonObject> sortJobs(List<JsonObject> list, Http.Req r, Double lat, Double lng) {
        String criteria = lower(r.q(FILTER_CRITERIA));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject j) -> lower(str(j, "publishedAt"))).reversed();
        if (criteria.contains("recent") || criteria.contains("new") || criteria.contains("date")) list.sort(newest);
        else if (criteria.contains("salary") || criteria.contains("pay"))
            list.sort(Comparator.comparingDouble((JsonObject j) -> pay(j) == null ? 0 : pay(j)).reversed());
        else list.sort(Comparator.comparingDouble((JsonObject j) -> {
            Double d = distance(lat, lng, jobLat(j), jobLng(j));
            return d == null ? Double.MAX_VALUE : d;
        }).thenComparing(newest));
        return list;
    }

    private Http.Resp jobList(Http.Req r, List<JsonObject> candidates, String viewer) {
        Double lat = parseDouble(r.q(LATITUDE)), lng = parseDouble(r.q(LONGITUDE));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject j : candidates) if (jobMatches(j, r, lat, lng)) hits.add(j);
        JsonArray out = new JsonArray();
        for (JsonObject j : page(sortJobs(hits, r, lat, lng), r, 20)) out.add(jobCard(j, viewer, lat, lng));
        return ok("Jobs", out);
    }

    private Http.Resp listJobs(Http.Req r) {
        String viewer = r.q(USER_ID);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject j : s.jobs.values()) {
            String owner = str(j, "userId");
            if (!active(j) || owner.equals(viewer)) continue;
            if (viewer != null && s.blockedEitherWay(viewer, owner)) continue;
            open.add(j);
        }
        return jobList(r, open, viewer);
    }

    private Http.Resp candidateJobList(Http.Req r, java.util.function.Predicate<Store.Conversation> which) {
        String uid = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Conversation c : s.conversations.values()) {
            JsonObject j = s.jobs.get(c.jobId);
            if (c.candidateId.equals(uid) && which.test(c) && j != null && active(j)) list.add(j);
        }
        return jobList(r, list, uid);
    }

    private Http.Resp favouriteJobs(Http.Req r) {
        String uid = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (String id : s.favouriteJobs.getOrDefault(uid, Set.of())) {
            JsonObject j = s.jobs.get(id);
            if (j != null && active(j)) list.add(j);
        }
        return jobList(r, list, uid);
    }

    private Http.Resp archiveJob(Http.Req r) {
        String uid = auth(r);
        JsonObject job = ownJob(uid, str(r.json(), "jobId"));
        job.addProperty("isArchived", true);
        job.addProperty("archivedAt", Store.now());
        for (Store.Conversation c : s.conversations.values())
            if (c.jobId.equals(str(job, "_id")) && !c.hired)
                s.notifyUser(c.candidateId, "The job " + str(job, "jobTitle") + " has been closed", str(job, "_id"), null);
        return ok("Job archived successfully", null);
    }

    private Http.Resp republishJob(Http.Req r) {
        String uid = auth(r);
        JsonObject job = ownJob(uid, str(r.json(), "jobId"));
        job.addProperty("isArchived", false);
        job.addProperty("isExpired", false);
        job.addProperty("publishedAt", Store.now());
        Double positions = num(job, "numberOfPositions");
        if (positions == null || positions < 1) job.addProperty("numberOfPositions", 1);
        return ok("Job republished successfully", jobFull(job, uid, null, null));
    }

    /** Hires candidates for a job: one position each; a job with none left is archived. */
    private int hireFor(JsonObject job, List<String> candidateIds, int positionsIfNone) {
        JsonArray hired = Store.copyArray(job.get("hired"));
        Set<String> already = new TreeSet<>(strings(hired));
        int positions = num(job, "numberOfPositions") == null ? 1 : num(job, "numberOfPositions").intValue();
        int taken = positionsIfNone;
        for (String cid : candidateIds) {
            if (already.contains(cid)) continue;
            user(cid);
            hired.add(cid);
            taken++;
            Store.Conversation c = s.conversation(cid, str(job, "userId"), str(job, "_id"));
            if (c != null) c.hired = true;
            s.notifyUser(cid, "Congratulations! You have been hired for " + str(job, "jobTitle"), str(job, "_id"),
                    companyField(job, "companyLogo"));
        }
        job.add("hired", hired);
        positions = Math.max(0, positions - taken);
        job.addProperty("numberOfPositions", positions);
        if (positions == 0) {
            job.addProperty("isArchived", true);
            job.addProperty("archivedAt", Store.now());
        }
        return positions;
    }

    private Http.Resp markHired(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        JsonObject job = ownJob(uid, str(b, "jobId"));
        List<String> ids = strings(b.get("candidateIds"));
        int left = hireFor(job, ids, ids.isEmpty() ? 1 : 0);
        JsonObject data = new JsonObject();
        data.addProperty("numberOfPositions", left);
        return ok("Job marked as hired", data);
    }

    private Http.Resp hire(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        Store.Conversation c = s.conversations.get(str(b, "chatId"));
        if (c == null || !c.employerId.equals(uid)) throw fail(404, "Chat not found");
        if (str(b, "candidateId") != null && !c.candidateId.equals(str(b, "candidateId"))) throw fail(400, "This candidate is not part of the chat");
        if (c.hired) throw fail(400, "This candidate is already hired");
        JsonObject job = ownJob(uid, c.jobId);
        if (!active(job)) throw fail(400, "This job is no longer open");
        hireFor(job, List.of(c.candidateId), 0);
        return ok("Candidate marked as hired", null);
    }

    private int countConversations(String jobId, java.util.function.Predicate<Store.Conversation> p) {
        int n = 0;
        for (Store.Conversation c : s.conversations.values()) if (c.jobId.equals(jobId) && p.test(c)) n++;
        return n;
    }

    /** How well a candidate fits a job: share of the job's skills and title the candidate has (0-100). */
    private int matchRate(JsonObject job, JsonObject candidate) {
        Set<String> terms = Store.lowerSet(candidateTerms(candidate));
        List<String> skills = strings(job.get("skills"));
        int criteria = skills.size() + 1, hits = 0;
        for (String sk : skills) if (terms.contains(sk.toLowerCase())) hits++;
        String title = lower(str(job, "jobTitle"));
        for (String t : terms) if (!t.isEmpty() && (title.contains(t) || t.contains(title))) {
            hits++;
            break;
        }
        return Math.round(100f * hits / criteria);
    }

    private List<JsonObject> matchingCandidates(JsonObject job) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            if (str(u, "_id").equals(str(job, "userId")) || !bool(obj(u, "employeeInformation"), "isComplete")) continue;
            if (s.blockedEitherWay(str(u, "_id"), str(job, "userId"))) continue;
            if (matchRate(job, u) > 0) out.add(u);
        }
        out.sort(Comparator.comparingInt((JsonObject u) -> matchRate(job, u)).reversed());
        return out;
    }

    private JsonArray matchingProfiles(JsonObject job) {
        JsonArray out = new JsonArray();
        for (JsonObject u : matchingCandidates(job)) {
            if (out.size() == 5) break;
            JsonObject m = candidateCard(u, str(job, "userId"), jobLat(job), jobLng(job));
            JsonObject ee = obj(u, "employeeInformation");
            m.addProperty("isIsStudent", bool(ee, "isStudent"));
            m.addProperty("matchRate", matchRate(job, u));
            out.add(m);
        }
        return out;
    }

    private Http.Resp employerActiveJobs(Http.Req r) {
        String uid = auth(r);
        String search = lower(r.q(SEARCH_TEXT)).trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : s.jobs.values())
            if (uid.equals(str(j, "userId")) && !bool(j, "isArchived") && !bool(j, "isExpired")
                    && lower(str(j, "jobTitle")).contains(search)) list.add(j);
        list.sort(Comparator.comparing((JsonObject j) -> lower(str(j, "publishedAt"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject j : page(list, r, 20)) {
            String id = str(j, "_id");
            JsonObject a = new JsonObject();
            a.addProperty("_id", id);
            a.addProperty("jobTitle", str(j, "jobTitle"));
            a.addProperty("invitations", countConversations(id, c -> c.invited));
            a.addProperty("applications", countConversations(id, c -> c.applied));
            a.addProperty("uniqueViews", num(j, "uniqueViews").intValue());
            a.addProperty("totalViews", num(j, "totalViews").intValue());
            a.addProperty("isUnderReview", bool(j, "isUnderReview"));
            a.add("location", j.get("location"));
            a.addProperty("state", companyField(j, "companyState"));
            a.addProperty("city", companyField(j, "companyCity"));
            a.addProperty("subLocality", companyField(j, "companySubLocality"));
            a.addProperty("latitude", jobLat(j));
            a.addProperty("longitude", jobLng(j));
            a.add("matchingProfiles", matchingProfiles(j));
            out.add(a);
        }
        return ok("Active jobs", out);
    }

    private Http.Resp employerActiveJobTitles(Http.Req r) {
        String uid = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : s.jobs.values()) if (uid.equals(str(j, "userId")) && active(j)) list.add(j);
        JsonArray out = new JsonArray();
        for (JsonObject j : page(list, r, 50)) {
            JsonObject a = new JsonObject();
            a.addProperty("_id", str(j, "_id"));
            a.addProperty("jobTitle", str(j, "jobTitle"));
            out.add(a);
        }
        return ok("Active jobs", out);
    }

    private JsonObject archiveCard(JsonObject j, int type) {
        JsonObject a = jobCard(j, null, null, null);
        a.remove("isFavourite");
        a.addProperty("type", type);
        a.addProperty("isExpired", bool(j, "isExpired"));
        return a;
    }

    private Http.Resp employerArchivedJobs(Http.Req r) {
        String uid = auth(r);
        String search = lower(r.q(SEARCH_TEXT)).trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject j : s.jobs.values())
            if (uid.equals(str(j, "userId")) && (bool(j, "isArchived") || bool(j, "isExpired"))
                    && lower(str(j, "jobTitle")).contains(search)) list.add(j);
        JsonArray out = new JsonArray();
        for (JsonObject j : page(list, r, 20)) {
            String id = str(j, "_id");
            JsonObject a = archiveCard(j, 1);
            a.addProperty("invitations", countConversations(id, c -> c.invited));
            a.addProperty("applications", countConversations(id, c -> c.applied));
            a.addProperty("jobCity", companyField(j, "companyCity"));
            a.addProperty("jobState", companyField(j, "companyState"));
            a.addProperty("jobSubLocality", companyField(j, "companySubLocality"));
            a.add("location", j.get("location"));
            a.add("matchingProfiles", matchingProfiles(j));
            out.add(a);
        }
        return ok("Archived jobs", out);
    }

    private Http.Resp candidateArchivedJobs(Http.Req r) {
        String uid = auth(r);
        String search = lower(r.q(SEARCH_TEXT)).trim();
        List<JsonObject> out = new ArrayList<>();
        for (Store.Conversation c : s.conversations.values()) {
            JsonObject j = s.jobs.get(c.jobId);
            if (j == null || !c.candidateId.equals(uid) || !lower(str(j, "jobTitle")).contains(search)) continue;
            boolean hired = strings(j.get("hired")).contains(uid);
            boolean closed = bool(j, "isArchived") || bool(j, "isExpired");
            if (!hired && !closed && !c.rejected && !c.invitationRejected) continue;
            JsonObject a = archiveCard(j, 0);
            a.addProperty("isHired", hired);
            a.addProperty("isRejected", !hired && (c.rejected || c.invitationRejected || closed));
            out.add(a);
        }
        return ok("Archived jobs", Http.array(page(out, r, 20)));
    }

    // ------------------------------------------------------------------ candidates

    /** A candidate as the employer's lists read it (HireCandidates, EmployerFav, MatchingProfile, SimilarCandidate). */
    private JsonObject candidateCard(JsonObject u, String viewer, Double lat, Double lng) {
        JsonObject ee = obj(u, "employeeInformation");
        JsonObject c = new JsonObject();
        String id = str(u, "_id");
        c.addProperty("_id", id);
        c.addProperty("candidateId", id);
        c.addProperty("firstName", str(u, "firstName"));
        c.addProperty("lastName", str(u, "lastName"));
        c.addProperty("profilePhoto", str(u, "profilePhoto"));
        c.add("pastJobTitles", Store.copyArray(ee == null ? null : ee.get("pastJobTitles")));
        c.add("futureJobTitles", Store.copyArray(ee == null ? null : ee.get("futureJobTitles")));
        c.add("skills", Store.copyArray(ee == null ? null : ee.get("skills")));
        JsonObject address = obj(ee, "address");
        c.addProperty("city", str(address, "city"));
        c.addProperty("state", str(address, "state"));
        c.addProperty("subLocality", str(address, "subLocality"));
        c.addProperty("isStudent", bool(ee, "isStudent"));
        c.addProperty("experienceInMonths", num(ee, "experienceInMonths") == null ? 0 : num(ee, "experienceInMonths").intValue());
        c.addProperty("description", str(obj(ee, "description"), "text"));
        List<String> titles = strings(ee == null ? null : ee.get("futureJobTitles"));
        if (titles.isEmpty()) titles = strings(ee == null ? null : ee.get("pastJobTitles"));
        c.addProperty("jobTitle", titles.isEmpty() ? null : titles.get(0));
        c.addProperty("expectedSalary", str(ee, "expectedSalary"));
        c.addProperty("expectedSalaryType", str(ee, "expectedSalaryType"));
        c.addProperty("isFavourite", viewer != null && s.favouriteCandidates.getOrDefault(viewer, Map.of()).containsKey(id));
        c.addProperty("isOnline", s.isOnline(id));
        Double d = distance(lat, lng, parseDouble(str(u, "latitude")), parseDouble(str(u, "longitude")));
        if (d != null) c.addProperty("distance", Math.round(d * 10) / 10.0);
        return c;
    }

    private boolean candidateMatches(JsonObject u, Http.Req r, Double lat, Double lng) {
        JsonObject ee = obj(u, "employeeInformation");
        String text = lower(fullName(u) + " " + String.join(" ", candidateTerms(u)) + " " + str(obj(ee, "description"), "text"));
        String search = r.q(SEARCH_TEXT);
        if (search != null && !search.trim().isEmpty() && !text.contains(search.trim().toLowerCase())) return false;
        Double exp = num(ee, "experienceInMonths");
        Double expMin = parseDouble(r.q(PARAM_EXPERIENCE_MIN)), expMax = parseDouble(r.q(PARAM_EXPERIENCE_MAX));
        if (expMax != null && expMax > 0 && ((exp == null ? 0 : exp) > expMax || (exp == null ? 0 : exp) < (expMin == null ? 0 : expMin))) return false;
        if (Boolean.parseBoolean(r.q(PARAM_IS_STUDENT)) && !bool(ee, "isStudent")) return false;
        List<String> genders = strings(parse(r.q(GENDER)));
        if (!genders.isEmpty() && !Store.lowerSet(genders).contains(lower(str(u, "gender")))) return false;
        String salaryType = r.q(SALARY_TYPE);
        if (salaryType != null && !salaryType.equalsIgnoreCase(str(ee, "expectedSalaryType"))) return false;
        Double min = parseDouble(r.q(PARAM_SALARY_MIN) != null ? r.q(PARAM_SALARY_MIN) : r.q(SALARY_MIN));
        Double max = parseDouble(r.q(PARAM_SALARY_MAX) != null ? r.q(PARAM_SALARY_MAX) : r.q(SALARY_MAX));
        if (!bool(ee, "isNegotiable") && !between(num(ee, "expectedSalary"), min, max)) return false;
        List<String> education = strings(parse(r.q(EDUCATION)));
        if (!education.isEmpty()) {
            Set<String> levels = Store.lowerSet(education);
            boolean hit = false;
            JsonElement list = ee == null ? null : ee.get("education");
            if (list != null && list.isJsonArray())
                for (JsonElement e : list.getAsJsonArray()) hit |= e.isJsonObject() && levels.contains(lower(str(e.getAsJsonObject(), "level")));
            if (!hit) return false;
        }
        if (Boolean.parseBoolean(r.q(WITH_RESUME)) && str(ee, "resume") == null) return false;
        if (Boolean.parseBoolean(r.q(WITH_PHOTO)) && str(u, "profilePhoto") == null) return false;
        if (Boolean.parseBoolean(r.q(WITH_VIDEO)) && str(obj(ee, "description"), "video") == null) return false;
        if (Boolean.parseBoolean(r.q(IS_ONLINE)) && !s.isOnline(str(u, "_id"))) return false;
        if (!keywordsMatch(r, text)) return false;
        if (everywhere(r)) return true;
        Double radius = radiusKm(r);
        Double d = distance(lat, lng, parseDouble(str(u, "latitude")), parseDouble(str(u, "longitude")));
        return radius == null || d == null || d <= radius;
    }

    private Http.Resp hireCandidates(Http.Req r) {
        String viewer = r.q(USER_ID);
        Double lat = parseDouble(r.q(LATITUDE)), lng = parseDouble(r.q(LONGITUDE));
        JsonObject forJob = r.q(PARAM_JOB_ID) == null ? null : s.jobs.get(r.q(PARAM_JOB_ID));
        List<JsonObject> pool = forJob != null ? matchingCandidates(forJob) : new ArrayList<>(s.users.values());
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : pool) {
            String id = str(u, "_id");
            if (id.equals(viewer) || !bool(obj(u, "employeeInformation"), "isComplete")) continue;
            if ("limited".equalsIgnoreCase(str(u, "privacyType"))) continue;
            if (viewer != null && s.blockedEitherWay(viewer, id)) continue;
            if (candidateMatches(u, r, lat, lng)) hits.add(u);
        }
        if (forJob == null)
            hits.sort(Comparator.comparingDouble((JsonObject u) -> {
                Double d = distance(lat, lng, parseDouble(str(u, "latitude")), parseDouble(str(u, "longitude")));
                return d == null ? Double.MAX_VALUE : d;
            }));
        JsonArray out = new JsonArray();
        for (JsonObject u : page(hits, r, 20)) out.add(candidateCard(u, viewer, lat, lng));
        return ok("Candidates", out);
    }

    /** The employer's hired candidates, one card (HireCandidates) per hire, with the job it was for. */
    private Http.Resp hiredCandidates(Http.Req r) {
        String uid = auth(r);
        if (r.q(USER_ID) != null && !uid.equals(r.q(USER_ID))) throw fail(403, "You can only read your own hires");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : s.jobs.values()) {
            if (!uid.equals(str(j, "userId"))) continue;
            for (String cid : strings(j.get("hired"))) {
                JsonObject u = s.users.get(cid);
                if (u == null) continue;
                JsonObject card = candidateCard(u, uid, null, null);
                card.addProperty("jobId", str(j, "_id"));
                card.addProperty("jobTitle", str(j, "jobTitle"));
                out.add(card);
            }
        }
        return ok("Hired candidates", Http.array(page(out, r, 20)));
    }

    private Http.Resp employerInvited(Http.Req r) {
        String uid = auth(r);
        Double lat = parseDouble(r.q(LATITUDE)), lng = parseDouble(r.q(LONGITUDE));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Conversation c : s.conversations.values()) {
            JsonObject u = s.users.get(c.candidateId), j = s.jobs.get(c.jobId);
            if (!c.employerId.equals(uid) || !c.invited || u == null || j == null || !candidateMatches(u, r, lat, lng)) continue;
            JsonObject card = candidateCard(u, uid, lat, lng);
            card.addProperty("jobId", c.jobId);
            card.addProperty("jobTitle", str(j, "jobTitle"));
            out.add(card);
        }
        return ok("Invited candidates", Http.array(page(out, r, 20)));
    }

    private Http.Resp employerFavourites(Http.Req r) {
        String uid = auth(r);
        Double lat = parseDouble(r.q(LATITUDE)), lng = parseDouble(r.q(LONGITUDE));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> e : s.favouriteCandidates.getOrDefault(uid, Map.of()).entrySet()) {
            JsonObject u = s.users.get(e.getKey());
            if (u == null || !candidateMatches(u, r, lat, lng)) continue;
            JsonObject card = candidateCard(u, uid, lat, lng);
            card.addProperty("jobId", e.getValue());
            JsonObject j = e.getValue() == null ? null : s.jobs.get(e.getValue());
            if (j != null) card.addProperty("jobTitle", str(j, "jobTitle"));
            out.add(card);
        }
        return ok("Favourite candidates", Http.array(page(out, r, 20)));
    }

    // ------------------------------------------------------------------ favourites, invitations

    private static Http.Resp favAnswer(boolean fav, String what) {
        Http.Resp base = ok(fav ? what + " added to favourites" : what + " removed from favourites", null);
        JsonObject o = Http.GSON.fromJson(new String(base.body, StandardCharsets.UTF_8), JsonObject.class);
        o.addProperty("isFav", fav);
        return Http.json(200, o);
    }

    private Http.Resp favouriteJob(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        String jobId = job(str(b, "jobId")).get("_id").getAsString();
        boolean fav = bool(b, "isFavourite");
        Set<String> set = s.favouriteJobs.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (fav) set.add(jobId);
        else set.remove(jobId);
        return favAnswer(fav, "Job");
    }

    private Http.Resp favouriteCandidate(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        String cid = str(b, "candidateId");
        user(cid);
        boolean fav = bool(b, "isFavourite");
        Map<String, String> map = s.favouriteCandidates.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        if (fav) map.put(cid, str(b, "jobId"));
        else map.remove(cid);
        return favAnswer(fav, "Candidate");
    }

    private Http.Resp answerInvitation(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        Store.Conversation c = s.conversations.get(str(b, "chatId"));
        if (c == null || !c.candidateId.equals(uid)) throw fail(404, "Invitation not found");
        if (!c.invited) throw fail(400, "This invitation has already been answered");
        String mode = lower(str(b, "mode"));
        boolean accept = mode.startsWith("accept");
        if (!accept && !mode.startsWith("reject")) throw fail(400, "mode must be accept or reject");
        c.invited = false;
        if (accept) c.applied = true;
        else c.invitationRejected = true;
        JsonObject job = s.jobs.get(c.jobId);
        s.notifyUser(c.employerId, fullName(s.users.get(uid)) + (accept ? " accepted" : " declined") + " your invitation for "
                + (job == null ? "a job" : str(job, "jobTitle")), c.jobId, str(s.users.get(uid), "profilePhoto"));
        return ok(accept ? "Invitation accepted" : "Invitation declined", null);
    }

    // ------------------------------------------------------------------ chats

    private JsonObject chatCard(Store.Conversation c, String viewer) {
        JsonObject cand = s.users.get(c.candidateId), emp = s.users.get(c.employerId), job = s.jobs.get(c.jobId);
        JsonObject er = obj(emp, "employerInformation");
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("candidateId", c.candidateId);
        o.addProperty("candidateFirstName", str(cand, "firstName"));
        o.addProperty("candidateLastName", str(cand, "lastName"));
        o.addProperty("candidatePhoto", str(cand, "profilePhoto"));
        o.addProperty("employerId", c.employerId);
        o.addProperty("employerFirstName", str(er, "companyName") != null ? str(er, "companyName") : str(emp, "firstName"));
        o.addProperty("employerLastName", str(er, "companyName") != null ? "" : str(emp, "lastName"));
        o.addProperty("employerPhoto", str(er, "companyProfilePhoto"));
        o.addProperty("isEmployerOnline", s.isOnline(c.employerId));
        o.addProperty("isCandidateOnline", s.isOnline(c.candidateId));
        o.addProperty("jobId", c.jobId);
        o.addProperty("jobTitle", str(job, "jobTitle"));
        o.addProperty("jobType", str(job, "jobType"));
        o.addProperty("currency", str(job, "currency"));
        o.add("payRate", job == null || job.get("payRate") == null ? null : job.get("payRate").deepCopy());
        o.addProperty("isNegotiable", bool(job, "isNegotiable"));
        JsonObject last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        o.addProperty("lastMessage", str(last, "body"));
        o.addProperty("lastMessageTime", str(last, "dateTime"));
        o.addProperty("lastMessageDateTime", str(last, "dateTime"));
        o.addProperty("updatedAt", c.updatedAt);
        o.addProperty("unread", c.unreadFor(viewer));
        return o;
    }

    private Http.Resp chatList(Http.Req r) {
        String uid = auth(r);
        String userId = r.q(USER_ID) != null ? r.q(USER_ID) : uid;
        if (!userId.equals(uid)) throw fail(403, "You can only read your own chats");
        boolean asEmployer = "employer".equalsIgnoreCase(r.q(PARAM_TYPE));
        String jobId = r.q(PARAM_JOB_ID);
        String search = lower(r.q(SEARCH_TEXT)).trim();
        List<Store.Conversation> list = new ArrayList<>();
        for (Store.Conversation c : s.conversations.values()) {
            if (!(asEmployer ? c.employerId : c.candidateId).equals(uid) || !c.visibleTo(uid)) continue;
            if (jobId != null && !jobId.equals(c.jobId)) continue;
            JsonObject other = s.users.get(asEmployer ? c.candidateId : c.employerId);
            JsonObject job = s.jobs.get(c.jobId);
            if (!search.isEmpty() && !lower(fullName(other) + " " + str(job, "jobTitle")).contains(search)) continue;
            list.add(c);
        }
        list.sort(Comparator.comparing((Store.Conversation c) -> lower(c.updatedAt)).reversed());
        JsonArray out = new JsonArray();
        for (Store.Conversation c : list) out.add(chatCard(c, uid));
        return ok("Chats", out);
    }

    private Http.Resp chatHistory(Http.Req r) {
        String uid = auth(r);
        String candidateId = r.q(PARAM_CANDIDATE_ID), employerId = r.q(PARAM_EMPLOYER_ID), jobId = r.q(PARAM_JOB_ID);
        if (!uid.equals(candidateId) && !uid.equals(employerId)) throw fail(403, "You are not part of this chat");
        JsonObject job = job(jobId);
        JsonObject cand = user(candidateId), emp = user(employerId);
        Store.Conversation c = s.conversation(candidateId, employerId, jobId);
        JsonObject er = obj(emp, "employerInformation");
        JsonObject d = new JsonObject();
        d.addProperty("_id", c == null ? null : c.id);
        d.addProperty("candidatePhoto", str(cand, "profilePhoto"));
        d.addProperty("employerPhoto", str(er, "companyProfilePhoto"));
        d.addProperty("jobTitle", str(job, "jobTitle"));
        d.addProperty("currency", str(job, "currency"));
        d.add("payRate", job.get("payRate") == null ? null : job.get("payRate").deepCopy());
        d.addProperty("isNegotiable", bool(job, "isNegotiable"));
        d.addProperty("employerFirstName", str(er, "companyName") != null ? str(er, "companyName") : str(emp, "firstName"));
        d.addProperty("employerLastName", str(er, "companyName") != null ? "" : str(emp, "lastName"));
        d.addProperty("candidateFirstName", str(cand, "firstName"));
        d.addProperty("candidateLastName", str(cand, "lastName"));
        boolean hired = strings(job.get("hired")).contains(candidateId);
        boolean filled = !hired && (bool(job, "isArchived") || bool(job, "isExpired"));
        d.addProperty("isApplied", c != null && c.applied);
        d.addProperty("isInterested", c != null && c.applied && !c.invited);
        d.addProperty("isInvited", c != null && c.invited);
        d.addProperty("candidateRejected", c != null && c.rejected);
        d.addProperty("isInvitationRejected", c != null && c.invitationRejected);
        d.addProperty("isUnderReview", bool(job, "isUnderReview"));
        d.addProperty("isRejected", c != null && (c.rejected || (filled && strings(job.get("hired")).size() > 0)));
        boolean blocked = s.blockedEitherWay(candidateId, employerId);
        d.addProperty("isEmployerBlocked", blocked);
        d.addProperty("isCandidateBlocked", blocked);
        d.addProperty("isArchived", bool(job, "isArchived"));
        d.addProperty("isHired", hired);
        d.addProperty("isError", false);
        JsonArray chats = new JsonArray();
        if (c != null) {
            int from = c.deletedAt.getOrDefault(uid, 0), end = c.messages.size();
            String firstId = r.q(PARAM_FIRST_ID);
            if (firstId != null)
                for (int i = from; i < c.messages.size(); i++)
                    if (firstId.equals(str(c.messages.get(i), "_id"))) end = i;
            int limit = Math.max(1, qInt(r, LIMIT, 20));
            for (int i = Math.max(from, end - limit); i < end; i++) chats.add(c.messages.get(i).deepCopy());
            s.markRead(c, uid);
        }
        d.add("chats", chats);
        return ok("Chat", d);
    }

    private Http.Resp deleteChat(Http.Req r) {
        String uid = auth(r);
        if (r.q(USER_ID) != null && !uid.equals(r.q(USER_ID))) throw fail(403, "You can only delete your own chats");
        Store.Conversation c = s.conversations.get(r.q(WireNames.CHAT_ID));
        if (c == null || (!c.candidateId.equals(uid) && !c.employerId.equals(uid))) throw fail(404, "Chat not found");
        c.deletedAt.put(uid, c.messages.size());
        s.markRead(c, uid);
        return ok("Chat deleted", null);
    }

    private Http.Resp prePopulate(Http.Req r) {
        JsonObject byRole = obj(obj(s.catalog, "prePopulate"), lower(r.q(PARAM_ROLE)));
        JsonElement list = byRole == null ? null : byRole.get(r.q(PARAM_TYPE));
        JsonArray out = new JsonArray();
        for (String m : strings(list)) {
            JsonObject o = new JsonObject();
            o.addProperty("message", m);
            out.add(o);
        }
        return ok("Messages", out);
    }

    private Http.Resp block(Http.Req r) {
        String uid = auth(r);
        JsonObject b = r.json();
        String target = "employer".equalsIgnoreCase(str(b, "role")) ? str(b, "employerId") : str(b, "candidateId");
        if (target == null || target.equals(uid)) throw fail(400, "Choose whom to block");
        user(target);
        s.blocks.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(target);
        return ok("User blocked successfully", null);
    }

    private Http.Resp unblock(Http.Req r) {
        String uid = auth(r);
        String target = str(r.json(), "blockedUserId");
        if (target == null || !s.blocks.getOrDefault(uid, Set.of()).remove(target)) {
            // the chat screen unblocks whichever side holds the block
            boolean removed = false;
            for (Store.Conversation c : s.conversations.values()) {
                String other = c.candidateId.equals(uid) ? c.employerId : c.employerId.equals(uid) ? c.candidateId : null;
                if (other != null && (target == null || target.equals(other)))
                    removed |= s.blocks.getOrDefault(uid, Set.of()).remove(other);
            }
            if (!removed) throw fail(400, "This user is not blocked");
        }
        return ok("User unblocked successfully", null);
    }

    private Http.Resp blockedUsers(Http.Req r) {
        String uid = auth(r);
        JsonArray out = new JsonArray();
        for (String id : s.blocks.getOrDefault(uid, Set.of())) {
            JsonObject u = s.users.get(id);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("_id", id);
            o.addProperty("firstName", str(u, "firstName"));
            o.addProperty("lastName", str(u, "lastName"));
            JsonObject ee = new JsonObject();
            ee.addProperty("profilePhoto", str(u, "profilePhoto"));
            o.add("employeeInformation", ee);
            JsonObject er = new JsonObject();
            er.addProperty("companyName", str(obj(u, "employerInformation"), "companyName"));
            er.addProperty("companyLogo", str(obj(u, "employerInformation"), "companyProfilePhoto"));
            o.add("employerInformation", er);
            out.add(o);
        }
        return ok("Blocked users", out);
    }

    private Http.Resp callEmployer(Http.Req r) {
        JsonObject b = r.json();
        JsonObject job = job(str(b, "jobId"));
        JsonObject emp = user(str(job, "userId"));
        if (job.has("receiveCalls") && !bool(job, "receiveCalls")) throw fail(400, "The employer does not take calls for this job");
        boolean same = !job.has("isPhoneSame") || bool(job, "isPhoneSame");
        String phone = same || str(job, "phone") == null ? str(obj(emp, "employerInformation"), "companyPhone") : str(job, "phone");
        if (phone == null) throw fail(400, "The employer has no phone number");
        JsonObject caller = s.users.get(str(b, "candidateId"));
        s.notifyUser(str(emp, "_id"), fullName(caller) + " is calling about " + str(job, "jobTitle"), str(job, "_id"),
                caller == null ? null : str(caller, "profilePhoto"));
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("countryCode", str(obj(emp, "employerInformation"), "countryCode"));
        return ok(phone, data);
    }

    private Http.Resp report(Http.Req r, String kind) {
        String uid = auth(r);
        JsonObject b = r.json();
        if (str(b, "reportReason") == null || str(b, "reportReason").trim().isEmpty()) throw fail(400, "Please choose a reason");
        if (kind.equals("job")) job(str(b, "jobId"));
        else user(str(b, "userId"));
        JsonObject rep = b.deepCopy();
        rep.addProperty("kind", kind);
        rep.addProperty("reportedBy", uid);
        rep.addProperty("createdAt", Store.now());
        s.reports.add(rep);
        return ok(kind.equals("job") ? "Job reported. Thank you" : "User reported. Thank you", null);
    }

    // ------------------------------------------------------------------ notifications, settings

    private Http.Resp notifications(Http.Req r) {
        String uid = auth(r);
        List<JsonObject> all = new ArrayList<>(s.notifications.getOrDefault(uid, List.of()));
        java.util.Collections.reverse(all);
        String lastId = r.q(PARAM_LAST_ID);
        int start = 0;
        if (lastId != null) for (int i = 0; i < all.size(); i++) if (lastId.equals(str(all.get(i), "_id"))) start = i + 1;
        int limit = Math.max(1, qInt(r, LIMIT, 20));
        return ok("Notifications", Http.array(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + limit))));
    }

    private Http.Resp readNotification(Http.Req r) {
        String uid = auth(r);
        String id = str(r.json(), "notificationId");
        for (JsonObject n : s.notifications.getOrDefault(uid, List.of()))
            if (n.get("_id").getAsString().equals(id)) {
                n.addProperty("isRead", true);
                n.addProperty("updatedAt", Store.now());
                return ok("Notification read", null);
            }
        throw fail(404, "Notification not found");
    }

    private Http.Resp clearNotifications(Http.Req r) {
        s.notifications.remove(auth(r));
        return ok("Notifications cleared", null);
    }

    private Http.Resp notificationSettings(Http.Req r) {
        JsonObject u = user(auth(r));
        JsonObject n = child(u, "notifications");
        for (Map.Entry<String, JsonElement> e : r.json().entrySet())
            if (!e.getKey().equals("userId") && !e.getKey().equals("privacyType")) n.add(e.getKey(), e.getValue().deepCopy());
        return ok("Notification settings saved", s.publicUser(u));
    }

    private Http.Resp privacy(Http.Req r) {
        JsonObject u = user(auth(r));
        String type = lower(str(r.json(), "privacyType"));
        if (type.isEmpty()) throw fail(400, "privacyType is required");
        u.addProperty("privacyType", type);
        child(u, "notifications").addProperty("privacyType", type);
        return ok("Privacy settings saved", s.publicUser(u));
    }

    // ------------------------------------------------------------------ counts, constants, catalogues

    private Http.Resp moreNumbers(Http.Req r) {
        String uid = auth(r);
        int candidatesApplied = 0, applied = 0, invited = 0, invitedByEmployer = 0, activeJobs = 0, favourites = 0;
        for (Store.Conversation c : s.conversations.values()) {
            JsonObject j = s.jobs.get(c.jobId);
            if (j == null || !active(j)) continue;
            if (c.employerId.equals(uid) && c.applied) candidatesApplied++;
            if (c.employerId.equals(uid) && c.invited) invited++;
            if (c.candidateId.equals(uid) && c.applied && !c.invitationRejected) applied++;
            if (c.candidateId.equals(uid) && c.invited) invitedByEmployer++;
        }
        for (JsonObject j : s.jobs.values()) if (uid.equals(str(j, "userId")) && active(j)) activeJobs++;
        for (String id : s.favouriteJobs.getOrDefault(uid, Set.of())) if (s.jobs.containsKey(id) && active(s.jobs.get(id))) favourites++;
        JsonObject d = new JsonObject();
        d.addProperty("candidatesApplied", candidatesApplied);
        d.addProperty("applied", applied);
        d.addProperty("invited", invited);
        d.addProperty("favourites", favourites);
        d.addProperty("invitedByEmployer", invitedByEmployer);
        d.addProperty("activeJobs", activeJobs);
        return ok("Numbers", d);
    }

    private Http.Resp unreadCounts(Http.Req r) {
        String uid = auth(r);
        int chats = 0, notes = 0;
        for (Store.Conversation c : s.conversations.values())
            if ((c.candidateId.equals(uid) || c.employerId.equals(uid)) && c.visibleTo(uid)) chats += c.unreadFor(uid);
        for (JsonObject n : s.notifications.getOrDefault(uid, List.of())) if (!bool(n, "isRead")) notes++;
        JsonObject d = new JsonObject();
        d.addProperty("count", chats);
        d.addProperty("notificationCount", notes);
        return ok("Unread counts", d);
    }

    private Http.Resp constants(Http.Req r) {
        JsonObject c = s.catalog.getAsJsonObject("constants").deepCopy();
        c.remove("accessKeyId");
        c.remove("secretKey");
        return ok("Constants", c);
    }

    private Http.Resp awsCredentials(Http.Req r) {
        JsonObject c = s.catalog.getAsJsonObject("constants");
        if (r.q(SECRET_TOKEN) == null || !r.q(SECRET_TOKEN).equals(str(c, "secretToken"))) throw fail(403, "Invalid secret token");
        JsonObject d = new JsonObject();
        for (String k : List.of("accessKeyId", "secretKey", "googleAPIKey")) d.add(k, c.get(k));
        return ok("Credentials", d);
    }

    private Http.Resp autocomplete(Http.Req r) {
        String text = lower(r.q(TEXT)).trim();
        JsonObject lists = s.catalog.getAsJsonObject("autocomplete");
        String[][] kinds = {{JOB_TITLE_FLAG, "jobTitles", "isJobTitle"}, {SKILL_FLAG, "skills", "isSkill"},
                {UNIVERSITY_FLAG, "universities", "isUniversity"}, {MAJOR_FLAG, "majors", "isMajor"}};
        JsonArray out = new JsonArray();
        for (String[] k : kinds) {
            if (!Boolean.parseBoolean(r.q(k[0]))) continue;
            Set<String> values = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            values.addAll(strings(lists.get(k[1])));
            // values that users and employers have entered count too
            for (JsonObject j : s.jobs.values()) {
                if (k[1].equals("jobTitles") && str(j, "jobTitle") != null) values.add(str(j, "jobTitle"));
                if (k[1].equals("skills")) values.addAll(strings(j.get("skills")));
            }
            for (JsonObject u : s.users.values()) {
                JsonObject ee = obj(u, "employeeInformation");
                if (k[1].equals("jobTitles")) {
                    values.addAll(strings(ee == null ? null : ee.get("pastJobTitles")));
                    values.addAll(strings(ee == null ? null : ee.get("futureJobTitles")));
                }
                if (k[1].equals("skills")) values.addAll(strings(ee == null ? null : ee.get("skills")));
            }
            List<String> starts = new ArrayList<>(), contains = new ArrayList<>();
            for (String v : values) {
                String lv = v.toLowerCase();
                if (lv.startsWith(text)) starts.add(v);
                else if (lv.contains(text)) contains.add(v);
            }
            starts.addAll(contains);
            for (String v : starts.subList(0, Math.min(20, starts.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("_id", Store.sha256(k[1] + v).substring(0, 24));
                o.addProperty(k[1], v);
                for (String[] f : kinds) o.addProperty(f[2], f == k);
                out.add(o);
            }
        }
        return ok("Suggestions", out);
    }

    /** Salary bounds per salary type in a country: of open jobs for candidates, of candidates' expectations for employers. */
    private Http.Resp minMax(Http.Req r, boolean ofCandidates) {
        String country = r.q(COUNTRY_OF_SALARIES);
        Map<String, double[]> bounds = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Function<String, Boolean> inCountry = c -> country == null || c == null || country.equalsIgnoreCase(c);
        if (ofCandidates) {
            for (JsonObject u : s.users.values()) {
                JsonObject ee = obj(u, "employeeInformation");
                Double v = num(ee, "expectedSalary");
                if (v == null || v <= 0 || !bool(ee, "isComplete")) continue;
                String c = str(ee, "countryCode") != null ? str(ee, "countryCode") : str(u, "country");
                if (inCountry.apply(c) || inCountry.apply(str(ee, "country"))) widen(bounds, str(ee, "expectedSalaryType"), v);
            }
        } else {
            for (JsonObject j : s.jobs.values()) {
                Double v = pay(j);
                if (v == null || v <= 0 || !active(j)) continue;
                if (inCountry.apply(str(j, "country")) || inCountry.apply(str(j, "countryCode")))
                    widen(bounds, str(obj(j, "payRate"), "type") != null ? str(obj(j, "payRate"), "type") : str(j, "salaryType"), v);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : bounds.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("type", e.getKey());
            o.addProperty("min", (long) Math.floor(e.getValue()[0]));
            o.addProperty("max", (long) Math.ceil(e.getValue()[1]));
            out.add(o);
        }
        return ok("Salaries", out);
    }

    private static void widen(Map<String, double[]> bounds, String type, double v) {
        double[] b = bounds.computeIfAbsent(type == null ? "Hourly" : type, k -> new double[]{v, v});
        b[0] = Math.min(b[0], v);
        b[1] = Math.max(b[1], v);
    }
}
