/*
 * Drives MainActivity, under Robolectric and the Compose test rule, to the EVM practice screen. It
 * checks the texts and started intents against the links read from seed.json, and checks the
 * server's copy of a link over HTTP with OkHttp. openPractice stores a session and keeps its
 * bearer token in token. serverLink and the direct PUT reuse that token, so they work only inside
 * an openPractice block. switch always clicks twice, first the card's button and then the
 * confirming button in the dialog, because a switch is made only after the dialog.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Job 24 through MainActivity against the stand-in: the user's EVM practice links, and the switches the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class EvmPracticeTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    /**
     * StandIn is the outer rule, so its setup runs before the compose rule's and its teardown
     * after, which keeps the server up for the whole activity run.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    /**
     * The relative path is resolved against the JVM's working directory, so the tests must run
     * from a directory that has ../stubs beside it.
     */
    private val seedFile = JSONObject(File("../stubs/seed.json").readText())
    /**
     * Test order depends on this list: seed[0] is the first card on page one and the link called
     * e-1, seed[1] is e-2, and seed[4] is expected only after Next.
     */
    private val seed = seedFile.getJSONArray("evmLinks").let { links -> List(links.length()) { links.getJSONObject(it) } }
    /**
     * Set by openPractice; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    private fun text(id: Int) = standIn.text(id)

    /** A link as the stand-in holds it now (its first page). */
    private fun serverLink(id: String): JSONObject {
        // Only page 1 is asked for, so serverLink can find only links listed on the first page.
        val request = Request.Builder().url("http://127.0.0.1:${standIn.server.port()}/api/evm/links?page=1").header("Authorization", "Bearer $token").build()
        // use closes the response after the body is read; a missing body fails at the !! rather
        // than returning an empty list.
        val items = JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).getJSONArray("items")
        // first throws NoSuchElementException when no item has that id, which fails the test with
        // no check message.
        return List(items.length()) { items.getJSONObject(it) }.first { it.getString("id") == id }
    }

    /** Switches a link from the practice screen: its card's button, then the dialog's. */
    private fun switch(label: String) {
        compose.clickOn(label)
        // The label is on both the card and the dialog, so the match keeps only the clickable node
        // that has a dialog as an ancestor.
        compose.waitForNode(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
    }

    private fun openPractice(test: (ActivityScenario<MainActivity>) -> Unit) {
        // The returned token is the one that serverLink and the direct PUT send as Bearer.
        token = standIn.storeSession("asha@example.org")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("Wagholi Ward 3")
            scenario.open(ScreenMode.Practice)
            // The screen counts as loaded once the first seeded link's title shows.
            compose.waitForText(seed[0].getString("title"))
            test(scenario)
        }
    }

    @Test
    fun practiceLinksOpenShareCopySwitchPageAndContactTheAdmin() = openPractice { scenario ->
        val language = standIn.app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).getString("language", "mr")!!
        // The close time is expected in the app language's month names and in Asia/Kolkata time,
        // whatever the JVM's default zone is.
        val closes = DateTimeFormatter.ofPattern("d MMM uuuu, HH:mm", Locale.forLanguageTag(language)).withZone(ZoneId.of("Asia/Kolkata"))
        compose.waitForText(closes.format(Instant.parse(seed[0].getString("closesAt"))))
        // All four statuses must be visible on the first page at once, so the seed's page one
        // needs a link in each state.
        listOf(R.string.evm_status_active, R.string.evm_status_inactive, R.string.evm_status_expired, R.string.evm_status_date_required).forEach { compose.waitForText(text(it)) }
        val slug = seed[0].getString("slug")
        val server = "http://127.0.0.1:${standIn.server.port()}"
        // The shared URL carries the link's revision as v, so a switch changes the URL that is
        // shared afterwards.
        val share = "$server/api/evm/share/$slug?v=${seed[0].getLong("revision")}"

        compose.clickOn(text(R.string.evm_open))
        // Open must fire a plain ACTION_VIEW on the public /evm/ page, not on the API share path.
        shadowOf(standIn.app).nextStartedActivity.let { check(it.action == Intent.ACTION_VIEW && it.data.toString() == "$server/evm/$slug") { it } }
        compose.clickOn(text(R.string.evm_whatsapp_share))
        // The share message may hold any text before the URL, but the URL must close it after a
        // newline.
        shadowOf(standIn.app).nextStartedActivity.data!!.let { check(it.host == "wa.me" && it.getQueryParameter("text")!!.endsWith("\n$share")) { it } }

        switch(text(R.string.evm_link_deactivate))
        compose.waitForText(text(R.string.evm_link_deactivated))
        // Each accepted switch raises the revision by one: after deactivating it is the seed's
        // plus one, and after activating again plus two.
        serverLink("e-1").let { check(!it.getBoolean("active") && it.getLong("revision") == seed[0].getLong("revision") + 1) { it } }
        switch(text(R.string.evm_link_activate))
        compose.waitForText(text(R.string.evm_link_activated))
        serverLink("e-1").let { check(it.getBoolean("active") && it.getLong("revision") == seed[0].getLong("revision") + 2) { it } }

        // Paging goes before the contact check and the copy, since the copy below must act on the
        // page-two link.
        compose.clickOn(text(R.string.evm_next))
        compose.waitForText(seed[4].getString("title"))

        compose.clickOn(text(R.string.evm_contact_admin))
        // The admin contact's name comes from the seed's contact object, not from the link.
        compose.waitForText(seedFile.getJSONObject("contact").getString("contactName"))
        compose.clickOn(text(R.string.call))
        // Call opens the dialler with the contact's number as a tel: URI and does not place the
        // call.
        shadowOf(standIn.app).nextStartedActivity.let { check(it.action == Intent.ACTION_DIAL && it.data == Uri.parse("tel:+919822012345")) { it } }
        // Copied last, as its snackbar would cover the paging: the page-two link's share URL.
        compose.clickOn(text(R.string.evm_copy_link))
        compose.waitForText(text(R.string.evm_link_copied))
        // Built from seed[4] and not seed[0], which proves that Copy acts on the link now shown on
        // page two.
        val copied = "$server/api/evm/share/${seed[4].getString("slug")}?v=${seed[4].getLong("revision")}"
        // Only the first clip item is compared, and it must be exactly the share URL with no
        // message text.
        check((standIn.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text == copied)
    }

    @Test
    fun theServerAndTheAppRefuseSwitchesThatCannotBeMade() = openPractice {
        // The closed link and the one without an election date say why, and cannot be switched.
        compose.waitForText(text(R.string.evm_link_expired_error))
        compose.waitForText(text(R.string.evm_link_date_required))
        // At least one Deactivate button must be present but disabled, the one on a card that
        // cannot be switched.
        compose.waitForNode(hasText(text(R.string.evm_link_deactivate)) and isNotEnabled())
        // Changed elsewhere after the page loaded: the switch with the old revision is refused.
        val stale = JSONObject().put("active", false).put("revision", seed[1].getLong("revision")).toString()
        Request.Builder().url("http://127.0.0.1:${standIn.server.port()}/api/evm/links/e-2").header("Authorization", "Bearer $token")
            .put(stale.toRequestBody("application/json".toMediaType())).build().let { OkHttpClient().newCall(it).execute().close() }
        // This switch goes out with the revision the app still holds, so the server refuses it and
        // the screen shows the conflict text.
        switch(text(R.string.evm_link_activate))
        compose.waitForText(text(R.string.evm_link_conflict))
    }
}
