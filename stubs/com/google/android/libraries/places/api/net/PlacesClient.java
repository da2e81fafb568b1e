// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK: the served
// versions, 6.x, drag in appcompat 1.6, Compose and Kotlin 2.4, which this build cannot take).
// It asks a place service over HTTP and hands back its answers through gms Tasks.
//
// The service (base URL: system property "jalrorio.server" when set, else
// https://maps.googleapis.com/maps/api/place) gets plain GET requests and answers JSON:
//
//   GET <base>/places/autocomplete?input=<text>&sessiontoken=<token>
//       [&types=<type filter, lower case, e.g. address>][&key=<API key>][&language=<e.g. en>]
//   200 {"predictions":[{"place_id":"..","description":"..","primary_text":"..","secondary_text":".."}]}
//
//   GET <base>/places/details?place_id=<id>&fields=<comma-separated, e.g. address,name,lat_lng>
//       [&sessiontoken=<token>][&key=<API key>][&language=<e.g. en>]
//   200 {"place":{"id":"..","name":"..","address":"..","lat":12.3,"lng":45.6}}
//
// sessiontoken is left out when the request has none. Missing text fields read as null (the app
// shows "description"; primary_text and secondary_text are read by nothing yet), a place without
// lat or lng has no LatLng. Any other status, or a body of another shape, fails the Task.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PlacesClient {
    private static final String DEFAULT_BASE = "https://maps.googleapis.com/maps/api/place";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String apiKey;
    private final Locale locale;

    /** Made by Places.createClient. */
    public PlacesClient(String apiKey, Locale locale) {
        this.apiKey = apiKey;
        this.locale = locale;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        HttpUrl.Builder url = url("autocomplete").addQueryParameter("input", request.query == null ? "" : request.query);
        if (request.sessionToken != null) url.addQueryParameter("sessiontoken", request.sessionToken.toString());
        if (request.typeFilter != null) url.addQueryParameter("types", request.typeFilter.name().toLowerCase(Locale.ROOT));
        return get(url, json -> {
            JSONArray array = json.getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("place_id"), p.optString("description", null), request.query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        StringBuilder fields = new StringBuilder();
        for (Place.Field field : request.fields) {
            fields.append(fields.length() == 0 ? "" : ",").append(field.name().toLowerCase(Locale.ROOT));
        }
        HttpUrl.Builder url = url("details").addQueryParameter("place_id", request.placeId)
                .addQueryParameter("fields", fields.toString());
        if (request.sessionToken != null) url.addQueryParameter("sessiontoken", request.sessionToken.toString());
        return get(url, json -> {
            JSONObject p = json.getJSONObject("place");
            LatLng latLng = p.has("lat") && p.has("lng") ? new LatLng(p.getDouble("lat"), p.getDouble("lng")) : null;
            return new FetchPlaceResponse(new Place(p.optString("id", request.placeId),
                    p.optString("name", null), p.optString("address", null), latLng));
        });
    }

    private HttpUrl.Builder url(String endpoint) {
        String base = System.getProperty("jalrorio.server", DEFAULT_BASE);
        HttpUrl parsed = HttpUrl.parse(base + "/places/" + endpoint);
        if (parsed == null) throw new IllegalArgumentException("bad place service URL: " + base);
        HttpUrl.Builder url = parsed.newBuilder();
        if (apiKey != null) url.addQueryParameter("key", apiKey);
        if (locale != null) url.addQueryParameter("language", locale.getLanguage());
        return url;
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    /** Runs the GET on OkHttp's threads; the Task's listeners run where their callers asked. */
    private static <T> Task<T> get(HttpUrl.Builder url, Parser<T> parser) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        HTTP.newCall(new Request.Builder().url(url.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("place service answered HTTP " + response.code());
                    }
                    result.setResult(parser.parse(new JSONObject(body.string())));
                } catch (IOException | JSONException | RuntimeException e) {
                    result.setException(e);
                }
            }
        });
        return result.getTask();
    }
}
