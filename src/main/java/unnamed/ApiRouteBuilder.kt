/*
 * Works out the server's base URL on every access, so a changed "api_url" preference applies to
 * the next request that is built. portalBase and apiBase both derive from that same lookup.
 */
package unnamed

import android.content.Context
import com.digitalprachar.app.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the server is: the display preference "api_url" when it is set, else the string resource
 * api_base_url. context is set once by ElectoralApiClient before any request is built.
 */
class ApiRouteBuilder {
    val baseUrl: HttpUrl
        get() {
            // Reading baseUrl before context is set throws IllegalStateException with this
            // message.
            val appContext = checkNotNull(context) { "ApiRouteBuilder.context is not set" }
            val configured = appContext.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).getString("api_url", null)
            // A blank preference counts as unset. A value that toHttpUrl cannot parse throws
            // IllegalArgumentException.
            return (configured?.takeIf { it.isNotBlank() } ?: appContext.getString(R.string.api_base_url)).toHttpUrl()
        }

    companion object {
        /** A path of plain segments below the base: no "..", "//", query, fragment, escape or scheme. */
        @JvmField
        val ROUTE_PATTERN = Regex("^/[A-Za-z0-9_-]+(/[A-Za-z0-9_-]+)*$")

        @JvmStatic
        var context: Context? = null

        /** The server's origin (the base URL's scheme, host and port, path "/"): where the public EVM practice pages are. */
        @JvmStatic
        fun portalBase(): String = ApiRouteBuilder().baseUrl.newBuilder().encodedPath("/").query(null).build().toString()

        /** The API's base URL (ShareUrlBuilder's base of the EVM share pages). */
        @JvmStatic
        fun apiBase(): String = ApiRouteBuilder().baseUrl.toString()
    }
}
