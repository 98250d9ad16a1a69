/*
 * Sends JSON API calls through OkHttp with a bearer token read from SessionStore. request goes to
 * withAuth, which passes a token to sendRequest, which builds the URL with buildRequest and
 * resumes the coroutine from OkHttp's callback. On a 401 "Token expired", withAuth refreshes the
 * tokens once and retries the call. A companion Mutex shared by all instances serializes refresh,
 * logout, session clearing and the export check. exportCounter rises on each refreshTokens, logout
 * and clearSession, so exportToFile can tell that the session changed during a download.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class AuthApiClient(
    private val storage: SessionStore,
    private val sessionListener: ClearCacheAction
) {
    private val routeBuilder = ApiRouteBuilder()
    /**
     * Redirects and connection-failure retries are off, so each call goes once and only to the URL
     * that buildRequest produced.
     */
    private val httpClient = OkHttpClient.Builder()
        .callTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    suspend fun request(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
        headers: Map<String, String> = emptyMap(),
        auth: Boolean = true,
        query: Map<String, String> = emptyMap()
    ): Any? = withAuth(auth) { token ->
        sendRequest(path, method, body, headers, token, query)
    }

    /**
     * These steps run under refreshMutex, so they cannot interleave with a refresh inside
     * withAuth; the listener runs after the new tokens are stored.
     */
    suspend fun refreshTokens(json: JSONObject) = refreshMutex.withLock {
        storage.clearPendingSurvey()
        storage.saveSession(parseTokens(json))
        exportCounter.incrementAndGet()
        sessionListener()
    }

    suspend fun logout() = refreshMutex.withLock {
        clearSession()
        storage.clearGoogleToken()
        storage.clearPendingSurvey()
    }

    /**
     * This does not take refreshMutex, because callers already holding it call this and a Mutex is
     * not reentrant. If commit fails, check throws IllegalStateException, and then neither the
     * counter nor the listener runs.
     */
    fun clearSession() {
        synchronized(SessionStore.lock) {
            val editor = (storage.preferences as SharedPreferences).edit()
            editor.remove(SESSION_KEY)
            check(editor.commit()) {
                "Secure storage is unavailable"
            }
        }
        exportCounter.incrementAndGet()
        sessionListener()
    }

    @Throws(ApiException::class)
    suspend fun exportToFile(path: String, file: File) {
        // Example: before is 5, a logout during the download raises the counter to 6, and the
        // check throws 409. The refresh inside withAuth does not bump the counter, so it does not
        // fail an export.
        val before = exportCounter.get()
        try {
            withAuth(true) { token ->
                writeAuthorizedDownload(httpClient, buildRequest(path, emptyMap()), token, file)
            }
            refreshMutex.withLock {
                if (exportCounter.get() != before) throw ApiException(409, "export_failed")
            }
        } catch (failure: Exception) {
            // Any failure, including cancellation or the 409 check, removes the partial file
            // before rethrowing.
            file.delete()
            throw failure
        }
    }

    suspend fun sendRequest(
        path: String,
        method: String,
        body: JSONObject?,
        headers: Map<String, String>,
        token: String?,
        query: Map<String, String> = emptyMap()
    ): Any? {
        // GET and HEAD get no body; every other method sends the body, or "{}" when the body is
        // null.
        val requestBody =
            if (method == "HEAD" || method == "GET") null
            else (body ?: JSONObject()).toString()
                .toRequestBody(JSON_MEDIA_TYPE.toMediaType())

        val request = Request.Builder()
            .url(buildRequest(path, query)!!)
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .header("Accept", "application/json")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .method(method, requestBody)
            .build()

        return suspendCancellableCoroutine { continuation ->
            val call = httpClient.newCall(request)
            // Cancelling the coroutine also cancels the in-flight HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Every IOException becomes code 0, so withAuth's 401 handling never treats a
                    // network failure as an auth error.
                    continuation.resumeWithException(ApiException(0, "error_network"))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any exception thrown by readResponse resumes the caller as that failure.
                    continuation.resumeWith(runCatching { readResponse(response) })
                }
            })
        }
    }

    fun buildRequest(path: String, params: Map<String, String>): HttpUrl? {
        if (!ApiRouteBuilder.ROUTE_PATTERN.matches(path)) {
            Logger.invalidArgument("Invalid API route")
            return null
        }
        return routeBuilder.baseUrl.newBuilder().apply {
            // The leading slash is dropped so the segments are added to the base path;
            // "/auth/refresh-token" adds "auth" and "refresh-token".
            addPathSegments(path.removePrefix("/"))
            params.forEach { (key, value) -> addQueryParameter(key, value) }
        }.build()
    }

    /**
     * With auth false, the block gets a null token and its errors pass through unchanged. With
     * auth true and no stored session, this returns null without calling the block.
     */
    suspend fun withAuth(auth: Boolean, block: suspend (String?) -> Any?): Any? {
        val session = if (auth) storage.loadSession() else null
        if (auth && session == null) {
            Logger.apiError(401, "Please sign in again")
            return null
        }

        try {
            return block(session?.accessToken)
        } catch (error: ApiException) {
            if (!auth || error.code != 401) throw error
            if (error.message != "Token expired") {
                // The session is cleared only if it still holds the token that failed, so a
                // session another caller has just replaced survives.
                if (error.message in AUTH_FAILURE_REASONS) {
                    refreshMutex.withLock {
                        if (storage.loadSession()?.accessToken == session?.accessToken) clearSession()
                    }
                }
                throw error
            }
        }

        val newSession = refreshMutex.withLock {
            val current = storage.loadSession() ?: throw ApiException(401, "Please sign in again")
            // Another caller refreshed while this one waited, so its stored session is reused and
            // no second refresh is sent.
            if (current.accessToken != session?.accessToken) {
                current
            } else {
                try {
                    val response = sendRequest(
                        REFRESH_ROUTE,
                        "POST",
                        JSONObject().put("refreshToken", current.refreshToken),
                        emptyMap(),
                        null
                    ) as? JSONObject ?: throw ApiException(502, INVALID_RESPONSE)
                    parseTokens(response).also { storage.saveSession(it) }
                } catch (error: ApiException) {
                    // A refresh rejected with 401 or 403 ends the session. Other codes, such as 0
                    // or 502, propagate and leave the session in place.
                    if (error.code != 401 && error.code != 403) throw error
                    clearSession()
                    throw ApiException(401, "Please sign in again")
                }
            }
        }

        // Both branches either yield a session or throw.
        val accessToken = newSession!!.accessToken
        try {
            return block(accessToken)
        } catch (error: ApiException) {
            // The retry is final: a second auth failure clears the session instead of refreshing
            // again.
            if (error.code != 401 ||
                error.message !in AUTH_FAILURE_REASONS && error.message != "Token expired"
            ) {
                throw error
            }
            // Drop the session only if no other caller has replaced it meanwhile
            refreshMutex.withLock {
                if (storage.loadSession()?.accessToken == accessToken) clearSession()
            }
            throw error
        }
    }

    companion object {
        private const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
        private const val REQUEST_TIMEOUT_SECONDS = 20L
        private const val CONNECT_TIMEOUT_SECONDS = 30L
        private const val READ_TIMEOUT_SECONDS = 45L
        private const val SESSION_KEY = "session"
        private const val REFRESH_ROUTE = "/auth/refresh-token"
        private const val INVALID_RESPONSE = "Invalid sign-in response"
        val refreshMutex = Mutex()
        val exportCounter = AtomicLong()
        val AUTH_FAILURE_REASONS = setOf(
            "Unauthorized",
            "Invalid token",
            "User not found",
            "Session expired. Please login again."
        )

        /**
         * optString reads a missing field as an empty string, so absent, blank or the literal text
         * "null" all reach the 502 log.
         */
        fun parseTokens(json: JSONObject): AuthTokens {
            val access = json.optString("accessToken")
            val refresh = json.optString("refreshToken")
            if (
                access.isBlank() ||
                refresh.isBlank() ||
                access == "null" ||
                refresh == "null"
            ) {
                Logger.apiError(502, INVALID_RESPONSE)
            }
            return AuthTokens(access, refresh)
        }
    }
}
