/*
 * Shared static helpers. A single loading-content instance, several null-tolerant equality checks,
 * and thin forwarders that route account and settings screens to their composables, mostly passing
 * 0 instead of the caller's changed flags. The content* methods are aliases, so either name
 * reaches the same screen.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual, under the names the decompiled code calls, and the Account screens the router names here. */
public final class CoroutineUtils {
    /** A card's "loading_data" with its spinner (ScreenContentLambda 1). */
    public static final Object loadingContent = new ScreenContentLambda((byte) 1);

    private CoroutineUtils() {
    }

    /**
     * areEqual, isEqual, B and both sameText overloads all use Objects.equals. Two nulls are equal
     * and one null is not.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The icon of an open panel toggle. */
    public static androidx.compose.ui.graphics.vector.ImageVector activeIcon() {
        return WidgetBridge.expandedIcon();
    }

    /** CompositionLocalProvider(value, content): a confirmation's text in its colour (ActionCard). */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue<?> value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // content is first adapted by ContentLambdas.adapt and then cast to Function2, so an
        // object that adapt does not turn into a Function2 throws ClassCastException here.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) ContentLambdas.adapt(content), composer, changed);
    }

    /** Material's HorizontalDivider in color (mask 3: its modifier and thickness are the defaults). */
    public static void divider(Object modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Only modifier (through Refs.modifier) and color reach the divider; 0 is passed for
        // changed.
        WidgetBridge.divider(Refs.modifier(modifier), color, composer, 0);
    }

    public static boolean B(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean sameText(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /**
     * This overload is chosen when both arguments are statically String and gives the same answer
     * as the Object one.
     */
    public static boolean sameText(String first, String second) {
        return Objects.equals(first, second);
    }

    /** Onboarding (first) or the profile form (RangeUtils.profileForm). */
    public static void formScreen(AppViewModel vm, boolean first, androidx.compose.runtime.Composer composer, int changed) {
        // first is passed straight through: true selects onboarding and false the plain profile
        // form.
        RangeUtils.profileForm(vm, first, composer, 0);
    }

    public static void accountScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        RangeUtils.account(vm, composer, 0);
    }

    /** Preferences: language and theme (ScreenContent 1). */
    public static void contactScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        // The preferences content is a ScreenContent of kind 1 over vm, wrapped by d7.J and shown
        // in MapUtils.contentContainer with changed set to 6.
        MapUtils.contentContainer(d7.J(-1301093520, new ScreenContent(vm, (byte) 1), composer), composer, 6);
    }

    /** Payments (RangeUtils.payments). */
    public static void supportScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        RangeUtils.payments(vm, composer, 0);
    }

    /** Security (RangeUtils.security). */
    public static void notificationsScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        RangeUtils.security(vm, composer, 0);
    }

    /** Support (RangeUtils.support). */
    public static void aboutScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        RangeUtils.support(vm, composer, 0);
    }

    /**
     * These six aliases forward to the named screens above, so a change there reaches every alias.
     */
    public static void contentPane(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        accountScreen(vm, composer, changed);
    }

    public static void contentPanel(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        contactScreen(vm, composer, changed);
    }

    public static void contentSection(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        supportScreen(vm, composer, changed);
    }

    public static void contentBlock(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        notificationsScreen(vm, composer, changed);
    }

    public static void contentCard(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        aboutScreen(vm, composer, changed);
    }

    public static void contentRegion(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        // false here always opens the profile form, never onboarding.
        formScreen(vm, false, composer, changed);
    }
}
