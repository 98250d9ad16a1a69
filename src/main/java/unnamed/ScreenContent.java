/*
 * Renders one of eleven fixed screen bodies each time c is called with a layout scope, a
 * UiComposer and an Integer of change bits; the screenId byte given at construction picks the
 * body. Each body reads state from the AppViewModel, such as the user, language, appearance, busy
 * flag and current screen, shows localized text and buttons, and sends clicks back to that view
 * model through handler objects. Handlers are kept in the composer through rememberedValue and
 * updateRememberedValue. A handler is rebuilt when changedInstance reports a different view model,
 * or when nothing usable is stored. Every body does its work only when composer.K returns true,
 * and otherwise calls composer.skipToGroupEnd(). Case 0 and the default body emit their own layout
 * nodes, and each node follows one fixed order: measure policy, composite hash, locals and
 * modifier, then composer.V(), node creation or reuse, then the setters.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One instance always renders the same body, because screenId and viewModel are final and are
 * assigned only in the constructor. Its only method, c, overrides the ba0 method.
 */
public final class ScreenContent implements ba0 {
    public final AppViewModel viewModel;
    /**
     * Picks the body in c. Values 0 through 9 each have their own case. Every other byte value,
     * negatives included (for example -1 or 10), falls to the default landing body.
     */
    public final byte screenId;

    /**
     * Neither argument is checked; both are stored as given.
     */
    public ScreenContent(AppViewModel appViewModel, byte b) {
        this.screenId = b;
        this.viewModel = appViewModel;
    }

    /**
     * Always returns Unit.INSTANCE; the real output is the UI emitted through composerArg. Every
     * case casts composerArg to UiComposer and changedArg to Integer, so a wrong type throws
     * ClassCastException and a null changedArg throws NullPointerException on unboxing. The
     * receiver must be a ColumnScope, except in case 4 (x91) and case 5 (FlowRowScope).
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        byte screenId = this.screenId;
        // Message key that case 6 shows when the model is not busy; case 7 uses the same key
        // written as a literal.
        String noResultsKey = "survey_no_results";
        // Starting point of every modifier chain built below.
        Modifier emptyModifier = Modifier.Companion;
        AppViewModel viewModel = this.viewModel;
        // A value from composer.rememberedValue() equal to this marker counts as no stored handler, so every
        // handler block below builds a new one.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The one return value shared by every case.
        Unit unit = Unit.INSTANCE;
        // Each case unpacks the three arguments the same way. Its receiver cast fixes which scope
        // type the caller must pass for that screenId.
        switch (screenId) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Calling getClass() on a null receiver throws NullPointerException here,
                    // before anything is emitted; the result itself is unused. Every case repeats
                    // this step.
                    scope.getClass();
                    // The body runs only when composer.K returns true; otherwise composer.skipToGroupEnd() is
                    // called. Its second argument is false exactly when changed & 0x11 equals 16.
                    // For example, changed 0x10 gives false, while 0x11 or 0 gives true.
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // Row holding the avatar and the name column
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(14.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                        // The composite hash and the composition locals are read after the measure
                        // policy is built and before composer.V(). Both are handed to the node
                        // setters below.
                        int rowHash = composer.P;
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The empty modifier is materialized against this composer. The result is
                        // set on the node last, after policy, locals and hash.
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        ComposeUiNode.Companion.getClass();
                        // Fetched once here and reused for the nested column node, so both nodes
                        // are created from the same constructor.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer.V();
                        // composer.O selects whether composer.k(constructor) or composer.f0() runs
                        // for this node.
                        if (composer.O) {
                            composer.k(constructor);
                        } else {
                            composer.f0();
                        }
                        // The setters are applied in the order policy, locals, hash, modifier. The
                        // column node below reuses the same setter objects in the same order.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(composer, setPolicy, rowPolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(composer, setLocals, rowLocals);
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // setHash is applied only when composer.O is true or the value from
                        // composer.rememberedValue() differs from rowHash.
                        if (composer.O || !AppBarComposables.equalsInt(composer.rememberedValue(), rowHash)) {
                            MiscUtils.emitKeyedGroup(rowHash, composer, rowHash, setHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(composer, setModifier, rowModifier);
                        Modifier avatarModifier = androidx.compose.foundation.layout.c.k(emptyModifier, 54.0F);
                        Shape shape = RoundedCornerShapeKt.getCircleShape();
                        w20 localColors = dq.a;
                        // The avatar call gets the circle shape and the primaryContainer color.
                        // That color comes from the value composer.j returns for dq.a, cast to cq.
                        kl1.a(avatarModifier, shape, ((cq) composer.j(localColors)).primaryContainer, 0L, 0.0F, null, mh0.e, composer, 12582918, 120);
                        // Weight 1 with fill true is applied to the column through
                        // materializeModifier. The name column therefore takes the row width left
                        // after the avatar and the 14.0F spacing.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // Column children use spacing 4.0F from Refs.spacedBy and start alignment.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = composer.P;
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                        composer.V();
                        if (composer.O) {
                            composer.k(constructor);
                        } else {
                            composer.f0();
                        }
                        Updater.set(composer, setPolicy, columnPolicy);
                        Updater.set(composer, setLocals, columnLocals);
                        if (composer.O || !AppBarComposables.equalsInt(composer.rememberedValue(), columnHash)) {
                            MiscUtils.emitKeyedGroup(columnHash, composer, columnHash, setHash);
                        }
                        Updater.set(composer, setModifier, columnModifier);
                        // Joins firstName, a space and lastName, then trims both ends. A first
                        // name "X" with an empty last name gives "X " and then "X"; two empty
                        // parts give " " and then "".
                        UserProfile user = viewModel.getUser();
                        String fullName;
                        if (user != null) {
                            String firstName = user.firstName;
                            String lastName = user.lastName;
                            fullName = StringsKt.trim(new StringBuilder(firstName).append(" ").append(lastName).toString()).toString();
                        } else {
                            fullName = null;
                        }
                        // A null user shows an empty name instead of null.
                        String nameText = fullName == null ? "" : fullName;
                        w20 localTypography = ps1.a;
                        TextStyling nameStyle = ((os1) composer.j(localTypography)).titleLarge;
                        TextComponents.text(nameText, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502);
                        // The user is read again here. A null user or a null subtitle field both
                        // give an empty string.
                        UserProfile user2 = viewModel.getUser();
                        String subtitle;
                        if (user2 != null) {
                            subtitle = user2.subtitle;
                        } else {
                            subtitle = null;
                        }
                        String subtitleText = subtitle == null ? "" : subtitle;
                        TextStyling subtitleStyle = ((os1) composer.j(localTypography)).bodySmall;
                        // The subtitle uses the onSurfaceVariant color and bodySmall style, while
                        // the name above uses titleLarge with bold weight and no explicit color.
                        TextComponents.text(subtitleText, null, ((cq) composer.j(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                        // There is one composer.o(true) call for each of the two node blocks
                        // opened above, and the profile_complete badge is emitted after both.
                        composer.o(true);
                        composer.o(true);
                        CommonUi.badge(CommonUi.localized("profile_complete", composer), false, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // The header pairs the preferences title with the preferences_sub text.
                        // Two selection groups follow, language first and then theme.
                        CommonUi.header(CommonUi.localized("preferences", composer), CommonUi.localized("preferences_sub", composer), composer, 0, 0);
                        String languageTitle = CommonUi.localized("language", composer);
                        String languageHint = CommonUi.localized("ui_language_hint", composer);
                        AppViewModel model = this.viewModel;
                        // The current code from getLanguage() is passed as the selected value. The
                        // three options pair the codes mr, hi and en with their localized labels,
                        // in that order.
                        String language = model.getLanguage();
                        Option[] languageOptions = new Option[3];
                        String marathi = CommonUi.localized("language_mr", composer);
                        languageOptions[0] = new Option("mr", marathi);
                        String hindi = CommonUi.localized("language_hi", composer);
                        languageOptions[1] = new Option("hi", hindi);
                        String english = CommonUi.localized("language_en", composer);
                        languageOptions[2] = new Option("en", english);
                        List languageList = mh0.O(languageOptions);
                        // Each group is disabled while model.isBusy() is true; isBusy() is read
                        // once per group.
                        boolean languageEnabled = !model.isBusy();
                        // The reference is rebuilt only if composer.changedInstance(model) returns true or
                        // nothing is stored yet. Otherwise the one from composer.rememberedValue() is reused.
                        boolean languageInvalid = composer.changedInstance(model);
                        Object onLanguage = composer.rememberedValue();
                        if (languageInvalid || onLanguage == empty) {
                            // Bound to model and naming AppViewModel.changeLanguage, which takes
                            // one String. It is built with byte 1, while the theme reference uses
                            // byte 2.
                            StringArgReference reference = new StringArgReference(1, model, AppViewModel.class, "changeLanguage", "changeLanguage(Ljava/lang/String;)V", 0,
                                    (byte) 1);
                            composer.updateRememberedValue(reference);
                            onLanguage = reference;
                        }
                        // The stored or newly built language reference goes in as the change
                        // handler, cast through la0 to w90.
                        AppBarComposables.selectionGroup(languageTitle, languageHint, language, languageList, languageEnabled, (w90) (la0) onLanguage, composer, 0);
                        String themeTitle = CommonUi.localized("theme", composer);
                        String themeHint = CommonUi.localized("appearance_hint", composer);
                        // The current getAppearance() value is the selected one. The options pair
                        // the codes system, light and dark with their localized labels.
                        String appearance = model.getAppearance();
                        Option[] themeOptions = new Option[3];
                        String system = CommonUi.localized("system", composer);
                        themeOptions[0] = new Option("system", system);
                        String light = CommonUi.localized("light", composer);
                        themeOptions[1] = new Option("light", light);
                        String dark = CommonUi.localized("dark", composer);
                        themeOptions[2] = new Option("dark", dark);
                        List themeList = mh0.O(themeOptions);
                        boolean themeEnabled = !model.isBusy();
                        // Follows the same caching rule as the language handler. The two lookups
                        // are separate rememberedValue reads in a fixed order, language first.
                        boolean themeInvalid = composer.changedInstance(model);
                        Object onTheme = composer.rememberedValue();
                        if (themeInvalid || onTheme == empty) {
                            // Bound to model and naming changeAppearance, which takes one String.
                            StringArgReference reference = new StringArgReference(1, model, AppViewModel.class, "changeAppearance", "changeAppearance(Ljava/lang/String;)V",
                                    0, (byte) 2);
                            composer.updateRememberedValue(reference);
                            onTheme = reference;
                        }
                        AppBarComposables.selectionGroup(themeTitle, themeHint, appearance, themeList, themeEnabled, (w90) (la0) onTheme, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        String prompt = CommonUi.localized("campaign_prompt", composer);
                        w20 localTypography = ps1.a;
                        // The prompt uses titleSmall and the campaign_scope line below uses
                        // bodySmall. Both styles come from the value for ps1.a, cast to os1.
                        TextComponents.text(prompt, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) composer.j(localTypography)).titleSmall, composer, 0, 0,
                                65534);
                        TextComponents.text(CommonUi.localized("campaign_scope", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((os1) composer.j(localTypography)).bodySmall, composer, 0, 0, 65534);
                        String setupLabel = CommonUi.localized("campaign_setup", composer);
                        // The handler with tag 23 is built once and reused until
                        // composer.changedInstance(viewModel) returns true.
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ViewModelAction(viewModel, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        // The setup button passes true as its third flag; the case 3 retry button
                        // passes false there.
                        CommonUi.actionButton(setupLabel, false, true, (l90) onClick, composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // The header pairs the offline title with the offline_retry text, above a
                        // single retry button.
                        CommonUi.header(CommonUi.localized("offline", composer), CommonUi.localized("offline_retry", composer), composer, 0, 0);
                        String retryLabel = CommonUi.localized("retry", composer);
                        AppViewModel model = this.viewModel;
                        boolean invalid = composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Bound to model and naming restore(), which takes no arguments; built
                            // with byte 8.
                            NoArgReference reference = new NoArgReference(0, model, AppViewModel.class, "restore", "restore()V", 0, (byte) 8);
                            composer.updateRememberedValue(reference);
                            onClick = reference;
                        }
                        // Both flags are false and the trailing values are 0 and 6, the same as
                        // the get_started button in the default body.
                        CommonUi.actionButton(retryLabel, false, false, (l90) (la0) onClick, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    x91 rowScope = (x91) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // When bits 2 and 4 are both clear, composer.f(rowScope) decides which one is
                    // set: true sets 4 and false sets 2. For changed 0x10, a true result gives
                    // 0x14 and a false result gives 0x12.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(rowScope) ? 4 : 2;
                    }
                    // Here the mask is 0x13 and the value compared is 18. Continuing the example,
                    // 0x14 & 0x13 is 0x10, not 18, so the second argument is true; 0x12 & 0x13 is
                    // 0x12, which is 18, so it is false.
                    if (composer.K(changed & 1, (changed & 0x13) != 18)) {
                        // TABS is cast to List<Tab>, so each element is cast to Tab as the loop
                        // reads it. One tab control is emitted per element, in list order.
                        for (Tab tab : (List<Tab>) TabList.TABS) {
                            // Maps the current screen to the tab that should appear selected
                            ScreenMode selectedMode;
                            // Screen ordinals map to modes as follows: 8–11 and 23 give Voters,
                            // 12–14 give Services, 15–16 give Analytics, 17–22 and 24 give
                            // Account, and every other ordinal gives Home. For example, ordinal 13
                            // selects the Services tab. getScreen() is read once per tab, and a
                            // null result throws NullPointerException here.
                            switch (viewModel.getScreen().ordinal()) {
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 23:
                                    selectedMode = ScreenMode.Voters;
                                    break;
                                case 12:
                                case 13:
                                case 14:
                                    selectedMode = ScreenMode.Services;
                                    break;
                                case 15:
                                case 16:
                                    selectedMode = ScreenMode.Analytics;
                                    break;
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 24:
                                    selectedMode = ScreenMode.Account;
                                    break;
                                default:
                                    selectedMode = ScreenMode.Home;
                                    break;
                            }
                            // Compared with ==, so a tab is selected only when its screen field
                            // holds that exact ScreenMode constant.
                            boolean selected = selectedMode == tab.screen;
                            // Every tab is disabled while viewModel.isBusy() is true.
                            boolean enabled = !viewModel.isBusy();
                            // The non-short-circuit | calls composer.f(tab) even when
                            // changedInstance already returned true, so both checks run for every
                            // tab on every pass. Either check being true rebuilds the handler.
                            boolean invalid = composer.changedInstance(viewModel) | composer.f(tab);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Built from the view model, this tab and byte 5, so each tab's
                                // handler is tied to its own tab.
                                onClick = new ToolbarButtons(viewModel, tab, (byte) 5);
                                composer.updateRememberedValue(onClick);
                            }
                            // changed & 0xe keeps bits 2, 4 and 8 of changed, and 0x180c00 is ORed
                            // in. For changed 0x14 the result is 0x4 | 0x180c00 = 0x180c04. The
                            // two TabContent objects differ only in their byte, 0 and 1, and d7.J
                            // wraps each under its own fixed integer.
                            wu0.b(rowScope, selected, (l90) onClick, d7.J(1092771680, new TabContent(tab, (byte) 0), composer), null, enabled,
                                    d7.J(-1017417091, new TabContent(tab, (byte) 1), composer), false, null, composer,
                                    changed & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    FlowRowScope scope = (FlowRowScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // Two handlers are looked up in order, one built with byte 25 and one with
                        // byte 26. Each is rebuilt when changedInstance(viewModel) is true.
                        boolean firstInvalid = composer.changedInstance(viewModel);
                        Object firstAction = composer.rememberedValue();
                        if (firstInvalid || firstAction == empty) {
                            firstAction = new ViewModelAction(viewModel, (byte) 25);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Both buttons get !viewModel.isBusy(). The two ds1.l calls differ only in
                        // their handler and in ds1.d versus ds1.e.
                        ds1.l((l90) firstAction, null, !viewModel.isBusy(), null, null, null, ds1.d, composer, 805306368, 506);
                        boolean secondInvalid = composer.changedInstance(viewModel);
                        Object secondAction = composer.rememberedValue();
                        if (secondInvalid || secondAction == empty) {
                            secondAction = new ViewModelAction(viewModel, (byte) 26);
                            composer.updateRememberedValue(secondAction);
                        }
                        ds1.l((l90) secondAction, null, !viewModel.isBusy(), null, null, null, ds1.e, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        AppViewModel model = this.viewModel;
                        // isBusy() picks the message key: true shows loading_data, and false shows
                        // survey_no_results through noResultsKey.
                        TextComponents.text(CommonUi.localized(model.isBusy() ? "loading_data" : noResultsKey, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                        // isBusy() is read again to pick the branch. Each branch opens a replace
                        // group under its own key, 1237307270 when busy and 1237309528 otherwise,
                        // and ends with composer.o(false).
                        if (model.isBusy()) {
                            composer.startReplaceGroup(1237307270);
                            // While busy, t51.c is emitted in place of the retry button.
                            t51.c(0.0F, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F));
                            composer.o(false);
                        } else {
                            composer.startReplaceGroup(1237309528);
                            String retryLabel = CommonUi.localized("retry", composer);
                            boolean invalid = composer.changedInstance(model);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Names refreshCurrent() with byte 14; case 7 builds the same call
                                // with byte 15.
                                NoArgReference reference = new NoArgReference(0, model, AppViewModel.class, "refreshCurrent", "refreshCurrent()V", 0, (byte) 14);
                                composer.updateRememberedValue(reference);
                                onClick = reference;
                            }
                            // Passes false as the second flag, where case 7 passes its enabled
                            // value.
                            CommonUi.actionButton(retryLabel, false, true, (l90) (la0) onClick, composer, 384, 2);
                            composer.o(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // Always shows survey_no_results; unlike case 6, the text does not depend
                        // on isBusy().
                        TextComponents.text(CommonUi.localized("survey_no_results", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                        String refreshLabel = CommonUi.localized("refresh", composer);
                        AppViewModel model = this.viewModel;
                        // True only while model.isBusy() is false; it is passed as the refresh
                        // button's second argument.
                        boolean enabled = !model.isBusy();
                        boolean invalid = composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // A refreshCurrent() reference built with byte 15.
                            NoArgReference reference = new NoArgReference(0, model, AppViewModel.class, "refreshCurrent", "refreshCurrent()V", 0, (byte) 15);
                            composer.updateRememberedValue(reference);
                            onClick = reference;
                        }
                        CommonUi.actionButton(refreshLabel, enabled, true, (l90) (la0) onClick, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // The header gets the parchi_title text and null for the second text. Its
                        // trailing value is 2, where headers given both texts use 0.
                        CommonUi.header(CommonUi.localized("parchi_title", composer), null, composer, 0, 2);
                        // A warning-level snackbar with the parchi_phone_required text, shown
                        // above the edit_contact button.
                        StatefulUI.AppSnackbars(CommonUi.localized("parchi_phone_required", composer), null, AlertLevel.Warning, null, null, composer, 384, 26);
                        String editLabel = CommonUi.localized("edit_contact", composer);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The handler is an HttpClientFactory built from viewModel with byte
                            // 2, cast to l90 where it is passed on.
                            onClick = new HttpClientFactory(viewModel, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        CommonUi.actionButton(editLabel, false, true, (l90) onClick, composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        re0 icon = AppBarComposables.defaultIcon();
                        w20 localColors = dq.a;
                        // The icon from AppBarComposables.defaultIcon() is tinted with the primary
                        // color.
                        long tint = ((cq) composer.j(localColors)).primary;
                        me0.a(icon, null, androidx.compose.foundation.layout.c.k(emptyModifier, 34.0F), tint, composer, 432, 0);
                        String noListsText = CommonUi.localized("no_lists", composer);
                        w20 localTypography = ps1.a;
                        // The no_lists line uses titleMedium. The list_soon line below uses
                        // bodyMedium in onSurfaceVariant.
                        TextComponents.text(noListsText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) composer.j(localTypography)).titleMedium, composer, 0, 0,
                                65534);
                        String soonText = CommonUi.localized("list_soon", composer);
                        TextStyling soonStyle = ((os1) composer.j(localTypography)).bodyMedium;
                        TextComponents.text(soonText, null, ((cq) composer.j(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, soonStyle, composer, 0, 0, 65530);
                        String supportLabel = CommonUi.localized("contact_support", composer);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Same pattern as case 8, but with byte 5.
                            onClick = new HttpClientFactory(viewModel, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        CommonUi.actionButton(supportLabel, false, true, (l90) onClick, composer, 384, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same bit logic as case 4, but checked on the column scope. With bits 2 and 4
                    // clear, composer.f(scope) sets 4 when true and 2 when false.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // For changed 0, the value becomes 4 or 2; 4 & 0x13 is 4 and 2 & 0x13 is 2,
                    // neither is 18, so the second argument is true either way.
                    if (composer.K(changed & 1, (changed & 0x13) != 18)) {
                        // The landing body emits in this order: tag badge, bold displaySmall
                        // title, subtitle, hero box, get_started button, same_account line, and
                        // finally the feature row.
                        CommonUi.badge(CommonUi.localized("landing_tag", composer), false, composer, 0, 2);
                        String title = CommonUi.localized("landing_title", composer);
                        w20 localTypography = ps1.a;
                        TextStyling titleStyle = ((os1) composer.j(localTypography)).displaySmall;
                        TextComponents.text(title, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, nv0.o(47), 0, false, 0, 0, titleStyle, composer, 196608, 6, 64478);
                        String subtitle = CommonUi.localized("landing_sub", composer);
                        w20 localColors = dq.a;
                        TextComponents.text(subtitle, null, ((cq) composer.j(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131066);
                        // Box with the gradient hero image
                        Modifier heroModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F),
                                275.0F);
                        // The hero box aligns its children to bottom center. Its node is built in
                        // the same order as the row and column in case 0.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                        int boxHash = composer.P;
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, heroModifier);
                        ComposeUiNode.Companion.getClass();
                        // The constructor and the setters fetched here are reused for the feature
                        // row below.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer.V();
                        if (composer.O) {
                            composer.k(constructor);
                        } else {
                            composer.f0();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(composer, setPolicy, boxPolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(composer, setLocals, boxLocals);
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.O || !AppBarComposables.equalsInt(composer.rememberedValue(), boxHash)) {
                            MiscUtils.emitKeyedGroup(boxHash, composer, boxHash, setHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(composer, setModifier, boxModifier);
                        Modifier gradientModifier = ClipKt.clip(androidx.compose.foundation.layout.c.k(emptyModifier, 240.0F), RoundedCornerShapeKt.getCircleShape());
                        yp[] gradientStops = new yp[2];
                        // Two stops, primaryContainer then tertiaryContainer, are listed in that
                        // order. yn0 wraps them, and the result goes to foundation.a.a together
                        // with the circle-clipped modifier for the inner Box.
                        long startColor = ((cq) composer.j(localColors)).primaryContainer;
                        gradientStops[0] = new yp(startColor);
                        long endColor = ((cq) composer.j(localColors)).tertiaryContainer;
                        gradientStops[1] = new yp(endColor);
                        List gradientColors = mh0.O(gradientStops);
                        BoxKt.Box(androidx.compose.foundation.a.a(gradientModifier, new yn0(gradientColors, 0L, 9187343241974906880L)), composer, 0);
                        // The glow is emitted after the gradient Box, inside the hero box.
                        CommonUi.glow(androidx.compose.foundation.layout.c.e(emptyModifier, 270.0F), false, composer, 6, 2);
                        Alignment alignment = Alignment.Companion.getBottomStart();
                        // The last child of the hero box, emitted after the gradient Box and the
                        // glow. It is given bottom-start alignment.
                        kl1.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(alignment), 0.0F,
                                0.0F, 0.0F, 25.0F, 7), ((pf1) composer.j(qf1.a)).medium, 0L, 0L, 6.0F, null, mh0.g, composer, 12779520,
                                92);
                        // A single composer.o(true) after the hero children; the button and text
                        // that follow are emitted after it.
                        composer.o(true);
                        String startLabel = CommonUi.localized("get_started", composer);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // An HttpClientFactory handler built with byte 9.
                            onClick = new HttpClientFactory(viewModel, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        CommonUi.actionButton(startLabel, false, false, (l90) onClick, composer, 0, 6);
                        String sameAccountText = CommonUi.localized("same_account", composer);
                        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                        // CenterHorizontally inside a HorizontalAlignElement centers the
                        // same_account line within the column.
                        HorizontalAlignElement element = new HorizontalAlignElement(horizontal);
                        TextStyling bodyStyle = ((os1) composer.j(localTypography)).bodySmall;
                        TextComponents.text(sameAccountText, element, ((cq) composer.j(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                65528);
                        // Row of feature tiles
                        Modifier featuresModifier = androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F);
                        // The feature row uses spacing 12.0F and top alignment. It reuses the
                        // constructor and the setters from the hero box.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int rowHash = composer.P;
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, featuresModifier);
                        composer.V();
                        if (composer.O) {
                            composer.k(constructor);
                        } else {
                            composer.f0();
                        }
                        Updater.set(composer, setPolicy, rowPolicy);
                        Updater.set(composer, setLocals, rowLocals);
                        if (composer.O || !AppBarComposables.equalsInt(composer.rememberedValue(), rowHash)) {
                            MiscUtils.emitKeyedGroup(rowHash, composer, rowHash, setHash);
                        }
                        Updater.set(composer, setModifier, rowModifier);
                        // Tiles "01" and "02" each get their own LayoutWeightElement of weight 1
                        // with fill true.
                        CommonUi.featureTile("01", CommonUi.localized("feature_contact", composer), new LayoutWeightElement(1.0F, true), composer, 6);
                        CommonUi.featureTile("02", CommonUi.localized("feature_insights", composer), new LayoutWeightElement(1.0F, true), composer, 6);
                        // One composer.o(true) follows the two tiles, matching the single row node
                        // block above.
                        composer.o(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
