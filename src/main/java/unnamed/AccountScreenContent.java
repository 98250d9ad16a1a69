/*
 * Renders one of three account-related screens and wires each control to the view model or to the
 * shared MutableState. Each body builds its click or change handlers through the composer's
 * remembered-value slots. A handler is rebuilt only when a captured instance reports a change or
 * the slot is still empty; otherwise the same object is reused on later passes. The view model
 * supplies the feature flag, the busy flag and the current filter selections. The state field is
 * read directly only by the email body; the other bodies hand it to the handlers they build.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import kotlin.Unit;

/**
 * Content lambda with three arguments. kind picks the body: 0 builds the account settings list, 1
 * the email input, and any other value the gender and slip-status filters. Every body returns
 * Unit.INSTANCE.
 */
public final class AccountScreenContent implements ba0 {
    /**
     * Set at construction. The two-argument constructor fixes it at 1, so only the three-argument
     * constructor can reach the settings list (0) or the filter body (any other value).
     */
    public final byte kind;
    /**
     * Captured by every navigation action and by both filter handlers. The email body reads only
     * its busy flag, which disables the field while busy.
     */
    public final AppViewModel viewModel;
    /**
     * Its meaning depends on kind. Kind 0 passes it to the logout action, kind 1 reads it as the
     * email text, and the filter body passes it to the gender handler together with the view
     * model.
     */
    public final MutableState<Object> state;

    public AccountScreenContent(MutableState<Object> state, AppViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * The argument order differs from the other constructor: view model first, then state, then
     * the kind byte.
     */
    public AccountScreenContent(AppViewModel appViewModel, MutableState<Object> state, byte kind) {
        this.kind = kind;
        this.viewModel = appViewModel;
        this.state = state;
    }

    /**
     * obj is the column scope (read only by kind 0), obj2 the composer and obj3 the Integer flags.
     * Any other argument types fail at the casts with ClassCastException.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // A composer.rememberedValue() result equal to androidx.compose.runtime.Composer.Companion.getEmpty() counts the same as a change: a new action is built
        // and handed to c0.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // If neither bit 2 nor bit 4 of the flags is set yet, one of them is added from
                // composer.f(scope): 4 when it returns true, 2 otherwise. For example, flags 0
                // with f returning true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // The second argument masks bits 1, 2 and 16 and compares the result with 18.
                // Flags 4 give 4 & 19 = 4, which is not 18, so it is true; flags 18 give false.
                // When K returns false, the whole list is replaced by skipToGroupEnd.
                if (composer.K(intValue & 1, (intValue & 19) != 18)) {
                    // Calls run in on-screen order: the header and the card holding a
                    // ScreenContent of kind 0, then the bold section title, then the items, the
                    // logout button and the footer.
                    MapUtils.sectionHeader(MapUtils.getString("account", composer), MapUtils.getString("account_sub", composer), composer, 0, 0);
                    MapUtils.settingsCard(null, 0L, d7.J(281169662, new ScreenContent(this.viewModel, (byte) 0), composer), composer, 384, 3);
                    String string = MapUtils.getString("account_settings", composer);
                    // This lookup is read twice: titleSmall for the section title here and
                    // labelSmall for the footer, so both come from the same composition local.
                    w20 providableCompositionLocal = ps1.a;
                    TextStyling textStyle = ((os1) composer.j(providableCompositionLocal)).titleSmall;
                    TextComponents.text(string, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                    String string2 = MapUtils.getString("profile", composer);
                    String string3 = MapUtils.getString("profile_sub", composer);
                    re0 rememberPersonIcon = wu0.n();
                    AppViewModel appViewModel = this.viewModel;
                    // The action is rebuilt only when composer.changedInstance(appViewModel) reports a change or
                    // H returns androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the earlier instance is reused. Every item below
                    // repeats this with its own ScreenNavigationAction byte, 1 to 6.
                    boolean changed = composer.changedInstance(appViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Each navigation item is told apart only by its byte. Profile uses 1,
                        // campaign 2, preferences 3, transactions 4, security 5 and support 6.
                        rememberedValue = new ScreenNavigationAction(appViewModel, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MapUtils.settingsItem(string2, string3, rememberPersonIcon, (l90) rememberedValue, composer, 0, 0);
                    // The campaign entry appears only when isCampaignEnabled() is true. Each
                    // branch opens a replace group with its own key, and both branches then reach
                    // the same o(false) call after the if.
                    if (this.viewModel.isCampaignEnabled()) {
                        composer.startReplaceGroup(-871268287);
                        String string4 = MapUtils.getString("campaign_title", composer);
                        re0 rememberCampaignIcon = es0.l();
                        AppViewModel appViewModel2 = this.viewModel;
                        boolean changed2 = composer.changedInstance(appViewModel2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ScreenNavigationAction(appViewModel2, (byte) 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // Campaign and transactions pass null as the subtitle. The other items
                        // pass a localized subtitle string.
                        MapUtils.settingsItem(string4, null, rememberCampaignIcon, (l90) rememberedValue2, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(-1242209251);
                    }
                    composer.o(false);
                    String string5 = MapUtils.getString("preferences", composer);
                    String string6 = MapUtils.getString("preferences_sub", composer);
                    // The settings icon is built from path commands only while the static field
                    // wu0.b_2 is still null. The result is stored back there, so every later pass
                    // reuses it and skips the building.
                    re0 iconVector = wu0.b_2;
                    if (iconVector == null) {
                        // The builder is named Outlined.Settings and given 24-unit size and
                        // viewport values.
                        qe0 vectorBuilder = new qe0("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i = tt1.a;
                        dj1 solidColor = new dj1(yp.b);
                        // The command list below has four sections, each opened by an i(...) call
                        // and ended by b().
                        ec0 pathBuilder = new ec0((byte) 1);
                        pathBuilder.i(19.43F, 12.98F);
                        pathBuilder.d(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                        pathBuilder.d(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                        pathBuilder.h(2.11F, -1.65F);
                        pathBuilder.d(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                        pathBuilder.h(-2.0F, -3.46F);
                        pathBuilder.d(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                        pathBuilder.d(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                        pathBuilder.h(-2.49F, 1.0F);
                        pathBuilder.d(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                        pathBuilder.h(-0.38F, -2.65F);
                        pathBuilder.c(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                        pathBuilder.f(-4.0F);
                        pathBuilder.d(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                        pathBuilder.h(-0.38F, 2.65F);
                        pathBuilder.d(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                        pathBuilder.h(-2.49F, -1.0F);
                        pathBuilder.d(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                        pathBuilder.d(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                        pathBuilder.h(-2.0F, 3.46F);
                        pathBuilder.d(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                        pathBuilder.h(2.11F, 1.65F);
                        pathBuilder.d(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                        pathBuilder.d(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                        pathBuilder.h(-2.11F, 1.65F);
                        pathBuilder.d(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                        pathBuilder.h(2.0F, 3.46F);
                        pathBuilder.d(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                        pathBuilder.d(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                        pathBuilder.h(2.49F, -1.0F);
                        pathBuilder.d(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                        pathBuilder.h(0.38F, 2.65F);
                        pathBuilder.d(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                        pathBuilder.f(4.0F);
                        pathBuilder.d(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                        pathBuilder.h(0.38F, -2.65F);
                        pathBuilder.d(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                        pathBuilder.h(2.49F, 1.0F);
                        pathBuilder.d(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                        pathBuilder.d(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                        pathBuilder.h(2.0F, -3.46F);
                        pathBuilder.d(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                        pathBuilder.h(-2.11F, -1.65F);
                        pathBuilder.b();
                        pathBuilder.i(17.45F, 11.27F);
                        pathBuilder.d(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                        pathBuilder.d(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                        pathBuilder.h(-0.14F, 1.13F);
                        pathBuilder.h(0.89F, 0.7F);
                        pathBuilder.h(1.08F, 0.84F);
                        pathBuilder.h(-0.7F, 1.21F);
                        pathBuilder.h(-1.27F, -0.51F);
                        pathBuilder.h(-1.04F, -0.42F);
                        pathBuilder.h(-0.9F, 0.68F);
                        pathBuilder.d(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                        pathBuilder.h(-1.06F, 0.43F);
                        pathBuilder.h(-0.16F, 1.13F);
                        pathBuilder.h(-0.2F, 1.35F);
                        pathBuilder.f(-1.4F);
                        pathBuilder.h(-0.19F, -1.35F);
                        pathBuilder.h(-0.16F, -1.13F);
                        pathBuilder.h(-1.06F, -0.43F);
                        pathBuilder.d(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                        pathBuilder.h(-0.91F, -0.7F);
                        pathBuilder.h(-1.06F, 0.43F);
                        pathBuilder.h(-1.27F, 0.51F);
                        pathBuilder.h(-0.7F, -1.21F);
                        pathBuilder.h(1.08F, -0.84F);
                        pathBuilder.h(0.89F, -0.7F);
                        pathBuilder.h(-0.14F, -1.13F);
                        pathBuilder.d(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                        pathBuilder.l(0.02F, -0.43F, 0.05F, -0.73F);
                        pathBuilder.h(0.14F, -1.13F);
                        pathBuilder.h(-0.89F, -0.7F);
                        pathBuilder.h(-1.08F, -0.84F);
                        pathBuilder.h(0.7F, -1.21F);
                        pathBuilder.h(1.27F, 0.51F);
                        pathBuilder.h(1.04F, 0.42F);
                        pathBuilder.h(0.9F, -0.68F);
                        pathBuilder.d(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                        pathBuilder.h(1.06F, -0.43F);
                        pathBuilder.h(0.16F, -1.13F);
                        pathBuilder.h(0.2F, -1.35F);
                        pathBuilder.f(1.39F);
                        pathBuilder.h(0.19F, 1.35F);
                        pathBuilder.h(0.16F, 1.13F);
                        pathBuilder.h(1.06F, 0.43F);
                        pathBuilder.d(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                        pathBuilder.h(0.91F, 0.7F);
                        pathBuilder.h(1.06F, -0.43F);
                        pathBuilder.h(1.27F, -0.51F);
                        pathBuilder.h(0.7F, 1.21F);
                        pathBuilder.h(-1.07F, 0.85F);
                        pathBuilder.h(-0.89F, 0.7F);
                        pathBuilder.h(0.14F, 1.13F);
                        pathBuilder.b();
                        pathBuilder.i(12.0F, 8.0F);
                        pathBuilder.d(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        pathBuilder.l(1.79F, 4.0F, 4.0F, 4.0F);
                        pathBuilder.l(4.0F, -1.79F, 4.0F, -4.0F);
                        pathBuilder.l(-1.79F, -4.0F, -4.0F, -4.0F);
                        pathBuilder.b();
                        pathBuilder.i(12.0F, 14.0F);
                        pathBuilder.d(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathBuilder.l(0.9F, -2.0F, 2.0F, -2.0F);
                        pathBuilder.l(2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder.l(-0.9F, 2.0F, -2.0F, 2.0F);
                        pathBuilder.b();
                        // pathBuilder.a and the solid fill go to qe0.a, then b() produces the icon
                        // that is cached in wu0.b_2 just below.
                        qe0.a(vectorBuilder, pathBuilder.a, solidColor);
                        iconVector = vectorBuilder.b();
                        wu0.b_2 = iconVector;
                    }
                    AppViewModel appViewModel3 = this.viewModel;
                    boolean changed3 = composer.changedInstance(appViewModel3);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ScreenNavigationAction(appViewModel3, (byte) 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    MapUtils.settingsItem(string5, string6, iconVector, (l90) rememberedValue3, composer, 0, 0);
                    String string7 = MapUtils.getString("transactions", composer);
                    // The date icon follows the same lazy pattern with its own cache field f3.m.
                    // Its command list has six sections, each opened by i(...) and ended by b().
                    re0 iconVector2 = f3.m;
                    if (iconVector2 == null) {
                        qe0 vectorBuilder2 = new qe0("Outlined.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i2 = tt1.a;
                        dj1 solidColor2 = new dj1(yp.b);
                        ec0 pathBuilder2 = new ec0((byte) 1);
                        pathBuilder2.i(7.0F, 11.0F);
                        pathBuilder2.f(2.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.g(7.0F, 13.0F);
                        pathBuilder2.p(-2.0F);
                        pathBuilder2.b();
                        pathBuilder2.i(21.0F, 6.0F);
                        pathBuilder2.p(14.0F);
                        pathBuilder2.d(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        pathBuilder2.g(5.0F, 22.0F);
                        pathBuilder2.d(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathBuilder2.h(0.01F, -14.0F);
                        pathBuilder2.d(0.0F, -1.1F, 0.88F, -2.0F, 1.99F, -2.0F);
                        pathBuilder2.f(1.0F);
                        pathBuilder2.g(6.0F, 2.0F);
                        pathBuilder2.f(2.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.f(8.0F);
                        pathBuilder2.g(16.0F, 2.0F);
                        pathBuilder2.f(2.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.f(1.0F);
                        pathBuilder2.d(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        pathBuilder2.b();
                        pathBuilder2.i(5.0F, 8.0F);
                        pathBuilder2.f(14.0F);
                        pathBuilder2.g(19.0F, 6.0F);
                        pathBuilder2.g(5.0F, 6.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.b();
                        pathBuilder2.i(19.0F, 20.0F);
                        pathBuilder2.g(19.0F, 10.0F);
                        pathBuilder2.g(5.0F, 10.0F);
                        pathBuilder2.p(10.0F);
                        pathBuilder2.f(14.0F);
                        pathBuilder2.b();
                        pathBuilder2.i(15.0F, 13.0F);
                        pathBuilder2.f(2.0F);
                        pathBuilder2.p(-2.0F);
                        pathBuilder2.f(-2.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.b();
                        pathBuilder2.i(11.0F, 13.0F);
                        pathBuilder2.f(2.0F);
                        pathBuilder2.p(-2.0F);
                        pathBuilder2.f(-2.0F);
                        pathBuilder2.p(2.0F);
                        pathBuilder2.b();
                        // The path and the solid fill are handed to qe0.a, and the built icon is
                        // stored in f3.m so it is built only once.
                        qe0.a(vectorBuilder2, pathBuilder2.a, solidColor2);
                        iconVector2 = vectorBuilder2.b();
                        f3.m = iconVector2;
                    }
                    AppViewModel appViewModel4 = this.viewModel;
                    boolean changed4 = composer.changedInstance(appViewModel4);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ScreenNavigationAction(appViewModel4, (byte) 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MapUtils.settingsItem(string7, null, iconVector2, (l90) rememberedValue4, composer, 0, 2);
                    String string8 = MapUtils.getString("security", composer);
                    String string9 = MapUtils.getString("account_security_hint", composer);
                    re0 rememberSecurityIcon = lx0.u();
                    AppViewModel appViewModel5 = this.viewModel;
                    boolean changed5 = composer.changedInstance(appViewModel5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new ScreenNavigationAction(appViewModel5, (byte) 5);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    MapUtils.settingsItem(string8, string9, rememberSecurityIcon, (l90) rememberedValue5, composer, 0, 0);
                    String string10 = MapUtils.getString("support", composer);
                    String string11 = MapUtils.getString("support_sub", composer);
                    re0 rememberSupportIcon = ik.A();
                    AppViewModel appViewModel6 = this.viewModel;
                    boolean changed6 = composer.changedInstance(appViewModel6);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new ScreenNavigationAction(appViewModel6, (byte) 6);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    MapUtils.settingsItem(string10, string11, rememberSupportIcon, (l90) rememberedValue6, composer, 0, 0);
                    String string12 = MapUtils.getString("logout", composer);
                    // Unlike the items above, there is no change check here. The LogoutAction is
                    // built only when H returns androidx.compose.runtime.Composer.Companion.getEmpty(), so it keeps the logoutState it first
                    // captured.
                    MutableState<Object> logoutState = this.state;
                    Object rememberedValue7 = composer.rememberedValue();
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new LogoutAction(logoutState, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // Logout is built with settingsButton rather than settingsItem, with its own
                    // handler and constant flag arguments.
                    MapUtils.settingsButton(string12, false, true, (l90) rememberedValue7, composer, 3456, 2);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    HorizontalAlignElement element = new HorizontalAlignElement(horizontal);
                    TextStyling footerStyle = ((os1) composer.j(providableCompositionLocal)).labelSmall;
                    // The footer text is a fixed literal, not a getString key, so it does not
                    // change with the language. Its alignment comes from Alignment.CenterHorizontally and its color from
                    // field s of the dq.a value.
                    TextComponents.text("Digital Prachar \u00b7 1.1.18", element, ((cq) composer.j(dq.a)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, footerStyle, composer, 0, 0, 65528);
                } else {
                    // The flags test failed, so none of the items above are emitted on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This body ignores obj. The flags test is (intValue & 17) != 16: flags 16 give false
            // and the field is skipped, while flags 0 or 1 give true.
            case 1: {
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.K(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String string13 = MapUtils.getString("email", composer2);
                    MutableState<Object> emailState = this.state;
                    // The text is read from the state on every pass and cast to String. A null
                    // value passes through as null; a value of another type throws
                    // ClassCastException.
                    String str = (String) emailState.getValue();
                    // The change handler captures the state object rather than its text. It is
                    // rebuilt only when composer2.f(emailState) returns true or the slot is empty,
                    // so a new text value alone does not rebuild it.
                    boolean changed7 = composer2.f(emailState);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (changed7 || rememberedValue8 == empty) {
                        rememberedValue8 = new FieldChangeAction(emailState, (byte) 16);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    // The field is enabled only while isBusy() returns false, so it locks while
                    // the view model works.
                    MapUtils.textInputField(string13, str, (w90) rememberedValue8, 6, false, !this.viewModel.isBusy(), false, composer2, 3072, 80);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, including byte values that no caller in
            // this file sets.
            default: {
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.K(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AppViewModel appViewModel7 = this.viewModel;
                    // The gender filter appears only when a list is selected. The distinct S keys
                    // and the shared o(false) follow the same pattern as the campaign item.
                    if (appViewModel7.getSelectedRoll() != null) {
                        composer3.startReplaceGroup(-353034023);
                        String string14 = MapUtils.getString("gender", composer3);
                        // The current selection comes from getSearchArea(). Each option pairs a
                        // fixed key, the first StringEntry argument, with a localized label looked
                        // up through getString.
                        String selectedGender = appViewModel7.getSearchArea();
                        StringEntry[] stringEntryArr = {new StringEntry("", MapUtils.getString("all", composer3)), new StringEntry("Male", MapUtils.getString("male", composer3)), new StringEntry("Female", MapUtils.getString("female", composer3)), new StringEntry("Third Gender", MapUtils.getString("other_gender", composer3)), new StringEntry("Unknown", MapUtils.getString("unknown", composer3))};
                        List listOf = mh0.O(stringEntryArr);
                        MutableState<Object> state2 = this.state;
                        // Bitwise | evaluates both change checks on every pass; with || a true
                        // first result would skip composer3.f(state2). The handler is rebuilt when
                        // either the view model or the state reports a change.
                        boolean changed8 = composer3.changedInstance(appViewModel7) | composer3.f(state2);
                        Object rememberedValue9 = composer3.rememberedValue();
                        if (changed8 || rememberedValue9 == empty) {
                            rememberedValue9 = new UriResultHandler(appViewModel7, state2, (byte) 2);
                            composer3.updateRememberedValue(rememberedValue9);
                        }
                        MapUtils.filterDropdown(string14, selectedGender, listOf, (w90) rememberedValue9, composer3, 0);
                    } else {
                        composer3.startReplaceGroup(1927672549);
                    }
                    composer3.o(false);
                    String string15 = MapUtils.getString("slip_status", composer3);
                    // The slip-status selection comes from getSearchRoleFilter(), and its option
                    // keys are all, shared and unshared, each paired with a localized label.
                    String slipStatus = appViewModel7.getSearchRoleFilter();
                    StringEntry[] stringEntryArr2 = {new StringEntry("all", MapUtils.getString("all", composer3)), new StringEntry("shared", MapUtils.getString("slip_shared", composer3)), new StringEntry("unshared", MapUtils.getString("slip_unshared", composer3))};
                    List listOf2 = mh0.O(stringEntryArr2);
                    boolean changed9 = composer3.changedInstance(appViewModel7);
                    Object rememberedValue10 = composer3.rememberedValue();
                    if (changed9 || rememberedValue10 == empty) {
                        // Selecting a slip status is routed to AppViewModel.filterSlips(String)
                        // through a one-argument function reference bound to appViewModel7. It is
                        // rebuilt only when changedInstance reports a new view model.
                        SlipFilterReference slipFilterReference = new SlipFilterReference(1, appViewModel7, AppViewModel.class, "filterSlips", "filterSlips(Ljava/lang/String;)V", 0,
                                (byte) 15);
                        composer3.updateRememberedValue(slipFilterReference);
                        rememberedValue10 = slipFilterReference;
                    }
                    // The stored reference is cast to la0 and then to w90 so that filterDropdown
                    // receives the same handler type the gender filter uses.
                    MapUtils.filterDropdown(string15, slipStatus, listOf2, (w90) (la0) rememberedValue10, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
