/*
 * Turns the Analytics screen's stats into views. SelectedResult.of parses the stats JSON into
 * totals, a fixed male, female and other split, and one coloured entry per chosen list.
 * AnalysisState builds a SelectedResult only when a selection exists and no load runs. resultList
 * keeps a local draft of the chosen ids that ChecklistItems edits and that only Done hands to
 * onSelect. The summary, detail and breakdown cards all read the same SelectedResult, and
 * ChartBuilder draws its gender groups as a ring of arcs starting at the top.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import java.text.NumberFormat

/** The voters of the chosen lists in all and by gender, as GET /rolls/stats counts them. */
class SurveyStats(@JvmField val totalVoters: Int, @JvmField val male: Int, @JvmField val female: Int, @JvmField val other: Int)

/** One chosen list's voters, in the colour it is drawn in. */
class ListResult(@JvmField val name: String, @JvmField val votes: Int, @JvmField val color: Long)

/** One slice of the gender split: its label key, voters and colour. */
class ChartGroup(@JvmField val key: String, @JvmField val count: Int, @JvmField val color: Long)

/** The analysis of the chosen lists: their totals, the gender split and each list's voters. */
class SelectedResult(@JvmField val stats: SurveyStats, @JvmField val lists: List<ListResult>) {
    /**
     * Order and colours are fixed: male takes palette colour 0, female 1 and other 2. These are
     * the same indexes the first three lists get in of.
     */
    @JvmField val groups = listOf(
        ChartGroup("male", stats.male, color(0)),
        ChartGroup("female", stats.female, color(1)),
        ChartGroup("other_gender", stats.other, color(2)),
    )

    companion object {
        /** The i-th colour of the app's palette (ColorUtils.palette), packed. */
        @JvmStatic
        fun color(i: Int): Long {
            // The index wraps with modulo, so with n palette entries, index n gets colour 0 again.
            // A string that parseColor cannot read throws IllegalArgumentException.
            val hex = ColorUtils.palette[i % ColorUtils.palette.size] as String
            // Color's packed value is unsigned; toLong keeps the same bits in a signed Long.
            return androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(hex)).value.toLong()
        }

        @JvmStatic
        fun of(json: JSONObject): SelectedResult {
            // A missing "lists" array gives null here and an empty list below. Missing counts read
            // as 0 through optInt.
            val lists = json.optJSONArray("lists")
            return SelectedResult(
                SurveyStats(json.optInt("totalVoters"), json.optInt("male"), json.optInt("female"), json.optInt("other")),
                List(lists?.length() ?: 0) { i -> lists!!.getJSONObject(i).let { ListResult(it.optString("name"), it.optInt("voters"), color(i)) } },
            )
        }
    }
}

/**
 * The Analytics screen as EvmSectionContent 0 reads it: the lists to choose from (results), the chosen
 * ids (records), the analysis of the chosen ones (selection, none while nothing is chosen), the error key
 * and whether a load runs.
 */
class AnalysisState(
    @JvmField val results: List<Roll>,
    @JvmField val records: List<String>,
    @JvmField val selection: SelectedResult?,
    @JvmField val errorKey: String?,
    @JvmField val loading: Boolean,
) {
    /**
     * Stats are shown only when they are present, a selection exists and no load runs. While
     * loading is true, selection is null even if older stats remain.
     */
    constructor(state: AnalyticsState) : this(
        state.rolls,
        state.selectedRolls,
        state.stats?.takeIf { state.hasSelection && !state.loading }?.let { SelectedResult.of(it) },
        state.error,
        state.loading,
    )
}

/** The Analytics screen's parts, which EvmSectionContent 0 lays out. */
object AnalysisViews {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = d7.J(key, block, composer)

    /**
     * The lists to analyse: a row with how many are chosen (ComposeScreenContent 0) that opens the
     * checklist (ChannelListScreen) with Done (SettingsActionLambda 0), which hands the choice to onSelect.
     */
    @Composable
    @JvmStatic
    fun resultList(results: List<*>, records: List<*>, format: NumberFormat, onSelect: SuspendFunction1) {
        // open starts false and flips on each tap of the header row; the checklist card is drawn
        // only while it is true.
        val open = remember { mutableStateOf<Any?>(false) }
        // The draft starts from records and is rebuilt whenever records changes, so a new
        // committed choice replaces any unfinished edits.
        val chosen = remember(records) { mutableStateOf<Any?>(records) }
        val colors = d7.v(Composer.of(currentComposer))
        val composer = currentComposer
        // The lookup captures this call's composer, so every label is localized in the current
        // composition.
        val t = { key: String -> CommonUi.localized(key, composer) }
        val title = t("analysis_choose_lists")
        val countLabel = t("analysis_selected_lists")
        // open.value != true flips the flag: false becomes true, and true becomes false.
        Surface(Modifier.fillMaxWidth().clickable { open.value = open.value != true }, shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceVariant) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                ContentLambdas.withReceiver(ComposeScreenContent(colors, title, countLabel, format, records, 0.toByte()), this, currentComposer)
            }
        }
        if (open.value == true) {
            MapUtils.card(content = MapUtils.column {
                val palette = Palette(ThemeBridge.colors(MaterialTheme.colorScheme))
                ContentLambdas.call(
                    ChannelListScreen(t("analysis_selection_hint"), countLabel, format, palette, results, t("status"), chosen,
                        t("analysis_select_all"), t("analysis_clear")),
                    currentComposer,
                )
                // The checklist and Done share the same chosen state, so the ticks made in the
                // list are exactly what Done passes on.
                ContentLambdas.call(SettingsActionLambda(t("done"), onSelect, chosen, open, 0.toByte()), currentComposer)
            })
        }
    }

    /** The totals card (AnalysisLambda 0): the chosen lists' voters and how many lists are chosen, on-primary on the primary gradient. */
    @Composable
    @JvmStatic
    fun summaryCard(selection: SelectedResult, lists: Int, format: NumberFormat) {
        // Entry 16 of the colour array is overwritten with entry 1 before the palette is built, so
        // the array needs at least 17 entries.
        val palette = ColorPalette(ThemeBridge.colors(MaterialTheme.colorScheme).also { it[16] = it[1] })
        Surface(shape = MaterialTheme.shapes.medium) {
            ContentLambdas.call(AnalysisLambda(palette, format, selection.stats, lists, 0.toByte()), currentComposer)
        }
    }

    /** The gender split (SurveyChartContent 0): a donut of the chosen lists' voters and its legend. */
    @Composable
    @JvmStatic
    fun detailCard(selection: SelectedResult, format: NumberFormat, percent: NumberFormat) {
        val colors = ChartColors(ThemeBridge.colors(MaterialTheme.colorScheme))
        // totalVoters is passed as the total that the groups' counts are measured against.
        MapUtils.card(content = SurveyChartContent(selection.stats.totalVoters, colors, selection.groups, format, percent))
    }

    /** Each chosen list's voters and share of the total (AnalysisLambda 1). */
    @Composable
    @JvmStatic
    fun breakdownCard(selection: SelectedResult, format: NumberFormat, percent: NumberFormat) {
        MapUtils.card(content = MapUtils.column {
            Text(CommonUi.localized("analysis_selected_lists", currentComposer), style = MaterialTheme.typography.titleMedium)
            // Adds one row per chosen list, in the order of SelectedResult.lists, and gives each
            // row the same total to compute its share.
            selection.lists.forEach { ContentLambdas.call(AnalysisLambda(format, it, percent, selection.stats.totalVoters), currentComposer) }
        })
    }
}

/** The centre labels of a chart of the chosen lists (ChartLabelFormatter): the total, and the gender counts. */
object ChartLabelComposables {
    @Composable
    @JvmStatic
    fun primaryLabels(stats: SurveyStats, labelFormat: NumberFormat, valueFormat: NumberFormat) {
        Text(valueFormat.format(stats.totalVoters), style = MaterialTheme.typography.headlineMedium)
        Text(CommonUi.localized("total_voters", currentComposer), style = MaterialTheme.typography.labelMedium)
    }

    /** A bar per point (its value in format over its period's label); a click hands on the point's index. */
    @Composable
    @JvmStatic
    fun pointChart(period: List<*>, points: List<*>, format: NumberFormat, onPointClick: w90) {
        // Bars scale to the largest absolute value; an empty list or all-zero values fall back to
        // 1.0. For points 10, -40 and 20, top is 40 and the bars are 20, 80 and 40 dp tall.
        val top = points.maxOfOrNull { kotlin.math.abs((it as Number).toDouble()) }?.takeIf { it > 0 } ?: 1.0
        Row(Modifier.fillMaxWidth().height(120.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Bottom) {
            points.forEachIndexed { i, point ->
                val value = (point as Number).toDouble()
                // Each bar gets an equal share of the row width, and a tap passes the bar's index,
                // not its value.
                Column(Modifier.weight(1f).clickable { onPointClick.h(i) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(format.format(value), style = MaterialTheme.typography.labelSmall)
                    Surface(Modifier.fillMaxWidth().height((80 * kotlin.math.abs(value) / top).dp), color = MaterialTheme.colorScheme.primary) {}
                    // If period is shorter than points, the extra bars get no label text.
                    Text(period.getOrNull(i)?.toString() ?: "", style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun secondaryLabels(stats: SurveyStats, labelFormat: NumberFormat, valueFormat: NumberFormat) {
        // Uses the same keys, in the same order, as SelectedResult.groups.
        listOf("male" to stats.male, "female" to stats.female, "other_gender" to stats.other).forEach { (key, count) ->
            Text(CommonUi.localized(key, currentComposer) + " " + valueFormat.format(count), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The checklist of lists (ChannelListScreen's lazy column): a checkbox per list, by id in selection (SelectionToggle), with its part and itemText (its status). */
class ChecklistItems(
    private val items: List<*>,
    private val colors: Palette,
    private val selection: MutableState<Any?>,
    private val itemText: String,
) : (Any?) -> Any? {
    /**
     * scope must be a LazyListScope; one row is added for each entry of items.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.size) { i ->
            val roll = items[i] as Roll
            @Suppress("UNCHECKED_CAST")
            val chosen = selection.value as List<String>
            val toggle = SelectionToggle(roll, selection as MutableState<Any?>)
            // A tap on the row passes the opposite of the current state, the same value the
            // checkbox reports, so both paths toggle alike.
            Row(Modifier.fillMaxWidth().clickable { toggle.h(roll.id !in chosen) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(roll.id in chosen, toggle as (Boolean) -> Unit)
                Column {
                    Text(roll.name, style = MaterialTheme.typography.bodyMedium)
                    val status = CommonUi.localized(roll.status, currentComposer)
                    Text("${roll.part} · $itemText: $status", style = MaterialTheme.typography.bodySmall, color = ThemeBridge.color(colors.accent))
                }
            }
        }
        // Returns Unit so that the lambda fits the untyped (Any?) -> Any? shape.
        return Unit
    }
}

/**
 * What SurveyChartContent draws and describes: kind 0 the gender donut (each group's share of total, in
 * its colour, on a ring), kind 1 the score slider's description (the score in format).
 */
class ChartBuilder(private val kind: Byte, private val score: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind.toInt() == 0) {
            val scope = receiver as DrawScope
            // The conversion happens inside the DrawScope and uses its density, so the ring stays
            // 28 dp wide at any density.
            val stroke = with(scope) { 28.dp.toPx() }
            // The stroke is centred on the arc's path, so taking one full stroke off the smaller
            // side keeps the ring inside the canvas. A 300 by 200 px canvas with a 28 px stroke
            // gives a diameter of 172 and a top-left corner at (64, 14).
            val diameter = minOf(scope.size.width, scope.size.height) - stroke
            val topLeft = Offset((scope.size.width - diameter) / 2, (scope.size.height - diameter) / 2)
            // In drawArc, 0 degrees points right and angles grow clockwise, so -90 starts the
            // first arc at the top.
            var start = -90f
            (second as List<*>).forEach {
                val group = it as ChartGroup
                // Each sweep is the group's share of score. With score 200 and counts of 100, 60
                // and 40, the arcs sweep 180, 108 and 72 degrees and end back at the top.
                val sweep = 360f * group.count / score
                scope.drawArc(ThemeBridge.color(group.color), start, sweep, false, topLeft, Size(diameter, diameter), style = Stroke(stroke))
                start += sweep
            }
        } else {
            val semantics = receiver as SemanticsPropertyReceiver
            // Here first must be a String and second a NumberFormat; the description is the label,
            // a space and the formatted score.
            semantics.contentDescription = first as String + " " + (second as NumberFormat).format(score)
        }
    }
}

/** Semantics blocks of the chart (kind 1, the donut whose labels speak for it) and of a legend cell (kind 2): they add nothing (see SharedLambda). */
class SemanticsBlock(kind: Byte) : SharedLambda(kind)
