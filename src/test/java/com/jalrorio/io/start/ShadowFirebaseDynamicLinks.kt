package com.jalrorio.io.start

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of Firebase Dynamic Links (Play services' part on a phone): the SDK's own
 * implementation (zze, what FirebaseDynamicLinks.getInstance() gives) asks Play services, which
 * Robolectric lacks. Here its two calls the app makes go to the stand-in's short links
 * (DynamicLinksStandIn, /v1/shortLinks on the jalrorio.server): DynamicLink.Builder's
 * buildShortDynamicLink hands over its bundle (domainUriPrefix, parameters.link, suffix) and gets
 * a short link; getDynamicLink(intent) resolves the short link the intent carries to its long
 * link. Answers come on a background thread, and the app's listeners run on the main thread, as
 * with Play services.
 */
@Implements(className = "com.google.firebase.dynamiclinks.internal.zze")
class ShadowFirebaseDynamicLinks {

    @Implementation
    fun zza(builder: Bundle): Task<ShortDynamicLink> {
        val info = JsonObject()
        info.addProperty("domainUriPrefix", builder.getString("domainUriPrefix"))
        info.addProperty("link", builder.getBundle("parameters")?.getParcelable<Uri>("link")?.toString())
        val suffix = JsonObject()
        suffix.addProperty("option", if (builder.getInt("suffix") == ShortDynamicLink.Suffix.SHORT) "SHORT" else "UNGUESSABLE")
        val request = JsonObject()
        request.add("dynamicLinkInfo", info)
        request.add("suffix", suffix)
        return ask("/v1/shortLinks", request) { answer ->
            object : ShortDynamicLink {
                override fun getShortLink(): Uri = Uri.parse(answer.get("shortLink").asString)
                override fun getPreviewLink(): Uri = Uri.parse(answer.get("previewLink").asString)
                override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
            }
        }
    }

    @Implementation
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val shortLink = intent.dataString ?: return Tasks.forResult(null)
        return ask("/v1/shortLinks?shortLink=" + URLEncoder.encode(shortLink, "UTF-8"), null) { answer ->
            PendingDynamicLinkData(DynamicLinkData(shortLink, answer.get("link").asString, 0, System.currentTimeMillis(), Bundle(), null))
        }
    }

    /** Sends [body] (POST) or asks (GET) the stand-in at [path]; the task gets [result] of its answer. */
    private fun <T> ask(path: String, body: JsonObject?, result: (JsonObject) -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        Thread {
            try {
                val connection = URL(System.getProperty("jalrorio.server") + path).openConnection() as HttpURLConnection
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("dynamic links: HTTP ${connection.responseCode} for $path")
                source.setResult(result(JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject))
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }
}
