/*
 * Turns app actions into calls on the campaign server and server JSON into app objects. Each
 * suspend method builds a path, a method, a query map or JSON body, and whether a session is
 * needed, then sends it through httpClient. It casts the answer to a JSONObject or JSONArray and
 * hands it to a parser in the companion. The parsers fill absent fields with defaults but throw on
 * a missing id. The client also owns the session store and two file caches.
 */
package unnamed

import android.app.Application
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The repository: every call to the campaign server, and the local stores it owns (secure session,
 * slip images, Excel exports). Each signed-in call goes through httpClient, which refreshes an expired
 * access token once.
 */
class ElectoralApiClient(application: Application) {
    /**
     * The same SessionStore type is built from the Application here and from a cache subdirectory
     * for slips.
     */
    @JvmField val store = SessionStore(application)
    @JvmField val slipCache = SessionStore(File(application.cacheDir, "slips"))
    @JvmField val exportCache = DataHolder(File(application.cacheDir, "exports"))
    @JvmField val httpClient: AuthApiClient

    /**
     * ApiRouteBuilder.context is set before httpClient exists, so the first request already finds
     * it.
     */
    init {
        ApiRouteBuilder.context = application.applicationContext
        // The three caches are declared above, so they are already set when this client is handed
        // to ClearCacheAction.
        httpClient = AuthApiClient(store, ClearCacheAction(this, 1.toByte()))
    }

    /** The signed-in account; with no stored session there is none to fetch, and the call fails with 401. */
    suspend fun profile(): UserProfile = parseProfile(httpClient.request("/users/me") as JSONObject)

    suspend fun assignedRolls(): List<Roll> = parseRolls(httpClient.request("/rolls/assigned") as JSONArray)

    suspend fun logout() = httpClient.logout()

    /** Stores the tokens of a sign-in answer and returns the account they belong to. */
    private suspend fun signIn(response: Any?): UserProfile {
        // The tokens are stored before profile() runs, so that follow-up call is sent with the new
        // session.
        httpClient.refreshTokens(response as JSONObject)
        return profile()
    }

    /** Checks email and password and sends a sign-in code on channel. */
    suspend fun requestLoginOtp(email: String, password: String, channel: OtpChannel): OtpSendResult =
        parseOtpSendResult(
            httpClient.request(
                "/auth/login",
                "POST",
                JSONObject().put("email", normalizeEmail(email)).put("password", password).put("channel", channel.wireName),
                auth = false,
            ) as JSONObject,
        )

    /**
     * emailOtpBody normalises the email, so it matches the form used when the code was requested.
     */
    suspend fun verifyLoginOtp(email: String, code: String): UserProfile =
        signIn(httpClient.request("/auth/verify-login-otp", "POST", emailOtpBody(email, code), auth = false))

    /** Sends a new code for the pending sign-in, sign-up or reset, on the same channel. */
    suspend fun resendOtp(email: String, otp: PendingOtp): OtpSendResult =
        parseOtpSendResult(
            httpClient.request(
                "/auth/resend-otp",
                "POST",
                JSONObject().put("email", normalizeEmail(email)).put("purpose", otp.purpose).put("channel", otp.channel.wireName),
                auth = false,
            ) as JSONObject,
        )

    suspend fun requestPasswordReset(email: String, channel: OtpChannel): OtpSendResult =
        parseOtpSendResult(
            httpClient.request(
                "/auth/forgot-password",
                "POST",
                JSONObject().put("email", normalizeEmail(email)).put("channel", channel.wireName),
                auth = false,
            ) as JSONObject,
        )

    /**
     * The answer body is not read; the call returns once the request returns.
     */
    suspend fun resetPassword(email: String, code: String, password: String) {
        httpClient.request(
            "/auth/reset-password",
            "POST",
            JSONObject().put("email", normalizeEmail(email)).put("code", code).put("password", password),
            auth = false,
        )
    }

    suspend fun changePassword(currentPassword: String, newPassword: String) {
        // auth is left at its default, so this change needs the signed-in session.
        httpClient.request("/users/me/password", "POST", JSONObject().put("currentPassword", currentPassword).put("newPassword", newPassword))
    }

    /** The browser comes back to digitalprachar://auth/google?code=...; the code is exchanged for tokens. */
    suspend fun completeGoogleSignIn(uri: Uri): UserProfile {
        // The scheme, host and exact path "/google" must all match and the code must be non-blank.
        // For example, a path of "/google/" is rejected with ApiException 400 before any request
        // is made.
        val code = uri.getQueryParameter("code")
        if (uri.scheme != "digitalprachar" || uri.host != "auth" || uri.path != "/google" || code.isNullOrBlank()) {
            throw ApiException(400, "error_generic")
        }
        return signIn(httpClient.request("/auth/google/complete", "POST", JSONObject().put("code", code), auth = false))
    }

    /**
     * PUT edits an existing account, while completeOnboarding POSTs the same body to the
     * onboarding path.
     */
    suspend fun updateAccount(profile: UserProfile): UserProfile =
        parseProfile(httpClient.request("/users/me", "PUT", profileBody(profile)) as JSONObject)

    /** Finishes onboarding; the server checks that the mobile was verified. */
    suspend fun completeOnboarding(profile: UserProfile): UserProfile =
        parseProfile(httpClient.request("/users/me/onboarding", "POST", profileBody(profile)) as JSONObject)

    /**
     * The phone argument is sent under the key "mobile".
     */
    suspend fun updateVoterContact(voter: Voter, email: String, phone: String): Voter =
        parseVoter(httpClient.request("/voters/${voter.id}/contact", "PUT", JSONObject().put("email", email).put("mobile", phone)) as JSONObject)

    /** Removes the mobile and email recorded for voter. */
    suspend fun deleteVoterContact(voter: Voter): Voter = parseVoter(httpClient.request("/voters/${voter.id}/contact", "DELETE") as JSONObject)

    suspend fun listSurveys(): SurveyState = parseSurveyState(httpClient.request("/surveys") as JSONObject)

    suspend fun createSurveyRound(): SurveyState = parseSurveyState(httpClient.request("/surveys/rounds", "POST", JSONObject()) as JSONObject)

    /**
     * Missing strings become "" and a missing amount becomes NaN through optDouble; an element
     * that is not an object throws.
     */
    suspend fun listPayments(): List<PaymentItem> {
        val json = httpClient.request("/payments") as JSONArray
        return (0 until json.length()).map { json.getJSONObject(it) }.map {
            PaymentItem(it.optString("type"), it.optDouble("amount"), it.optString("currency"), it.optString("paymentMethod"), it.optString("status"), it.optString("date"))
        }
    }

    suspend fun setSurveysEnabled(enabled: Boolean): SurveyState =
        parseSurveyState(httpClient.request("/surveys/settings", "PUT", JSONObject().put("enabled", enabled)) as JSONObject)

    /** Sends a new code to the account's saved mobile on channel (Security screen). */
    suspend fun resendMobileOtp(channel: OtpChannel): OtpSendResult =
        parseOtpSendResult(httpClient.request("/users/me/mobile-otp", "POST", JSONObject().put("channel", channel.wireName)) as JSONObject)

    /** Every roll the user may analyse. */
    /** The whole list as an Excel file, written into file. */
    suspend fun exportRoll(rollId: String, file: File) = httpClient.exportToFile("/rolls/$rollId/export", file)

    suspend fun rolls(): List<Roll> = parseRolls(httpClient.request("/rolls") as JSONArray)

    /** Totals and gender split of the given rolls (all of the user's when null). */
    suspend fun stats(rollIds: List<String>?): JSONObject =
        httpClient.request("/rolls/stats", query = rollIds?.let { mapOf("rollIds" to it.joinToString(",")) } ?: emptyMap()) as JSONObject

    /** Records the list's polling station; 409 when the roll is no longer at input's expected version. */
    suspend fun updateCenter(roll: Roll, input: PollingStationInput): Roll =
        parseRoll(
            httpClient.request(
                "/rolls/${roll.id}/center",
                "PUT",
                JSONObject().put("name", input.name).put("address", input.address).put("expectedVersion", input.expectedVersion),
            ) as JSONObject,
        )

    suspend fun rollDetail(rollId: String): Roll = parseRoll(httpClient.request("/rolls/$rollId") as JSONObject)

    /** What the Survey screen (ScreenMode 16) loads on entry and on refresh: the survey's state. */
    suspend fun dashboard(): SurveyState = listSurveys()

    suspend fun voters(query: VoterQuery): VoterPage {
        // page is sent as text, so page 2 goes out as "2".
        val params = mutableMapOf("q" to query.query, "area" to query.area, "page" to query.page.toString(), "filter" to query.filter)
        // rollId is added only when set, so a null roll searches without that key.
        query.rollId?.let { params["rollId"] = it }
        return parseVoterPage(httpClient.request("/voters/search", query = params) as JSONObject)
    }

    suspend fun voter(voterId: String): Voter = parseVoter(httpClient.request("/voters/$voterId") as JSONObject)

    /** The voters whose mobile or email the user has recorded. */
    suspend fun contacts(): List<Voter> = parseVoters(httpClient.request("/contacts") as JSONArray)

    suspend fun setSlipShared(voter: Voter, shared: Boolean): Voter =
        parseVoter(httpClient.request("/voters/${voter.id}/slip", "PUT", JSONObject().put("shared", shared)) as JSONObject)

    /** Sends a code to mobile to verify it during onboarding. */
    suspend fun sendMobileOtp(mobile: String): PendingOtp {
        // sentAt is taken before the request, so both deadlines below count from when sending
        // began: 600000 ms (ten minutes) and 60000 ms (one minute) later.
        val sentAt = System.currentTimeMillis()
        val result = parseOtpSendResult(httpClient.request("/users/me/mobile-otp", "POST", JSONObject().put("mobile", mobile)) as JSONObject)
        return PendingOtp("onboarding_mobile_verification", result.channel, result.destination, sentAt + 600000L, sentAt + 60000L, result.destinationUnknown)
    }

    /** Confirms the code sent to the account's mobile; the answer names the verified number and its channel. */
    suspend fun verifyMobileOtp(code: String): OnboardingMobileVerification {
        // fromWire gives null for a channel value it does not recognise, and that null is passed
        // on as the channel.
        val json = httpClient.request("/users/me/verify-mobile", "POST", JSONObject().put("code", code)) as JSONObject
        return OnboardingMobileVerification(OtpChannel.fromWire(json.optString("channel")), json.optString("mobile"), json.optBoolean("verified"))
    }

    /** Which channels can deliver a code for purpose (signup, login, reset, onboarding_mobile_verification). */
    suspend fun otpChannels(purpose: String): OtpCapabilities =
        parseOtpCapabilities(httpClient.request("/auth/otp-channels", query = mapOf("purpose" to purpose), auth = false) as JSONObject)

    /**
     * submissionId goes with every submission, so the server can tell one submission from another.
     */
    suspend fun submitSurvey(score: Int, roundId: String, submissionId: String): SurveyState =
        parseSurveyState(
            httpClient.request(
                "/surveys/submissions",
                "POST",
                JSONObject().put("roundId", roundId).put("score", score).put("submissionId", submissionId),
            ) as JSONObject,
        )

    suspend fun campaignProfile(): CampaignProfileInput = parseCampaign(httpClient.request("/campaign") as JSONObject)

    /**
     * version travels with the edit so the server can compare it with the stored profile.
     */
    suspend fun saveCampaignProfile(input: CampaignProfileInput): CampaignProfileInput =
        parseCampaign(
            httpClient.request(
                "/campaign",
                "PUT",
                JSONObject()
                    .put("title", input.title).put("subtitle", input.subtitle).put("icon", input.icon)
                    .put("image", input.image).put("secondaryImage", input.secondaryImage)
                    .put("color", input.color).put("language", input.language).put("version", input.version),
            ) as JSONObject,
        )

    /**
     * The page number is sent as a query string, such as "3".
     */
    suspend fun assignedEvms(page: Int): LinkPage =
        parseLinkPage(httpClient.request("/evm/links", query = mapOf("page" to page.toString())) as JSONObject)

    suspend fun payConfig(): PayConfig {
        // Missing contact fields come back as "".
        val json = httpClient.request("/evm/contact") as JSONObject
        return PayConfig(json.optString("contactName"), json.optString("contactPhone"), json.optString("contactUpi"))
    }

    /**
     * The link's revision is sent along with the new active flag.
     */
    suspend fun setEvmLinkEnabled(link: EvmLink, active: Boolean): EvmLink =
        parseEvmLink(
            httpClient.request("/evm/links/${link.id}", "PUT", JSONObject().put("active", active).put("revision", link.revision)) as JSONObject,
        )

    companion object {
        @JvmStatic
        fun normalizeEmail(email: String): String = email.trim().lowercase()

        @JvmStatic
        fun emailOtpBody(email: String, code: String): JSONObject =
            JSONObject().put("email", normalizeEmail(email)).put("code", code)

        fun parseProfile(json: JSONObject): UserProfile {
            // A missing address object becomes an empty one, so every address field falls back to
            // "". role defaults to "user", and id is the only required field.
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

        fun profileBody(profile: UserProfile): JSONObject {
            val address = profile.address
            return JSONObject()
                .put("firstName", profile.firstName).put("lastName", profile.lastName).put("name", profile.name)
                .put("mobile", profile.mobile).put("email", profile.email).put("language", profile.language)
                .put(
                    "address",
                    JSONObject()
                        .put("state", address.state).put("district", address.district).put("taluka", address.taluka)
                        .put("cityVillage", address.cityVillage).put("pinCode", address.pinCode)
                        .put("addressLine1", address.addressLine1).put("addressLine2", address.addressLine2),
                )
        }

        fun parseRoll(json: JSONObject): Roll {
            // A missing exportOptions array gives an empty list. status defaults to "pending", and
            // version and voterCount default to 0.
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
                json.optString("altName"),
            )
        }

        fun parseRolls(json: JSONArray): List<Roll> = List(json.length()) { parseRoll(json.getJSONObject(it)) }

        // isNull is true both for a missing age and for a JSON null, so either gives a null age
        // instead of 0. gender defaults to "Unknown".
        fun parseVoter(json: JSONObject): Voter = Voter(
            json.getString("id"),
            json.optString("rollId"),
            json.optString("voterId"),
            json.optString("name"),
            json.optInt("serialNumber"),
            if (json.isNull("age")) null else json.optInt("age"),
            json.optString("gender", "Unknown"),
            json.optString("relativeName"),
            json.optString("houseNumber"),
            json.optString("partNumber"),
            json.optString("mobile"),
            json.optString("email"),
            json.optBoolean("slipShared"),
            json.optLong("slipSharedAt"),
            json.optBoolean("slipBlocked"),
            json.optString("key"),
            json.optString("description"),
            json.optString("remarks"),
        )

        fun parseVoters(json: JSONArray): List<Voter> = List(json.length()) { parseVoter(json.getJSONObject(it)) }

        // A missing items array gives an empty page, page and pages default to 1, and total
        // defaults to 0.
        fun parseVoterPage(json: JSONObject): VoterPage = VoterPage(
            parseVoters(json.optJSONArray("items") ?: JSONArray()),
            json.optInt("page", 1),
            json.optInt("pages", 1),
            json.optInt("total"),
        )

        fun parseOtpSendResult(json: JSONObject): OtpSendResult {
            // An unknown or missing channel is treated as a bad server answer and raises
            // ApiException 502.
            val channel = OtpChannel.fromWire(json.optString("channel")) ?: throw ApiException(502, "error_generic")
            // optString turns a JSON null into the text "null", so that text is filtered out along
            // with blanks. A null destination sets destinationUnknown to true.
            val destination = json.optString("destination").takeIf { it.isNotBlank() && it != "null" }
            return OtpSendResult(channel, destination, destination == null)
        }

        fun parseOtpCapabilities(json: JSONObject): OtpCapabilities {
            val options = ArrayList<ChannelAvailability>()
            val list = json.optJSONArray("options") ?: JSONArray()
            for (i in 0 until list.length()) {
                val option = list.getJSONObject(i)
                // Options with an unrecognised channel are dropped instead of failing the whole
                // answer; a missing purpose throws.
                val channel = OtpChannel.fromWire(option.optString("channel")) ?: continue
                options.add(ChannelAvailability(channel, option.optString("reason").takeIf { it.isNotBlank() && it != "null" }, option.optBoolean("available")))
            }
            return OtpCapabilities(json.getString("purpose"), options, false)
        }

        fun parseSurveyState(json: JSONObject): SurveyState {
            val rounds = ArrayList<SurveyRound>()
            val list = json.optJSONArray("rounds") ?: JSONArray()
            for (i in 0 until list.length()) {
                val round = list.getJSONObject(i)
                // A round without a results object gets null results. A missing average comes out
                // as NaN.
                val results = round.optJSONObject("results")?.let { r ->
                    val scores = r.optJSONObject("scores") ?: JSONObject()
                    SurveyResults(
                        r.optDouble("average"), r.optInt("negative"), r.optInt("neutral"), r.optInt("positive"),
                        scores.keys().asSequence().associate { it.toInt() to scores.getInt(it) },
                    )
                }
                rounds.add(SurveyRound(round.getString("id"), round.optInt("number"), round.optInt("responses"), results))
            }
            return SurveyState(
                json.optBoolean("enabled"),
                json.optInt("minimumResponses"),
                json.optString("currentRoundId").takeIf { it.isNotBlank() && it != "null" },
                rounds,
            )
        }

        // A missing icon or colour falls back to the fixed defaults below, and version defaults to
        // 0.
        fun parseCampaign(json: JSONObject): CampaignProfileInput = CampaignProfileInput(
            json.optString("title"),
            json.optString("subtitle"),
            json.optString("icon", "circle"),
            json.optString("image"),
            json.optString("secondaryImage"),
            json.optString("color", "#1e40af"),
            LanguageCodes.toCode(json.optString("language")),
            json.optLong("version"),
        )

        fun parseEvmLink(json: JSONObject): EvmLink = EvmLinkInput(
            json.getString("id"),
            json.optString("title"),
            json.optString("slug"),
            json.optString("candidate"),
            json.optLong("clickCount"),
            json.optInt("candidateCount"),
            json.optString("electionDate").takeIf { it.isNotBlank() && it != "null" }?.let { java.time.LocalDate.parse(it) },
            json.optString("closesAt").takeIf { it.isNotBlank() && it != "null" }?.let { java.time.Instant.parse(it) },
            json.optBoolean("active"),
            json.optLong("revision"),
            json.optString("target"),
            LinkStatus.entries.firstOrNull { it.key == json.optString("status") } ?: LinkStatus.Draft,
        )

        fun parseLinkPage(json: JSONObject): LinkPage {
            val items = json.optJSONArray("items") ?: JSONArray()
            // page and pages default to 1, and updatedAt defaults to 0.
            return LinkPage(List(items.length()) { parseEvmLink(items.getJSONObject(it)) }, json.optInt("page", 1), json.optInt("pages", 1), json.optLong("updatedAt"))
        }
    }
}
