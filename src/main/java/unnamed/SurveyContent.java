/*
 * Renders the survey screen inside a column. It draws a header and explanation, then an optional
 * support section when selectedIndex is set. With no survey state it shows a placeholder;
 * otherwise it shows the status, the current round with results and a new-round button, and a
 * selector over past rounds. Each conditional branch opens a replace group under its own key and
 * closes it with o(false), and empty branches share key 1592345939. Callbacks given to buttons and
 * the selector are kept in the composer's remembered values and rebuilt only when the state they
 * wrap changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SurveyContent implements ComposableFunction {
    public final Integer selectedIndex;
    public final SurveyState state;
    public final SurveyRound currentRound;
    /**
     * Threshold compared with a round's response count; it is passed to RoundViews.Results and
     * decides whether the survey_minimum hint appears.
     */
    public final int minResponses;
    public final Locale locale;
    public final MutableState<Object> onNewRound;
    public final NumberFormat numberFormat;
    public final AppViewModel scope;
    public final MutableState<Object> onSelect;
    public final int historyCount;
    public final Counter counter;
    public final boolean debugMode;
    public final boolean showNewRound;

    public SurveyContent(Integer selectedIndex, SurveyState state, SurveyRound currentRound, int minResponses, Locale locale, boolean showNewRound, MutableState<Object> onNewRound, NumberFormat numberFormat, AppViewModel scope, MutableState<Object> onSelect, boolean debugMode, int historyCount, Counter counter) {
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.currentRound = currentRound;
        this.minResponses = minResponses;
        this.locale = locale;
        this.showNewRound = showNewRound;
        this.onNewRound = onNewRound;
        this.numberFormat = numberFormat;
        this.scope = scope;
        this.onSelect = onSelect;
        this.debugMode = debugMode;
        this.historyCount = historyCount;
        this.counter = counter;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        SurveyRound surveyRound;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        // When K returns false, the whole body is skipped through skipToGroupEnd and nothing below
        // runs.
        if (composer.K(changed & 1, (changed & 17) != 16)) {
            EntryMapBuilder.Header(EntryMapBuilder.text("survey_title", composer), EntryMapBuilder.text("survey_sub", composer), composer, 0, 0);
            UiKit.Explanation(EntryMapBuilder.text("survey_explanation", composer), null, null, EntryMapBuilder.text("optional", composer), null, composer, 0, 22);
            Integer selected = this.selectedIndex;
            NumberFormat numberFormat = this.numberFormat;
            MutableState<Object> onSelect = this.onSelect;
            AppViewModel viewModel = this.scope;
            // The support section and the chart below are mutually exclusive: the chart is drawn
            // only when selected is null.
            if (selected != null) {
                composer.startReplaceGroup(1596443612);
                EntryMapBuilder.Section(null, 0L, d7.J(1545602509, new SurveySupportContent(numberFormat, selected, viewModel, onSelect), composer), composer, 384, 3);
            } else {
                composer.startReplaceGroup(1592345939);
            }
            // Closes whichever of the two groups the branch above opened; leaving it out would
            // unbalance the composer's group nesting.
            composer.o(false);
            SurveyState surveyState = this.state;
            // With no survey state loaded, only the placeholder section (ScreenContent mode 6) is
            // shown and nothing else below runs.
            if (surveyState == null) {
                composer.startReplaceGroup(1597580754);
                EntryMapBuilder.Section(null, 0L, d7.J(-888096970, new ScreenContent(viewModel, (byte) 6), composer), composer, 384, 3);
                composer.o(false);
            } else {
                composer.startReplaceGroup(1598062029);
                EntryMapBuilder.Section(null, 0L, d7.J(-1251085747, new SurveyStatusContent(surveyState, this.debugMode, viewModel), composer), composer, 384, 3);
                boolean enabled = surveyState.enabled;
                int minimum = this.minResponses;
                Locale locale = this.locale;
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The current round is drawn only when the survey is enabled and a current round
                // exists; enabled without a round falls to the mode 7 placeholder.
                if (enabled && (surveyRound = this.currentRound) != null) {
                    composer.startReplaceGroup(1599118168);
                    EntryMapBuilder.Section(null, 0L, d7.J(-1494013678, new SurveyRenderer(numberFormat, surveyRound, minimum), composer), composer, 384, 3);
                    if (selected == null) {
                        composer.startReplaceGroup(1159998242);
                        EntryMapBuilder.Section(null, 0L, d7.J(132803991, new SurveyChartContent(numberFormat, this.historyCount, viewModel, this.counter, onSelect), composer), composer, 384, 3);
                    } else {
                        composer.startReplaceGroup(1592345939);
                    }
                    composer.o(false);
                    // Throws NullPointerException here if locale is null, before Results receives
                    // it.
                    locale.getClass();
                    RoundViews.Results(surveyRound, minimum, locale, composer, 0);
                    String newRoundLabel = EntryMapBuilder.text("survey_new_round", composer);
                    MutableState<Object> onNewRound = this.onNewRound;
                    boolean stateChanged = composer.f(onNewRound);
                    Object newRoundAction = composer.rememberedValue();
                    // Reuses the stored StateAction across recompositions and builds a new one
                    // only when onNewRound changed or nothing was stored yet.
                    if (stateChanged || newRoundAction == empty) {
                        newRoundAction = new StateAction(onNewRound, (byte) 18);
                        composer.updateRememberedValue(newRoundAction);
                    }
                    EntryMapBuilder.ActionButton(newRoundLabel, this.showNewRound, true, (l90) newRoundAction, composer, 384, 0);
                    // Shows the hint while the round is short of responses, for example 3
                    // responses against a minimum of 5; 5 or more shows nothing.
                    if (surveyRound.responses < minimum) {
                        composer.startReplaceGroup(1602827194);
                        String minimumText = EntryMapBuilder.text("survey_minimum", composer);
                        TextStyling style = ((os1) composer.j(ps1.a)).bodySmall;
                        TextComponents.text(minimumText, null, ((cq) composer.j(dq.a)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                        composer.o(false);
                    } else {
                        composer.startReplaceGroup(1592345939);
                        composer.o(false);
                    }
                    // Closes the group opened for the current-round branch.
                    composer.o(false);
                } else if (enabled) {
                    composer.startReplaceGroup(1603051324);
                    EntryMapBuilder.Section(null, 0L, d7.J(335814601, new ScreenContent(viewModel, (byte) 7), composer), composer, 384, 3);
                    composer.o(false);
                } else {
                    composer.startReplaceGroup(1592345939);
                    composer.o(false);
                }
                ArrayList rounds = surveyState.rounds;
                ArrayList otherRounds = new ArrayList();
                int size = rounds.size();
                int index = 0;
                // Copies every round whose id differs from currentRoundId. If currentRoundId is
                // null, equals returns false for each round, so all rounds are kept.
                while (index < size) {
                    Object round = rounds.get(index);
                    index++;
                    if (!((SurveyRound) round).id.equals(surveyState.currentRoundId)) {
                        otherRounds.add(round);
                    }
                }
                // Sorted by ItemComparator mode 10; an empty result skips the history selector
                // entirely.
                List pastRounds = CollectionsKt.sortedWith(otherRounds, new ItemComparator((byte) 10));
                if (!pastRounds.isEmpty()) {
                    composer.startReplaceGroup(1603449085);
                    boolean listChanged = composer.changedInstance(pastRounds);
                    Object initialSelection = composer.rememberedValue();
                    // Rebuilds the initial-selection action only when a different pastRounds
                    // instance arrives, so the held selection is seeded from the current list.
                    if (listChanged || initialSelection == empty) {
                        initialSelection = new ClearCacheAction(pastRounds, (byte) 5);
                        composer.updateRememberedValue(initialSelection);
                    }
                    MutableState<Object> selectedRoundId = (MutableState<Object>) StringEntryFactory.w(new Object[0], null, (l90) initialSelection, composer, 0, 6);
                    Iterator it = pastRounds.iterator();
                    Object match;
                    // Linear search for the past round whose id equals the held selection; match
                    // stays null when none does, for example after the list changes.
                    while (true) {
                        if (it.hasNext()) {
                            match = it.next();
                            if (((SurveyRound) match).id.equals((String) selectedRoundId.getValue())) {
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    SurveyRound matchedRound = (SurveyRound) match;
                    // When no past round has the held id, CollectionsKt.first(pastRounds) supplies the round;
                    // pastRounds is non-empty here.
                    if (matchedRound != null) {
                        surveyRound = matchedRound;
                    } else {
                        surveyRound = (SurveyRound) CollectionsKt.first(pastRounds);
                    }
                    String roundLabel = EntryMapBuilder.text("survey_round", composer);
                    String responsesLabel = EntryMapBuilder.text("survey_responses", composer);
                    String historyLabel = EntryMapBuilder.text("survey_history", composer);
                    String selectedId = surveyRound.id;
                    // Builds one selector option per past round. With roundLabel "Round", number
                    // 3, responses 12 and responsesLabel "responses", the label is "Round 3 · 12
                    // responses".
                    ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(pastRounds, 10));
                    Iterator it2 = pastRounds.iterator();
                    while (it2.hasNext()) {
                        SurveyRound pastRound = (SurveyRound) it2.next();
                        String id = pastRound.id;
                        String formattedNumber = numberFormat.format(Integer.valueOf(pastRound.number));
                        String formattedResponses = numberFormat.format(Integer.valueOf(pastRound.responses));
                        StringBuilder sb = new StringBuilder(roundLabel);
                        sb.append(" ");
                        sb.append(formattedNumber);
                        sb.append(" · ");
                        sb.append(formattedResponses);
                        options.add(new StringEntry(id, MiscUtils.appendTwoStrings(sb, " ", responsesLabel)));
                    }
                    boolean selectionChanged = composer.f(selectedRoundId);
                    Object onRoundSelected = composer.rememberedValue();
                    // The setter wraps selectedRoundId, so choosing an option updates the held id,
                    // and the next recomposition resolves it through the search above.
                    if (selectionChanged || onRoundSelected == empty) {
                        onRoundSelected = new StateSetter(selectedRoundId, (byte) 7);
                        composer.updateRememberedValue(onRoundSelected);
                    }
                    EntryMapBuilder.Selector(historyLabel, selectedId, options, (Invokable) onRoundSelected, composer, 0);
                    locale.getClass();
                    // Shows the results of the chosen past round, or of the first one when the
                    // held id matched nothing.
                    RoundViews.Results(surveyRound, minimum, locale, composer, 0);
                } else {
                    composer.startReplaceGroup(1592345939);
                }
                composer.o(false);
                composer.o(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
