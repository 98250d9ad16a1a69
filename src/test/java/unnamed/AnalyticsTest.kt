/*
 * Drives the Analytics screen through the app with StandIn's server and a Compose rule. After the
 * no-selection prompt, one list is chosen and then a second, and the screen's totals, gender
 * counts and shares are checked against counts taken directly from the seed file. Expected numbers
 * are formatted in the app's saved language, so they match the digits on screen. The chain starts
 * StandIn outside the Compose rule, so it is ready before the activity starts and is torn down
 * last.
 */
package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.digitalprachar.app.R
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.text.NumberFormat
import java.util.Locale

/** Job 22 through MainActivity against the stand-in: Analytics of the lists the user chooses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class AnalyticsTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /** Ticks or unticks the lists named, then applies the choice. */
    private fun choose(vararg lists: String) {
        compose.clickOn(text(R.string.analysis_choose_lists))
        lists.forEach { compose.clickOn(it) }
        compose.clickOn(text(R.string.done))
    }

    @Test
    fun chosenListsShowTheirVotersGenderSplitAndShares() {
        // The seed's voters of each list by gender, as the stand-in counts them.
        val voters = JSONObject(File("../stubs/seed.json").readText()).getJSONArray("voters")
        // Every voter object in the seed's array is read up front, so expected counts do not
        // depend on the app.
        val seed = List(voters.length()) { voters.getJSONObject(it) }
        // With no gender, count gives a list's whole size; with one, it counts only the voters
        // whose gender string matches exactly, such as "Male".
        fun count(roll: String, gender: String? = null) = seed.count { it.getString("rollId") == roll && (gender == null || it.getString("gender") == gender) }
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Analytics)
            compose.waitForText(text(R.string.analysis_no_selection))
            // The language comes from the app's display preferences and falls back to "mr", so the
            // expected text matches the screen's locale.
            val locale = Locale.forLanguageTag(standIn.app.getSharedPreferences("digital_prachar_display", 0).getString("language", "mr")!!)
            val number = NumberFormat.getIntegerInstance(locale)
            // Shares show at most one decimal place; 40 of 120 is 33.3% under an English locale.
            val percent = NumberFormat.getPercentInstance(locale).apply { maximumFractionDigits = 1 }

            choose("Wagholi Ward 3")
            val total = count("r-201")
            compose.waitForText(number.format(total))
            // The label and the count must be on the same node, so a matching number shown under
            // the other gender does not pass.
            compose.waitForNode(hasText(text(R.string.male)) and hasText(number.format(count("r-201", "Male"))))
            compose.waitForNode(hasText(text(R.string.female)) and hasText(number.format(count("r-201", "Female"))))

            choose("Kothrud Ward 12")
            // The second list adds to the first, so the shown total is the sum of both lists.
            val both = total + count("r-202")
            compose.waitForText(number.format(both))
            // Each share is that list's voters over the combined total; 30 and 90 voters give 25%
            // and 75%.
            compose.waitForText(percent.format(total.toDouble() / both))
            compose.waitForText(percent.format(count("r-202").toDouble() / both))

            // Clearing inside the chooser and applying with Done must bring the screen back to the
            // no-selection prompt.
            compose.clickOn(text(R.string.analysis_choose_lists))
            compose.clickOn(text(R.string.analysis_clear))
            compose.clickOn(text(R.string.done))
            compose.waitForText(text(R.string.analysis_no_selection))
        }
    }
}
