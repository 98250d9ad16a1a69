package unnamed

import android.app.Application
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The repository: every call to the campaign server, and the local stores it owns (secure session,
 * slip images, Excel exports). Each signed-in call goes through httpClient, which refreshes an expired
 * access token once.
 */
class ElectoralApiClient(application: Application) {
    @JvmField val store = SessionStore(application)
    @JvmField val slipCache = SessionStore(File(application.cacheDir, "slips"))
    @JvmField val exportCache = DataHolder(File(application.cacheDir, "exports"))
    @JvmField val httpClient: AuthApiClient

    init {
        ApiRouteBuilder.context = application.applicationContext
        httpClient = AuthApiClient(store, ClearCacheAction(this, 1.toByte()))
    }

    /** The signed-in account; with no stored session there is none to fetch, and the call fails with 401. */
    suspend fun profile(): UserProfile = parseProfile(httpClient.request("/users/me") as JSONObject)

    suspend fun assignedRolls(): List<Roll> = parseRolls(httpClient.request("/rolls/assigned") as JSONArray)

    suspend fun logout() = httpClient.logout()

    companion object {
        @JvmStatic
        fun normalizeEmail(email: String): String = email.trim().lowercase()

        @JvmStatic
        fun emailOtpBody(email: String, code: String): JSONObject =
            JSONObject().put("email", normalizeEmail(email)).put("code", code)

        fun parseProfile(json: JSONObject): UserProfile {
            val address = json.optJSONObject("address") ?: JSONObject()
            return UserProfile(
                json.getString("id"),
                json.optString("firstName"),
                json.optString("lastName"),
                json.optString("name"),
                json.optString("mobile"),
                json.optString("email"),
                Address(
                    address.optString("state"),
                    address.optString("district"),
                    address.optString("taluka"),
                    address.optString("cityVillage"),
                    address.optString("pinCode"),
                    address.optString("addressLine1"),
                    address.optString("addressLine2"),
                ),
                json.optString("role", "user"),
                json.optBoolean("verified"),
                json.optBoolean("onboarded"),
                LanguageCodes.toCode(json.optString("language")),
            )
        }

        fun parseRoll(json: JSONObject): Roll {
            val options = json.optJSONArray("exportOptions") ?: JSONArray()
            return Roll(
                json.getString("id"),
                json.optString("name"),
                json.optString("part"),
                json.optString("status", "pending"),
                json.optInt("voterCount"),
                json.optString("centerName"),
                json.optString("centerAddress"),
                json.optLong("version"),
                json.optBoolean("canExport"),
                json.optBoolean("canShare"),
                List(options.length()) { options.getString(it) },
            )
        }

        fun parseRolls(json: JSONArray): List<Roll> = List(json.length()) { parseRoll(json.getJSONObject(it)) }
    }
}
