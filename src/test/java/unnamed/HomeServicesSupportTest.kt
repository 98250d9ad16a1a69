/*
 * Launches MainActivity signed in through StandIn.launchAsAsha and walks Home, Services and
 * Support with the compose rule. It reads vm.screen through onScreen to prove where each click
 * led. Intents are taken from Robolectric's shadow application, so Call and WhatsApp are checked
 * without leaving the app. The last test moves StandIn to a port where nothing listens, which
 * makes Support's contact request fail and brings up its notice.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.text.NumberFormat
import java.util.Locale

/**
 * Jobs 13, 25 and 11 through MainActivity against the stand-in: Home's overview and quick access; the Services list,
 * EVM practice and a service's "not available yet" notice, whose button opens Support; Support's contact with its
 * Call and WhatsApp intents, the lists' request status, and the notice when the contact can't be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class HomeServicesSupportTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    /**
     * StandIn wraps the compose rule, so the server it runs is up before launch and down only
     * after the compose rule ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /**
     * The failure message names the screen actually shown, which makes a wrong navigation easy to
     * read.
     */
    private fun ActivityScenario<MainActivity>.onScreen(mode: ScreenMode) = onActivity { check(it.vm.screen == mode) { "on ${it.vm.screen}" } }

    @Test
    fun homeShowsTheOverviewAndOpensEachQuickAccessScreen() = standIn.launchAsAsha(compose) { scenario ->
        var count = NumberFormat.getIntegerInstance()
        scenario.onActivity { count = NumberFormat.getIntegerInstance(Locale.forLanguageTag(it.vm.language)) }
        compose.waitForText(text(R.string.greeting))
        compose.waitForText("Asha Patil")
        compose.waitForText("Kothrud Ward 12")
        // The total is the sum of the two seeded rolls, 1240 + 980 = 2220, shown with the app
        // language's digit grouping (2,220 in English).
        compose.waitForText(count.format(1240 + 980))
        // The part row shows only the first roll's count, with the same grouping.
        compose.waitForText("${text(R.string.part)} 114 · ${count.format(1240)} ${text(R.string.voters)}")
        mapOf(R.string.lists_sub to ScreenMode.Voters, R.string.services_sub to ScreenMode.Services,
            R.string.analysis_sub to ScreenMode.Analytics, R.string.support_sub to ScreenMode.Support).forEach { (row, mode) ->
            scenario.open(ScreenMode.Home)
            compose.clickOn(text(row))
            scenario.onScreen(mode)
        }
    }

    @Test
    fun servicesOpenPracticeAndTheNoticeOfAServiceNotOfferedYet() = standIn.launchAsAsha(compose) { scenario ->
        scenario.open(ScreenMode.Services)
        compose.waitForText(text(R.string.ai_call))
        // Practice is the one service that opens a screen; the WhatsApp campaign service only
        // shows the notice.
        compose.clickOn(text(R.string.practice))
        scenario.onScreen(ScreenMode.Practice)
        scenario.open(ScreenMode.Services)
        compose.clickOn(text(R.string.whatsapp_campaign))
        compose.waitForText(text(R.string.service_unavailable))
        // The notice's button must lead to Support itself.
        compose.clickOn(text(R.string.contact_support))
        scenario.onScreen(ScreenMode.Support)
    }

    @Test
    fun supportCallsOrMessagesTheContactAndShowsTheRequestStatus() = standIn.launchAsAsha(compose) { scenario ->
        scenario.open(ScreenMode.Support)
        compose.waitForText("Campaign support desk")
        compose.waitForText("support.desk@upi")
        compose.waitForText(text(R.string.ready))
        // Both statuses must show, so the seeded lists have one ready request and one pending.
        compose.waitForText(text(R.string.pending))
        compose.clickOn(text(R.string.call))
        val dial = shadowOf(standIn.app).nextStartedActivity
        // Call fires ACTION_DIAL and never a direct call.
        check(dial.action == Intent.ACTION_DIAL && dial.data.toString() == "tel:+919822012345") { dial.toString() }
        compose.clickOn(text(R.string.whatsapp))
        val whatsapp = shadowOf(standIn.app).nextStartedActivity
        // Messaging opens a wa.me link built from the same number without the plus sign.
        check(whatsapp.action == Intent.ACTION_VIEW && whatsapp.data.toString() == "https://wa.me/919822012345") { whatsapp.toString() }
        scenario.open(ScreenMode.Home)
        // Waiting for Home makes sure the Support screen has been left before the server moves.
        compose.waitForText(text(R.string.quick_access))
        // Port 0 binds a free port, and use closes it at once, so StandIn now points at a port
        // with nothing listening.
        standIn.pointAt(ServerSocket(0).use { it.localPort })
        scenario.open(ScreenMode.Support)
        // Opening Support again refetches the contact, and the failed request shows the
        // unavailable notice instead of the old contact.
        compose.waitForText(text(R.string.support_unavailable))
    }
}
