/*
 * Turns HTTP responses into JSON or into ApiException. readResponse parses any body and maps a
 * non-2xx status to an exception carrying the server's fields. writeAuthorizedDownload runs an
 * authorized GET on OkHttp's queue and suspends until the callback resumes the coroutine.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.File

/**
 * Reads and closes a response. A 2xx gives its JSON (object or array; null for an empty body); any other
 * status throws ApiException with the status, the server's "message" (else "error_generic") and its
 * "code". An OTP that may not have reached the user carries "channel", "status" and "destination".
 */
fun readResponse(response: Response): Any? = response.use {
    val text = it.body?.string().orEmpty()
    // A body that is not JSON fails a 2xx response with 502 "error_generic". On an error status
    // the unparsable body is dropped and the status code is kept.
    val json = if (text.isBlank()) null else try {
        JSONTokener(text).nextValue()
    } catch (e: Exception) {
        if (it.isSuccessful) throw ApiException(502, "error_generic") else null
    }
    if (!it.isSuccessful) {
        val error = json as? JSONObject
        // A missing or blank "message" falls back to the key "error_generic".
        val message = error?.optString("message")?.takeIf { message -> message.isNotBlank() } ?: "error_generic"
        throw ApiException(
            it.code,
            message,
            error?.optString("code")?.takeIf { code -> code.isNotBlank() },
            OtpChannel.fromWire(error?.optString("channel")),
            error?.optString("status")?.takeIf { status -> status.isNotBlank() },
            error?.optString("destination")?.takeIf { destination -> destination.isNotBlank() },
        )
    }
    // A 2xx body that parses to a bare number or string gives null, the same as an empty body.
    if (json is JSONObject || json is JSONArray) json else null
}

/** Downloads an export into file with the access token; SessionStore's Callback checks and writes it. */
suspend fun writeAuthorizedDownload(client: OkHttpClient, url: HttpUrl?, token: String?, file: File): Any? {
    val request = Request.Builder()
        .url(url ?: throw ApiException(400, "export_failed"))
        .header("Authorization", "Bearer $token")
        .get()
        .build()
    return suspendCancellableCoroutine<Any?> { continuation ->
        val call = client.newCall(request)
        // Cancelling the coroutine also cancels the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
        try {
            call.enqueue(SessionStore(Session(continuation), file))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
