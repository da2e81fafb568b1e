package com.jalrorio.io.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrorio.standin.StandInServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The job board stand-in (stubs/server) over plain HTTP: sign up, log in, post a job, find it in the job list. */
public class StandInServerTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void start() {
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            in.transferTo(body);
        }
        JsonObject o = JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("statusCode in the body matches the HTTP status", status, o.get("statusCode").getAsInt());
        return o;
    }

    @Test
    public void signupLoginPostAndFindJob() throws IOException {
        JsonObject signup = call("POST", "/user", null, "{\"firstName\":\"Erin\",\"lastName\":\"Diaz\","
                + "\"email\":\"erin@example.com\",\"password\":\"secret1\",\"deviceType\":\"ANDROID\","
                + "\"locationLatitude\":\"30.27\",\"locationLongitude\":\"-97.74\"}");
        String userId = signup.getAsJsonObject("data").getAsJsonObject("userInfo").get("_id").getAsString();

        assertEquals(400, call("POST", "/user", null, "{\"firstName\":\"Erin\",\"email\":\"erin@example.com\","
                + "\"password\":\"secret1\"}").get("statusCode").getAsInt());
        assertEquals(400, call("POST", "/user/auth", null, "{\"email\":\"erin@example.com\",\"password\":\"wrong1\"}")
                .get("statusCode").getAsInt());
        JsonObject login = call("POST", "/user/auth", null, "{\"email\":\"erin@example.com\",\"password\":\"secret1\"}");
        String token = login.getAsJsonObject("data").get("authToken").getAsString();
        assertEquals(userId, login.getAsJsonObject("data").getAsJsonObject("userInfo").get("_id").getAsString());

        String categoryId = call("GET", "/admin/categories", null, null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("_id").getAsString();
        String job = "{\"jobTitle\":\"Night Baker\",\"categoryId\":\"" + categoryId + "\",\"latitude\":\"30.27\","
                + "\"longitude\":\"-97.74\",\"jobDescriptionText\":\"Bread\",\"skills\":[\"Baking\"],"
                + "\"numberOfPositions\":1,\"payRate\":{\"type\":\"Hourly\",\"value\":16.0},\"companyName\":\"Crumb\"}";
        assertEquals(401, call("POST", "/employer/job", "not-a-token", job).get("statusCode").getAsInt());
        String jobId = call("POST", "/employer/job", token, job).getAsJsonObject("data").get("_id").getAsString();

        // another user nearby finds it; the poster does not see their own job
        JsonObject other = call("POST", "/user", null, "{\"firstName\":\"Sam\",\"email\":\"sam@example.com\","
                + "\"password\":\"secret2\"}");
        String otherId = other.getAsJsonObject("data").getAsJsonObject("userInfo").get("_id").getAsString();
        String near = "/user/jobs?latitude=30.30&longitude=-97.70&radius=50.0&isEverywhere=false&skip=0&limit=20&userId=";
        JsonArray found = call("GET", near + otherId + "&searchText=baker", null, null).getAsJsonArray("data");
        assertEquals(1, found.size());
        JsonObject card = found.get(0).getAsJsonObject();
        assertEquals(jobId, card.get("_id").getAsString());
        assertEquals("Night Baker", card.get("jobTitle").getAsString());
        assertEquals("Crumb", card.get("companyName").getAsString());
        assertTrue(card.get("distance").getAsDouble() < 10);
        assertEquals(0, call("GET", near + userId, null, null).getAsJsonArray("data").size());
        String far = "/user/jobs?latitude=51.50&longitude=-0.12&radius=50.0&isEverywhere=false&userId=" + otherId;
        assertEquals(0, call("GET", far, null, null).getAsJsonArray("data").size());

        JsonElement details = call("GET", "/employer/job?jobId=" + jobId + "&userId=" + otherId, null, null).get("data");
        assertNotNull(details);
        assertEquals(1, details.getAsJsonObject().get("totalViews").getAsInt());
    }
}
