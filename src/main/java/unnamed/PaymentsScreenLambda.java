/*
 * Composable bodies run through c, which reads kind, casts payload and extra to the types that
 * kind expects, and draws with the UiComposer passed as arg1, taking arg2 as an Integer of change
 * flags. arg0 is the scope or padding for kinds 1, 2 and 3 and is unused by the others. Kind 0
 * builds a fresh kind-1 instance for each payment and passes its own extra on as the card's
 * locale. Derived text, such as formatted amounts and dates, is cached in remembered slots and
 * rebuilt when a check on its inputs returns true or the slot is still empty.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One function object serving six composable bodies chosen by kind. payload and extra hold the two
 * captured values, and their types depend on kind: 0 lists payments (AppViewModel, locale), 1
 * draws one payment card (PaymentItem, Locale), 2 labels a segmented switch (list of StringEntry,
 * selected key), 3 lays out the main screen (AppViewModel, l90), 4 shows a service notice, and any
 * other kind shows contact inputs (two MutableState<Object> states).
 */
public final class PaymentsScreenLambda implements ba0 {

    /**
     * Selects the branch in c: 0 to 4 each have their own body, and every other byte value,
     * negative ones included, reaches the contact inputs.
     */
    public final byte kind;
    public final Object payload;
    public final Object extra;

    /**
     * firstCapture becomes payload and secondCapture becomes extra, so arguments must follow the
     * order in which the chosen kind casts them; kind 0 itself builds kind 1 as (item, locale).
     */
    public PaymentsScreenLambda(Object firstCapture, Object secondCapture, byte kind) {
        this.kind = kind;
        this.payload = firstCapture;
        this.extra = secondCapture;
    }

    /**
     * Fixes kind 4 and reverses the placement: the notice passed first is stored in extra and the
     * view model in payload, which is where the kind-4 branch reads them.
     */
    public PaymentsScreenLambda(ServiceNotice firstCapture, AppViewModel secondCapture) {
        this.kind = 4;
        this.extra = firstCapture;
        this.payload = secondCapture;
    }

    /**
     * Every branch casts arg1 to UiComposer and arg2 to Integer, so other argument types throw
     * ClassCastException. The result is Unit, except when the main screen meets an unknown screen
     * ordinal, which returns null.
     */
    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        Object obj = arg1;
        Object obj2 = arg2;
        byte b = this.kind;
        Modifier modifier = Modifier.Companion;
        // Compose's marker for an unfilled remembered slot; each remember step below compares the
        // slot against it before deciding whether to rebuild.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object obj3 = this.payload;
        Object obj4 = this.extra;
        switch (b) {
            case 0:
                UiComposer $composer = (UiComposer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // A false result from K sends the body to skipToGroupEnd. K's second argument is
                // false only when bits 1 and 16 of changed2 read exactly 16: 16 gives false, while
                // 0 and 17 give true.
                if ($composer.K(changed2 & 1, (changed2 & 17) != 16)) {
                    MapUtils.screenTitle(MapUtils.localized("transactions", $composer), null, $composer, 0, 2);
                    // The empty-payments notice needs both an empty previousScreen list and isBusy
                    // false, so a load in progress shows no empty message; when there are items,
                    // the notice is skipped and only cards follow.
                    if (((List) ((AppViewModel) obj3).previousScreen.getValue()).isEmpty() && !((AppViewModel) obj3).isBusy()) {
                        // Each outcome opens a replace group under its own key, and the single
                        // o(false) after the if follows either one.
                        $composer.startReplaceGroup(820139968);
                        // The notice receives only the localized empty_payments text; its other
                        // argument slots are left null.
                        Alerts.notice(MapUtils.localized("empty_payments", $composer), null, null, null, null, $composer, 0, 30);
                    } else {
                        $composer.startReplaceGroup(-366675679);
                    }
                    $composer.o(false);
                    // previousScreen is read a second time and cast to List<PaymentItem>. Each
                    // item gets a new kind-1 lambda that holds that item and this instance's extra
                    // as its Locale, and the lambda is drawn inside MapUtils.card.
                    for (final PaymentItem item : (List<PaymentItem>) ((AppViewModel) obj3).previousScreen.getValue()) {
                        MapUtils.card(null, 0L, ComposeLambdas.J(-2059517801, new PaymentsScreenLambda(item, obj4, (byte) 1), $composer), $composer, 384, 3);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            case 1:
                // payload is the PaymentItem and extra is the Locale used for amount and date
                // formatting; arg0 is the ColumnScope given by the caller.
                final PaymentItem item2 = (PaymentItem) obj3;
                Locale locale = (Locale) obj4;
                ColumnScope $this$SettingsGroup = (ColumnScope) arg0;
                UiComposer $composer2 = (UiComposer) obj;
                int changed3 = ((Integer) obj2).intValue();
                // When the bits under mask 6 are unset, they are filled from f on the scope: 4 if
                // f returns true, otherwise 2. For changed3 = 0 and a true f, changed3 becomes 4,
                // and 4 & 19 = 4 is not 18, so K's second argument is true.
                if ((changed3 & 6) == 0) {
                    changed3 |= $composer2.f($this$SettingsGroup) ? 4 : 2;
                }
                if ($composer2.K(changed3 & 1, (changed3 & 19) != 18)) {
                    String type = item2.type;
                    String method = item2.paymentMethod;
                    String currency2 = item2.currency;
                    double amount2 = item2.amount;
                    String dateText = item2.date;
                    // The payment type heads the card, styled with titleMedium from the value that
                    // j(ps1.a) returns.
                    TextComponents.text(type, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) $composer2.j(ps1.a)).titleMedium, $composer2, 0, 0, 65534);
                    // The amount is tracked by hand rather than through f: a Double from z() equal
                    // to amount2 counts as unchanged; otherwise d0 receives amount2 and changed is
                    // set. Because == is used, a NaN amount counts as changed on every pass.
                    Object value$iv = $composer2.z();
                    boolean changed;
                    if (value$iv instanceof Double && amount2 == ((Number) value$iv).doubleValue()) {
                        changed = false;
                    } else {
                        $composer2.d0(amount2);
                        changed = true;
                    }
                    // The non-short-circuit | makes f run on currency2 and on locale on every
                    // pass, whatever changed already holds, so the same sequence of checks happens
                    // each time.
                    boolean changed6 = $composer2.f(currency2) | changed | $composer2.f(locale);
                    Object value$iv2 = $composer2.rememberedValue();
                    if (changed6 || value$iv2 == empty) {
                        Object formatted;
                        // Any Throwable from getCurrencyInstance, getInstance or format is caught
                        // into a j81 instead of escaping. For instance, an unrecognised code makes
                        // Currency.getInstance throw IllegalArgumentException, which lands here.
                        try {
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                            // A blank currency code falls back to INR
                            currencyInstance.setCurrency(Currency.getInstance(StringsKt.isBlank(currency2) ? "INR" : currency2));
                            formatted = currencyInstance.format(amount2);
                        } catch (Throwable failure) {
                            formatted = new j81(failure);
                        }
                        // When k81.a(formatted) is non-null, the text becomes the raw currency
                        // code, a space and the locale's plain number: code XYZ with 1234.5 under
                        // Locale.US would read XYZ 1,234.5. Either text is stored so that the next
                        // pass can reuse it.
                        value$iv2 = (String) (k81.a(formatted) != null
                                ? MiscUtils.concatThreeStrings(currency2, " ", NumberFormat.getNumberInstance(locale).format(amount2)) : formatted);
                        $composer2.updateRememberedValue(value$iv2);
                    }
                    String amountText2 = (String) value$iv2;
                    // The date text has its own remembered slot, keyed through f on dateText and
                    // locale only, so a change to the amount alone does not reparse the date.
                    boolean changed7 = $composer2.f(dateText) | $composer2.f(locale);
                    Object value$iv3 = $composer2.rememberedValue();
                    if (changed7 || value$iv3 == empty) {
                        Object parsed;
                        try {
                            // The first attempt parses the first 10 characters of dateText as an ISO local date.
                            parsed = LocalDate.parse(StringsKt.take(dateText, 10));
                        } catch (Throwable failure) {
                            parsed = new j81(failure);
                        }
                        // The MEDIUM localized style follows the card's locale, so the same date
                        // reads differently across locales; a dateText whose first 10 characters
                        // form a plain yyyy-MM-dd value never reaches Instant.parse.
                        Object obj7;
                        try {
                            // Falls back to parsing a full instant when the date prefix is not a plain date
                            obj7 = ((LocalDate) (k81.a(parsed) != null
                                    ? Instant.parse(dateText).atZone(ZoneId.systemDefault()).toLocalDate() : parsed))
                                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale));
                        } catch (Throwable failure) {
                            obj7 = new j81(failure);
                        }
                        // If both parses fail or formatting throws, the first 10 characters of dateText are shown as they are.
                        String shortDate = StringsKt.take(dateText, 10);
                        value$iv3 = (String) (obj7 instanceof j81 ? shortDate : obj7);
                        // Storing the text means the parsing runs again only when a keyed input
                        // changes or the slot is empty.
                        $composer2.updateRememberedValue(value$iv3);
                    }
                    String dateText2 = (String) value$iv3;
                    // Rows follow a fixed order: amount, status, the optional payment method, then
                    // date.
                    String N = MapUtils.localized("amount", $composer2);
                    MapUtils.infoRow(N, amountText2, $composer2, 0);
                    String N2 = MapUtils.localized("status", $composer2);
                    String it2 = item2.status;
                    // Lowercasing with Locale.ROOT makes the match case-insensitive and
                    // independent of the device language, so COMPLETED is treated the same as
                    // completed.
                    String statusKey2 = it2.toLowerCase(Locale.ROOT);
                    String statusKey;
                    // The hash switch, confirmed by equals, maps completed and paid to the paid
                    // key, failed to failed, and every other status to pending; a different string
                    // sharing one of these hashes still ends as pending through the equals test.
                    switch (statusKey2.hashCode()) {
                        case -1402931637:
                            if (statusKey2.equals("completed")) {
                                statusKey = "paid";
                                break;
                            } else {
                                statusKey = "pending";
                                break;
                            }
                        case -1281977283:
                            if (statusKey2.equals("failed")) {
                                statusKey = "failed";
                                break;
                            } else {
                                statusKey = "pending";
                                break;
                            }
                        case 3433164:
                            if (statusKey2.equals("paid")) {
                                statusKey = "paid";
                                break;
                            } else {
                                statusKey = "pending";
                                break;
                            }
                        default:
                            statusKey = "pending";
                            break;
                    }
                    // The row shows the localized text for the mapped key, not the raw status
                    // string.
                    MapUtils.infoRow(N2, MapUtils.localized(statusKey, $composer2), $composer2, 0);
                    // The payment method row is drawn only when StringsKt.isBlank(method) is false; the date
                    // row always follows.
                    if (!StringsKt.isBlank(method)) {
                        // As in the payments list, the shown and the hidden method row each open a
                        // replace group with a distinct key.
                        $composer2.startReplaceGroup(783356706);
                        MapUtils.infoRow(MapUtils.localized("payment_method", $composer2), method, $composer2, 0);
                    } else {
                        $composer2.startReplaceGroup(-1508274549);
                    }
                    $composer2.o(false);
                    MapUtils.infoRow(MapUtils.localized("date", $composer2), dateText2, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                break;
            case 2:
                // payload is a List of StringEntry and extra is the currently selected key; arg0
                // is the x91 scope whose a(modifier, true) supplies the label's modifier.
                Iterable iterable = (List) obj3;
                String currentWeightKey = (String) obj4;
                x91 $this$SegmentedSwitch = (x91) arg0;
                UiComposer $composer3 = (UiComposer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if ((changed8 & 6) == 0) {
                    changed8 |= $composer3.f($this$SegmentedSwitch) ? 4 : 2;
                }
                if ($composer3.K(changed8 & 1, (changed8 & 19) != 18)) {
                    // Finds the first entry for which CoroutineUtils.B(key, currentWeightKey) is
                    // true; with no match, or with an empty list, matched stays null.
                    Iterator it3 = iterable.iterator();
                    Object matched;
                    while (true) {
                        if (!it3.hasNext()) {
                            matched = null;
                            break;
                        }
                        Object element$iv = it3.next();
                        if (CoroutineUtils.B(((StringEntry) element$iv).key, currentWeightKey)) {
                            matched = element$iv;
                            break;
                        }
                    }
                    StringEntry typeKey2 = (StringEntry) matched;
                    String options;
                    // A missing match and a matched entry with a null label both leave options
                    // null, so both show the select text; a non-String label throws
                    // ClassCastException at the cast.
                    if (typeKey2 != null) {
                        options = (String) typeKey2.label;
                    } else {
                        options = null;
                    }
                    if (options == null) {
                        $composer3.startReplaceGroup(621915061);
                        options = MapUtils.localized("select", $composer3);
                    } else {
                        $composer3.startReplaceGroup(621913418);
                    }
                    $composer3.o(false);
                    TextComponents.text(options, $this$SegmentedSwitch.a(modifier, true), 0L, 0L, null, 0L, new gn1(5), 0L, 0, false, 0, 0, null, $composer3, 0, 0, 130556);
                    // A fixed glyph is drawn as a second text after the label.
                    TextComponents.text("⌄", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 131070);
                } else {
                    $composer3.skipToGroupEnd();
                }
                break;
            case 3:
                // payload is the AppViewModel and extra is the l90 callback that only flowScreen
                // receives; arg0 is the PaddingValues combined with fillMaxSize for the outer box.
                final l90 onDone = (l90) obj4;
                PaddingValues padding = (PaddingValues) arg0;
                UiComposer $composer4 = (UiComposer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if ((changed9 & 6) == 0) {
                    changed9 |= $composer4.f(padding) ? 4 : 2;
                }
                if ($composer4.K(changed9 & 1, (changed9 & 19) != 18)) {
                    // fillMaxSize serves as the modifier for the column, for the blank Box shown
                    // while isRefreshing is false and as the base of the busy overlay, and,
                    // combined with padding, for the outer box.
                    Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
                    Modifier $this$ScreenContainer$iv$iv = androidx.compose.foundation.layout.a.f(fillMaxSize, padding);
                    // Every box in this branch aligns its content TopStart, except the busy
                    // overlay, which uses Center.
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // Each node here follows one call sequence: read P, the current locals and the
                    // materialized modifier; call V; call k with the node constructor when O is
                    // set, else f0; set the measure policy and the locals; run emitKeyedGroup when
                    // O is set or CoroutineUtils.B of the remembered value and the P value is
                    // false; set the modifier last.
                    int it4 = $composer4.P;
                    CompositionLocalMap materializedModifier$iv = $composer4.getCurrentCompositionLocalMap();
                    Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($composer4, $this$ScreenContainer$iv$iv);
                    Function0<ComposeUiNode> simpleName = ComposeUiNode.Companion.getConstructor();
                    $composer4.V();
                    if ($composer4.O) {
                        $composer4.k(simpleName);
                    } else {
                        $composer4.f0();
                    }
                    // The setter functions fetched here are reused for every node in this branch.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set($composer4, setMeasurePolicy, measurePolicy$iv);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set($composer4, setLocalMap, materializedModifier$iv);
                    Function2<ComposeUiNode, Integer, Unit> updateBlock$iv$iv4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer4.O || !CoroutineUtils.B($composer4.rememberedValue(), Integer.valueOf(it4))) {
                        MiscUtils.emitKeyedGroup(it4, $composer4, it4, updateBlock$iv$iv4);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set($composer4, setModifier, modifier$iv$iv);
                    // The column stacks the optional error box above the weighted body box, using
                    // top arrangement and start alignment.
                    MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer4, 0);
                    int it6 = $composer4.P;
                    CompositionLocalMap materializedModifier$iv2 = $composer4.getCurrentCompositionLocalMap();
                    Modifier modifier$iv5$iv3 = ComposedModifierKt.materializeModifier($composer4, fillMaxSize);
                    $composer4.V();
                    if ($composer4.O) {
                        $composer4.k(simpleName);
                    } else {
                        $composer4.f0();
                    }
                    Updater.set($composer4, setMeasurePolicy, measurePolicy$iv2);
                    Updater.set($composer4, setLocalMap, materializedModifier$iv2);
                    if ($composer4.O || !CoroutineUtils.B($composer4.rememberedValue(), Integer.valueOf(it6))) {
                        MiscUtils.emitKeyedGroup(it6, $composer4, it6, updateBlock$iv$iv4);
                    }
                    Updater.set($composer4, setModifier, modifier$iv5$iv3);
                    // A null error code draws nothing, though its own replace group is still
                    // opened. Otherwise the code itself is the localization key for the notice
                    // message, shown as NoticeKind.Error under ui_error_title, with a
                    // ViewModelComposableLambda of kind 16 as the notice's composable argument.
                    String str = ((AppViewModel) obj3).getErrorCode();
                    if (str == null) {
                        $composer4.startReplaceGroup(-1371777408);
                        $composer4.o(false);
                    } else {
                        $composer4.startReplaceGroup(-1371777407);
                        // verticalScroll, with a remembered state starting at position 0, lets a
                        // long error message scroll inside its box.
                        Modifier $this$errorBox$iv = androidx.compose.foundation.layout.a.g(ScrollKt.verticalScroll(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 0.0f, 260.0f, 1), ScrollKt.rememberScrollState(0, $composer4, 0, 1), true, null, false), 16.0f);
                        MeasurePolicy measurePolicy$iv3 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int it7 = $composer4.P;
                        CompositionLocalMap materializedModifier$iv3 = $composer4.getCurrentCompositionLocalMap();
                        Modifier modifier$iv7$iv3 = ComposedModifierKt.materializeModifier($composer4, $this$errorBox$iv);
                        $composer4.V();
                        if ($composer4.O) {
                            $composer4.k(simpleName);
                        } else {
                            $composer4.f0();
                        }
                        Updater.set($composer4, setMeasurePolicy, measurePolicy$iv3);
                        Updater.set($composer4, setLocalMap, materializedModifier$iv3);
                        if ($composer4.O || !CoroutineUtils.B($composer4.rememberedValue(), Integer.valueOf(it7))) {
                            MiscUtils.emitKeyedGroup(it7, $composer4, it7, updateBlock$iv$iv4);
                        }
                        Updater.set($composer4, setModifier, modifier$iv7$iv3);
                        Alerts.notice(MapUtils.localized(str, $composer4), null, NoticeKind.Error, MapUtils.localized("ui_error_title", $composer4), ComposeLambdas.J(1818598374, new ViewModelComposableLambda((AppViewModel) obj3, (byte) 16), $composer4), $composer4, 24960, 2);
                        $composer4.o(true);
                        $composer4.o(false);
                    }
                    // Weight 1 with fill true gives the body box the column height that is left
                    // over after the error box.
                    LayoutWeightElement $this$ScreenBody$iv = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy measurePolicy$iv4 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int it8 = $composer4.P;
                    CompositionLocalMap materializedModifier$iv4 = $composer4.getCurrentCompositionLocalMap();
                    Modifier modifier$iv9$iv = ComposedModifierKt.materializeModifier($composer4, $this$ScreenBody$iv);
                    $composer4.V();
                    if ($composer4.O) {
                        $composer4.k(simpleName);
                    } else {
                        $composer4.f0();
                    }
                    Updater.set($composer4, setMeasurePolicy, measurePolicy$iv4);
                    Updater.set($composer4, setLocalMap, materializedModifier$iv4);
                    if ($composer4.O || !CoroutineUtils.B($composer4.rememberedValue(), Integer.valueOf(it8))) {
                        MiscUtils.emitKeyedGroup(it8, $composer4, it8, updateBlock$iv$iv4);
                    }
                    Updater.set($composer4, setModifier, modifier$iv9$iv);
                    // getScreen() is handed to O with its own key before the routing below, which
                    // reads getScreen() again for the ordinal switch.
                    $composer4.O(-1137741820, 0, ((AppViewModel) obj3).getScreen(), null);
                    // While isRefreshing is false, only an empty Box on fillMaxSize is drawn. When it is
                    // true, the routed screen appears if a session exists or none is stored. A
                    // stored session with no current one shows the ScreenContent container
                    // instead.
                    if (!((AppViewModel) obj3).isRefreshing()) {
                        $composer4.startReplaceGroup(-1137741666);
                        BoxKt.Box(fillMaxSize, $composer4, 6);
                        $composer4.o(false);
                    } else if (((AppViewModel) obj3).getSession() != null || ((AppViewModel) obj3).repository.store.getStoredSession() == null || ((AppViewModel) obj3).getSession() != null) {
                        $composer4.startReplaceGroup(-909976322);
                        AppViewModel appViewModel$delegate = (AppViewModel) obj3;
                        // Routing depends on ordinal positions, so reordering the screen enum
                        // changes which function each value reaches. Ordinals 1 to 5 share
                        // flowScreen, the only call given onDone, and ordinals 6 and 18 both reach
                        // formScreen, with true and false as its second argument.
                        switch (appViewModel$delegate.getScreen().ordinal()) {
                            case 0:
                                $composer4.startReplaceGroup(-1137732172);
                                RangeUtils.startScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                $composer4.startReplaceGroup(-1137728263);
                                UiHelpers.flowScreen((AppViewModel) obj3, onDone, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 6:
                                $composer4.startReplaceGroup(-1137725830);
                                CoroutineUtils.formScreen((AppViewModel) obj3, true, $composer4, 48);
                                $composer4.o(false);
                                break;
                            case 7:
                                $composer4.startReplaceGroup(-1137723567);
                                RangeUtils.overviewScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 8:
                                $composer4.startReplaceGroup(-1137721518);
                                RangeUtils.detailScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 9:
                                $composer4.startReplaceGroup(-1137719341);
                                RangeUtils.requestScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 10:
                                $composer4.startReplaceGroup(-1137717064);
                                RangeUtils.progressScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 11:
                                $composer4.startReplaceGroup(-1137714764);
                                RangeUtils.summaryScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 12:
                                $composer4.startReplaceGroup(-1137705227);
                                ScreenLayouts.listScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 13:
                                $composer4.startReplaceGroup(-1137703020);
                                ScreenLayouts.editScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 14:
                                $composer4.startReplaceGroup(-1137700808);
                                ScreenFactories.settingsScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 15:
                                $composer4.startReplaceGroup(-1137698442);
                                ComposeLambdas.historyScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 16:
                                $composer4.startReplaceGroup(-1137696237);
                                ScreenRouter.statusScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 17:
                                $composer4.startReplaceGroup(-1137694092);
                                CoroutineUtils.accountScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 18:
                                $composer4.startReplaceGroup(-1137691909);
                                CoroutineUtils.formScreen((AppViewModel) obj3, false, $composer4, 48);
                                $composer4.o(false);
                                break;
                            case 19:
                                $composer4.startReplaceGroup(-1137689384);
                                CoroutineUtils.contactScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 20:
                                $composer4.startReplaceGroup(-1137687051);
                                CoroutineUtils.supportScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 21:
                                $composer4.startReplaceGroup(-1137684844);
                                CoroutineUtils.notificationsScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 22:
                                $composer4.startReplaceGroup(-1137682635);
                                CoroutineUtils.aboutScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 23:
                                $composer4.startReplaceGroup(-1137711498);
                                ComposeHelpersKt.serviceScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            case 24:
                                $composer4.startReplaceGroup(-1137707684);
                                UiHelpers.confirmationScreen((AppViewModel) obj3, $composer4, 0);
                                $composer4.o(false);
                                break;
                            // An ordinal above 24 opens and ends an empty group, calls hc.o() and
                            // returns null from c, so nothing after the switch runs.
                            default:
                                $composer4.startReplaceGroup(-1137732732);
                                $composer4.o(false);
                                hc.o();
                                return null;
                        }
                        $composer4.o(false);
                    } else {
                        $composer4.startReplaceGroup(-1137738368);
                        // The ScreenContent of kind 3 receives the view model and is placed
                        // through MapUtils.contentContainer instead of going through the screen
                        // switch.
                        MapUtils.contentContainer(ComposeLambdas.J(1756287904, new ScreenContent((AppViewModel) obj3, (byte) 3), $composer4), $composer4, 6);
                        $composer4.o(false);
                    }
                    $composer4.o(false);
                    $composer4.o(true);
                    $composer4.o(true);
                    // The busy overlay is emitted as its own box node after the column and the
                    // body; when isBusy is false, an empty replace group takes its place.
                    if (((AppViewModel) obj3).isBusy()) {
                        $composer4.startReplaceGroup(582128480);
                        w20 colorSchemeLocal = dq.a;
                        // The overlay modifier combines fillMaxSize with the value that yp.b
                        // builds from 0.2f and the scheme's scrim, plus a rectangle shape; the
                        // color scheme is read through j(dq.a) here and again for the surface
                        // color below.
                        Modifier $this$applyAction$iv$iv = androidx.compose.foundation.a.b(fillMaxSize, yp.b(0.2f, ((cq) $composer4.j(colorSchemeLocal)).scrim), RectangleShapeKt.getRectangleShape());
                        // The xs0 and the ClickAction of kind 21 are remembered without keys and
                        // are created only while their slots are empty, so every later pass hands
                        // a.d the same two instances.
                        Object value$iv4 = $composer4.rememberedValue();
                        if (value$iv4 == empty) {
                            value$iv4 = new xs0();
                            $composer4.updateRememberedValue(value$iv4);
                        }
                        xs0 interaction$iv$iv$iv = (xs0) value$iv4;
                        Object value$iv5 = $composer4.rememberedValue();
                        if (value$iv5 == empty) {
                            value$iv5 = new ClickAction((byte) 21);
                            $composer4.updateRememberedValue(value$iv5);
                        }
                        Modifier $this$ScreenContent$iv = androidx.compose.foundation.a.d($this$applyAction$iv$iv, interaction$iv$iv$iv, null, false, null, (l90) value$iv5, 28);
                        MeasurePolicy measurePolicy$iv5 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int it9 = $composer4.P;
                        CompositionLocalMap materializedModifier$iv5 = $composer4.getCurrentCompositionLocalMap();
                        Modifier modifier$iv11$iv = ComposedModifierKt.materializeModifier($composer4, $this$ScreenContent$iv);
                        $composer4.V();
                        if ($composer4.O) {
                            $composer4.k(simpleName);
                        } else {
                            $composer4.f0();
                        }
                        Updater.set($composer4, setMeasurePolicy, measurePolicy$iv5);
                        Updater.set($composer4, setLocalMap, materializedModifier$iv5);
                        if ($composer4.O || !CoroutineUtils.B($composer4.rememberedValue(), Integer.valueOf(it9))) {
                            MiscUtils.emitKeyedGroup(it9, $composer4, it9, updateBlock$iv$iv4);
                        }
                        Updater.set($composer4, setModifier, modifier$iv11$iv);
                        // The centered content is drawn by kl1.a with the surface color, the large
                        // shape from j(qf1.a), 8.0f and ScreenFactories.busyIndicatorContent.
                        Modifier $this$IconButton$iv = androidx.compose.foundation.layout.c.o(androidx.compose.foundation.layout.a.g(modifier, 28.0f), 360.0f);
                        long b2$iv = ((cq) $composer4.j(colorSchemeLocal)).surface;
                        kl1.a($this$IconButton$iv, ((pf1) $composer4.j(qf1.a)).large, b2$iv, 0L, 8.0f, null, ScreenFactories.busyIndicatorContent, $composer4, 12779526, 88);
                        $composer4.o(true);
                    } else {
                        $composer4.startReplaceGroup(856155971);
                    }
                    $composer4.o(false);
                    $composer4.o(true);
                } else {
                    $composer4.skipToGroupEnd();
                }
                break;
            case 4:
                // This branch reads extra as the ServiceNotice and payload as the view model, as
                // the two-argument constructor arranges them; titleKey and subtitleKey are looked
                // up as localization keys.
                ServiceNotice service = (ServiceNotice) obj4;
                UiComposer $composer5 = (UiComposer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if ($composer5.K(changed10 & 1, (changed10 & 17) != 16)) {
                    MapUtils.screenTitle(MapUtils.localized(service.titleKey, $composer5), MapUtils.localized(service.subtitleKey, $composer5), $composer5, 0, 0);
                    // The warning notice uses the fixed keys service_unavailable and
                    // service_pending, whatever the notice holds.
                    Alerts.notice(MapUtils.localized("service_unavailable", $composer5), null, NoticeKind.Warning, MapUtils.localized("service_pending", $composer5), null, $composer5, 384, 18);
                    String suggestion = MapUtils.localized("contact_support", $composer5);
                    // The SupportAction of kind 0 is rebuilt only when changedInstance reports a
                    // different view model or when the slot is empty; otherwise the button keeps
                    // the same callback.
                    boolean viewModelChanged = $composer5.changedInstance((AppViewModel) obj3);
                    Object value$iv6 = $composer5.rememberedValue();
                    if (viewModelChanged || value$iv6 == empty) {
                        value$iv6 = new SupportAction((AppViewModel) obj3, (byte) 0);
                        $composer5.updateRememberedValue(value$iv6);
                    }
                    // primaryButton takes the localized contact_support text and uses the
                    // remembered SupportAction as its l90 action.
                    MapUtils.primaryButton(suggestion, false, true, (l90) value$iv6, $composer5, 384, 2);
                } else {
                    $composer5.skipToGroupEnd();
                }
                break;
            default:
                // extra holds the email state and payload holds the mobile state; each state feeds
                // one text input and is read as a String.
                MutableState<Object> emailInput = (MutableState<Object>) obj4;
                UiComposer $composer6 = (UiComposer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if ($composer6.K(changed11 & 1, (changed11 & 17) != 16)) {
                    RangeUtils.groupTitle(MapUtils.localized("contact_info", $composer6), Alerts.headerIcon(), $composer6, 0, 0);
                    MutableState<Object> mobileState = (MutableState<Object>) obj3;
                    String mobileLabel = MapUtils.localized("mobile", $composer6);
                    String value2 = (String) mobileState.getValue();
                    // Each input's ValueChangeLambda is remembered per state, kind 14 for mobile
                    // and kind 15 for email, and is recreated when f on that state returns true or
                    // when the slot is empty.
                    boolean changed12 = $composer6.f(mobileState);
                    Object value$iv7 = $composer6.rememberedValue();
                    if (changed12 || value$iv7 == empty) {
                        value$iv7 = new ValueChangeLambda(mobileState, (byte) 14);
                        $composer6.updateRememberedValue(value$iv7);
                    }
                    MapUtils.textInput(mobileLabel, value2, (w90) value$iv7, 4, false, false, false, $composer6, 3072, 112);
                    String emailLabel = MapUtils.localized("email", $composer6);
                    String value3 = (String) emailInput.getValue();
                    boolean changed13 = $composer6.f(emailInput);
                    Object value$iv8 = $composer6.rememberedValue();
                    if (changed13 || value$iv8 == empty) {
                        value$iv8 = new ValueChangeLambda(emailInput, (byte) 15);
                        $composer6.updateRememberedValue(value$iv8);
                    }
                    // The email input mirrors the mobile one and differs only in its label, its
                    // state, 6 as the fourth argument and the lambda kind.
                    MapUtils.textInput(emailLabel, value3, (w90) value$iv8, 6, false, false, false, $composer6, 3072, 112);
                } else {
                    $composer6.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

}
