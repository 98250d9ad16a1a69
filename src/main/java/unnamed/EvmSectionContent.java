/*
 * Composable body for a Column that draws one of two sections, chosen by variant: the analysis
 * section (variant 0) or one EVM link card (variant 1). Each constructor fixes the variant and
 * stores its arguments in the same shared fields, so most fields hold different types per variant
 * and invoke casts them back. invoke receives the ColumnScope, the Composer and an int of change
 * flags. It skips the group when the Composer reports no work, otherwise emits its content inside
 * keyed groups, and returns Unit in both cases.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collection;
import java.util.Locale;

public final class EvmSectionContent implements Function3 {
    /**
     * 0 selects the analysis branch in invoke and any other value the link branch; only the
     * constructors set it.
     */
    public final byte variant;
    /**
     * An AnalysisState for variant 0 and an EvmLinkInput for variant 1.
     */
    public final Object subject;
    /**
     * Number formatter passed to the result views in variant 0 and used for both stats values in
     * variant 1.
     */
    public final NumberFormat model;
    /**
     * A second NumberFormat for the detail and breakdown cards in variant 0; in variant 1, the
     * LinkState whose updatingId gates every button.
     */
    public final Object config;
    /**
     * Result handler passed to the result list in variant 0; in variant 1, the LinkActions
     * captured by the open, WhatsApp and copy actions.
     */
    public final LambdaFunction topBar;
    /**
     * In variant 0, the Function0 wrapped into the survey row's action; in variant 1, a
     * MutableState holding the Instant that link status is computed against.
     */
    public final Object analysisState;
    /**
     * In variant 0, the Function0 behind the error banner's retry; in variant 1, the language tag
     * used to format both dates.
     */
    public final Object titleText;
    /**
     * In variant 0, the Function0 shown inside the empty-results card; in variant 1, the
     * MutableState handed to the toggle action.
     */
    public final Object callback;

    /**
     * Builds the analysis variant. topBar receives the result handler and config the second
     * formatter, matching the casts in invoke.
     */
    public EvmSectionContent(AnalysisState subject, NumberFormat model, SuspendFunction1 topBar, NumberFormat config, Function0 analysisState, Function0 titleText, Function0 callback) {
        this.variant = 0;
        this.subject = subject;
        this.model = model;
        this.topBar = topBar;
        this.config = config;
        this.analysisState = analysisState;
        this.titleText = titleText;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches read the same three invoke arguments and return Unit.
        switch (this.variant) {
            case 0:
                {
                    AnalysisState analysis = (AnalysisState) this.subject;
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // The second argument is false only when (flags & 17) == 16. For example,
                    // flags 16 gives false and flags 17 gives true. When shouldExecute returns
                    // false, skipToGroupEnd leaves the previous output in place.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header is drawn on every pass that is not skipped, whatever the
                        // loading or error state.
                        MapUtils.sectionHeader(MapUtils.stringResource("analysis", composer), MapUtils.stringResource("analysis_sub", composer), composer, 0, 0);
                        Collection collection = analysis.results;
                        String str = analysis.errorKey;
                        SelectedResult selection = analysis.selection;
                        // Results are listed whenever present, even while loading or with an error
                        // key set. The status blocks below are drawn in addition to the list.
                        if (!collection.isEmpty()) {
                            // Each side of the if opens a group under its own key so the two
                            // layouts stay distinct. The single endGroup after the if closes
                            // whichever group was opened.
                            composer.startReplaceGroup(463550967);
                            AnalysisViews.resultList(analysis.results, analysis.records, this.model, (SuspendFunction1) this.topBar, composer, 0);
                        } else {
                            composer.startReplaceGroup(1482909480);
                        }
                        composer.endGroup(false);
                        // At most one status block is drawn, checked in this order: loading, then
                        // error key, then empty results, then no selection, otherwise the cards
                        // for the selected result.
                        if (analysis.loading) {
                            composer.startReplaceGroup(463554637);
                            MapUtils.card(null, 0L, CoroutineUtils.loadingContent, composer, 384, 3);
                            composer.endGroup(false);
                        } else if (str != null) {
                            composer.startReplaceGroup(463566435);
                            // errorKey is itself a string resource key and is resolved here into
                            // the banner text.
                            String message = MapUtils.stringResource(str, composer);
                            // The banner's action content wraps titleText as a retry callback.
                            ComposableLambda errorContent = AnalysisViews.composableLambda(1461843188, new RetryAction((Callback) this.titleText), composer);
                            Banners.messageBanner(message, null, BannerType.Error, null, errorContent, composer, 24960, 10);
                            composer.endGroup(false);
                        } else if (analysis.results.isEmpty()) {
                            composer.startReplaceGroup(463572203);
                            // Reached only when not loading and no error key is set; the card's
                            // content carries callback.
                            ComposableLambda emptyContent = AnalysisViews.composableLambda(-851112575, new ComposableContent((Function0) this.callback, (byte) 3), composer);
                            MapUtils.card(null, 0L, emptyContent, composer, 384, 3);
                            composer.endGroup(false);
                        } else if (selection == null) {
                            // Results exist but none is selected, so only a hint banner is shown.
                            composer.startReplaceGroup(463582848);
                            Banners.messageBanner(MapUtils.stringResource("analysis_no_selection", composer), null, null, null, null, composer, 0, 30);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1486230448);
                            // The summary card receives the record count along with the selection.
                            AnalysisViews.summaryCard(selection, analysis.records.size(), this.model, composer, 0);
                            AnalysisViews.detailCard(selection, this.model, (NumberFormat) this.config, composer, 0);
                            AnalysisViews.breakdownCard(selection, this.model, (NumberFormat) this.config, composer, 0);
                            composer.endGroup(false);
                        }
                        // The survey row follows the status block on every pass that is not
                        // skipped.
                        String surveyTitle = MapUtils.stringResource("survey", composer);
                        String surveySubtitle = MapUtils.stringResource("survey_independent", composer);
                        // The ClearCacheAction is stored in the composition and rebuilt only when
                        // analysisState changed or nothing was stored yet. Otherwise later passes
                        // reuse the same instance.
                        boolean changed = composer.changed(this.analysisState);
                        Object clearCacheAction = composer.rememberedValue();
                        if (changed || clearCacheAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clearCacheAction = new ClearCacheAction((Function0) this.analysisState, (byte) 0);
                            composer.updateRememberedValue(clearCacheAction);
                        }
                        MapUtils.actionRow(surveyTitle, surveySubtitle, null, (Function0) clearCacheAction, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The fields are cast back to the types the second constructor stored.
                    EvmLinkInput evmLinkInput = (EvmLinkInput) this.subject;
                    LinkState linkState = (LinkState) this.config;
                    LinkActions linkActions = (LinkActions) this.topBar;
                    MutableState nowState = (MutableState) this.analysisState;
                    String languageTag = (String) this.titleText;
                    MutableState mutableState = (MutableState) this.callback;
                    ColumnScope columnScope2 = (ColumnScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    columnScope2.getClass();
                    if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                        composer2.skipToGroupEnd();
                    } else {
                        String str2 = evmLinkInput.title;
                        String str3 = evmLinkInput.slug;
                        String str4 = evmLinkInput.candidate;
                        // The title is drawn in bold using titleStyle from the typography read
                        // through the composition local.
                        TextStyling titleStyle = ((TypeScale) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
                        TextComponents.text(str2, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65502);
                        // The candidate row appears only for a non-blank candidate. The else
                        // branch still opens a group so the group structure matches on both paths.
                        if (!StringUtils.isBlank(str4)) {
                            composer2.startReplaceGroup(1939261642);
                            MapUtils.labeledValue(MapUtils.stringResource("evm_candidate", composer2), str4, composer2, 0);
                        } else {
                            composer2.startReplaceGroup(-20626865);
                        }
                        composer2.endGroup(false);
                        // Two stats, the click count and the candidate count, are both formatted
                        // with model and shown in one row.
                        JsonField[] stats = new JsonField[2];
                        stats[0] = new JsonField(MapUtils.stringResource("evm_clicks", composer2), this.model.format(evmLinkInput.clickCount));
                        stats[1] = new JsonField(MapUtils.stringResource("evm_candidates", composer2), this.model.format(Integer.valueOf(evmLinkInput.candidateCount)));
                        MapUtils.statsRow(UiHelpers.listOf(stats), null, composer2, 0);
                        // Status depends on the Instant held in nowState, so the badge, banners
                        // and button states follow updates to that state.
                        Instant instant = (Instant) nowState.getValue();
                        instant.getClass();
                        LinkStatus status = evmLinkInput.statusAt(instant);
                        LinkStatus active = LinkStatus.Active;
                        // The badge text key is evm_status_ followed by the status key. The second
                        // argument is true for every status except Active.
                        MapUtils.statusBadge(MapUtils.stringResource("evm_status_".concat(status.key), composer2), status != active, composer2, 0, 0);
                        LocalDate localDate = evmLinkInput.electionDate;
                        // The election date row is shown only when a date is set. It uses the
                        // medium localized date style for languageTag.
                        if (localDate == null) {
                            composer2.startReplaceGroup(-11908116);
                        } else {
                            composer2.startReplaceGroup(-11908115);
                            String dateLabel = MapUtils.stringResource("evm_election_date", composer2);
                            ZoneId zoneId = ShareUrlBuilder.zone;
                            languageTag.getClass();
                            DateTimeFormatter ofLocalizedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
                            Locale forLanguageTag = Locale.forLanguageTag(languageTag);
                            String format = ofLocalizedDate.withLocale(forLanguageTag).format(localDate);
                            format.getClass();
                            MapUtils.labeledValue(dateLabel, format, composer2, 0);
                        }
                        composer2.endGroup(false);
                        Instant closesAt = evmLinkInput.closesAt;
                        // The closing time is rendered in ShareUrlBuilder's zone with a fixed day,
                        // short month, year and 24-hour time pattern. languageTag only affects the
                        // month name.
                        if (closesAt == null) {
                            composer2.startReplaceGroup(-11799027);
                        } else {
                            composer2.startReplaceGroup(-11799026);
                            String closesLabel = MapUtils.stringResource("evm_closes_ist", composer2);
                            ZoneId zoneId2 = ShareUrlBuilder.zone;
                            languageTag.getClass();
                            String format2 = DateTimeFormatter.ofPattern("d MMM uuuu, HH:mm", Locale.forLanguageTag(languageTag)).withZone(ShareUrlBuilder.zone).format(closesAt);
                            format2.getClass();
                            MapUtils.labeledValue(closesLabel, format2, composer2, 0);
                        }
                        composer2.endGroup(false);
                        LinkStatus dateRequired = LinkStatus.DateRequired;
                        AlertLevel warning = BannerType.Warning;
                        // DateRequired and Expired each add a warning banner. Because status holds
                        // one value, at most one of the two appears.
                        if (status == dateRequired) {
                            composer2.startReplaceGroup(1939286261);
                            Banners.messageBanner(MapUtils.stringResource("evm_link_date_required", composer2), null, warning, null, null, composer2, 384, 26);
                        } else {
                            composer2.startReplaceGroup(-20626865);
                        }
                        composer2.endGroup(false);
                        if (status == LinkStatus.Expired) {
                            composer2.startReplaceGroup(1939290357);
                            Banners.messageBanner(MapUtils.stringResource("evm_link_expired_error", composer2), null, warning, null, null, composer2, 384, 26);
                        } else {
                            composer2.startReplaceGroup(-20626865);
                        }
                        composer2.endGroup(false);
                        // z and z2 record whether an open URL and a share URL can be built from
                        // the slug. z3 and z4 further require Active status and no update in
                        // progress; they enable the open button and the two share buttons.
                        boolean z = ShareUrlBuilder.openUrl(str3) != null;
                        boolean z2 = ShareUrlBuilder.shareUrl(str3, evmLinkInput.shareParam) != null;
                        boolean z3 = z && status == active && linkState.updatingId == null;
                        boolean z4 = z2 && status == active && linkState.updatingId == null;
                        // The error banner appears if either URL could not be built.
                        if (z && z2) {
                            composer2.startReplaceGroup(-20626865);
                        } else {
                            composer2.startReplaceGroup(1939307793);
                            Banners.messageBanner(MapUtils.stringResource("evm_link_unavailable", composer2), null, BannerType.Error, null, null, composer2, 384, 26);
                        }
                        composer2.endGroup(false);
                        // The label reads updating when this link is the one being updated;
                        // otherwise it reads deactivate or activate, depending on the link's
                        // active flag.
                        String toggleLabel = MapUtils.stringResource(CoroutineUtils.areEqual(linkState.updatingId, evmLinkInput.id) ? "evm_link_updating" : evmLinkInput.active ? "evm_link_deactivate" : "evm_link_activate", composer2);
                        Instant instant4 = (Instant) nowState.getValue();
                        instant4.getClass();
                        // The toggle is enabled only when the link allows toggling at the current
                        // Instant and no link update is in progress.
                        boolean z5 = evmLinkInput.canToggle(instant4) && linkState.updatingId == null;
                        // Each of the four actions is stored in the composition and rebuilt only
                        // when its inputs changed. Buttons therefore keep the same callback object
                        // across passes.
                        boolean toggleChanged = composer2.changedInstance(evmLinkInput);
                        Object toggleAction = composer2.rememberedValue();
                        if (toggleChanged || toggleAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The toggle action captures the link and the MutableState from
                            // callback.
                            toggleAction = new StateUpdateTask(evmLinkInput, mutableState, (byte) 6);
                            composer2.updateRememberedValue(toggleAction);
                        }
                        MapUtils.actionButton(toggleLabel, z5, true, (Function0) toggleAction, composer2, 384, 0);
                        String openLabel = MapUtils.stringResource("evm_open", composer2);
                        boolean openChanged = composer2.changed(linkActions) | composer2.changedInstance(evmLinkInput);
                        Object shareOptionAction = composer2.rememberedValue();
                        if (openChanged || shareOptionAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The byte distinguishes the three share actions: 0 goes with the open
                            // button, 1 with the WhatsApp button and 2 with the copy button.
                            shareOptionAction = new ShareOptionAction(linkActions, evmLinkInput, (byte) 0);
                            composer2.updateRememberedValue(shareOptionAction);
                        }
                        MapUtils.actionButton(openLabel, z3, true, (Function0) shareOptionAction, composer2, 384, 0);
                        String whatsappLabel = MapUtils.stringResource("evm_whatsapp_share", composer2);
                        boolean whatsappChanged = composer2.changed(linkActions) | composer2.changedInstance(evmLinkInput);
                        Object shareOptionAction2 = composer2.rememberedValue();
                        if (whatsappChanged || shareOptionAction2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            shareOptionAction2 = new ShareOptionAction(linkActions, evmLinkInput, (byte) 1);
                            composer2.updateRememberedValue(shareOptionAction2);
                        }
                        // The WhatsApp and copy buttons share the z4 enable flag. Only the
                        // WhatsApp button passes false as the third argument.
                        MapUtils.actionButton(whatsappLabel, z4, false, (Function0) shareOptionAction2, composer2, 0, 4);
                        String copyLabel = MapUtils.stringResource("evm_copy_link", composer2);
                        boolean copyChanged = composer2.changed(linkActions) | composer2.changedInstance(evmLinkInput);
                        Object shareOptionAction3 = composer2.rememberedValue();
                        if (copyChanged || shareOptionAction3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            shareOptionAction3 = new ShareOptionAction(linkActions, evmLinkInput, (byte) 2);
                            composer2.updateRememberedValue(shareOptionAction3);
                        }
                        MapUtils.actionButton(copyLabel, z4, true, (Function0) shareOptionAction3, composer2, 384, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the link variant. Here config holds the LinkState and topBar the LinkActions, the
     * reverse of their roles in the analysis variant.
     */
    public EvmSectionContent(EvmLinkInput subject, NumberFormat model, LinkState config, LinkActions topBar, MutableState analysisState, String titleText, MutableState callback) {
        this.variant = 1;
        this.subject = subject;
        this.model = model;
        this.config = config;
        this.topBar = topBar;
        this.analysisState = analysisState;
        this.titleText = titleText;
        this.callback = callback;
    }
}
