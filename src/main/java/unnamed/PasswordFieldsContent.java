/*
 * Composable content whose kind picks the form. Kind 0 draws a password section with a title, a
 * password field, a hint and a confirm field. Any other kind draws a login form with email and
 * password fields and a submit button. Every field and the button are disabled while the view
 * model is busy. Each field's change handler is remembered in the composer and rebuilt only when
 * its state object changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class PasswordFieldsContent implements ComposableFunction {

    public final byte kind;
    public final MutableState passwordState;
    /**
     * Read for its busy flag, and in the login form used to build the button's action.
     */
    public final AppViewModel enabledState;
    public final MutableState confirmPasswordState;

    public PasswordFieldsContent(MutableState mutableState, AppViewModel appViewModel, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.passwordState = mutableState;
        this.enabledState = appViewModel;
        this.confirmPasswordState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The two MutableState fields hold different values per kind. In kind 0 they are password
        // and confirmation; in other kinds, passwordState holds the email and confirmPasswordState
        // the login password.
        MutableState confirmPasswordState = this.confirmPasswordState;
        AppViewModel appViewModel = this.enabledState;
        MutableState passwordState = this.passwordState;
        switch (kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Skips the whole group only when shouldExecute returns false. Its second argument
                // is false when, of bits 1 and 16 in the changed flags, only 16 is set.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String sectionTitle = MapUtils.translate("password_section", composer);
                TextStyling sectionStyle = ((TypographySet) composer.consume(TypographyLocals.current)).sectionStyle;
                TextComponents.text(sectionTitle, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196608, 0, 65502);
                String passwordLabel = MapUtils.translate("password", composer);
                String password = (String) passwordState.getValue();
                boolean passwordChanged = composer.changed(passwordState);
                // Reuses the stored setter unless the state changed or the slot is still empty, so
                // recomposition does not allocate a new one each time.
                Object passwordSetter = composer.rememberedValue();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new StateSetter(passwordState, (byte) 17);
                    composer.updateRememberedValue(passwordSetter);
                }
                // The field is enabled only while the view model is not busy.
                MapUtils.inputField(passwordLabel, password, (Invokable) passwordSetter, 0, true, !appViewModel.isBusy(), false, composer, 24576, 72);
                String hintText = MapUtils.translate("password_hint", composer);
                TextStyling hintStyle = ((TypographySet) composer.consume(TypographyLocals.current)).hintStyle;
                TextComponents.text(hintText, null, ((ColorPalette) composer.consume(ColorLocals.current)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                String confirmLabel = MapUtils.translate("confirm_password", composer);
                String confirmPassword = (String) confirmPasswordState.getValue();
                boolean confirmChanged = composer.changed(confirmPasswordState);
                Object confirmSetter = composer.rememberedValue();
                if (confirmChanged || confirmSetter == empty) {
                    // A different kind byte than the password setter's, so the confirmation edits
                    // its own state.
                    confirmSetter = new StateSetter(confirmPasswordState, (byte) 18);
                    composer.updateRememberedValue(confirmSetter);
                }
                MapUtils.inputField(confirmLabel, confirmPassword, (Invokable) confirmSetter, 0, true, !appViewModel.isBusy(), false, composer, 24576, 72);
                return unit;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                // When bits 2 and 4 are both clear, they are filled in by checking whether the
                // column scope changed: 4 means changed and 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(columnScope2) ? 4 : 2;
                }
                // Here the mask is 19 against 18, so the scope bits computed above also take part
                // in the skip decision.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                String emailLabel = MapUtils.translate("email", composer2);
                String email = (String) passwordState.getValue();
                boolean emailChanged = composer2.changed(passwordState);
                Object emailSetter = composer2.rememberedValue();
                if (emailChanged || emailSetter == empty) {
                    emailSetter = new StateSetter(passwordState, (byte) 19);
                    composer2.updateRememberedValue(emailSetter);
                }
                MapUtils.inputField(emailLabel, email, (Invokable) emailSetter, 6, false, !appViewModel.isBusy(), false, composer2, 3072, 80);
                String loginPasswordLabel = MapUtils.translate("password", composer2);
                String loginPassword = (String) confirmPasswordState.getValue();
                boolean loginPasswordChanged = composer2.changed(confirmPasswordState);
                Object loginPasswordSetter = composer2.rememberedValue();
                if (loginPasswordChanged || loginPasswordSetter == empty) {
                    loginPasswordSetter = new StateSetter(confirmPasswordState, (byte) 20);
                    composer2.updateRememberedValue(loginPasswordSetter);
                }
                MapUtils.inputField(loginPasswordLabel, loginPassword, (Invokable) loginPasswordSetter, 0, true, !appViewModel.isBusy(), false, composer2, 24576, 72);
                // changedInstance checks the view model by identity, and the navigation action is
                // rebuilt only when it differs or nothing is stored yet.
                boolean viewModelChanged = composer2.changedInstance(appViewModel);
                Object rememberedAction = composer2.rememberedValue();
                if (viewModelChanged || rememberedAction == empty) {
                    rememberedAction = new ScreenNavigationAction(appViewModel, (byte) 16);
                    composer2.updateRememberedValue(rememberedAction);
                }
                Function0 onClick = (Function0) rememberedAction;
                Alignment.Horizontal alignment = Alignment.Companion.getStart();
                // The button sits at the start edge of the column, is enabled only when the view
                // model is not busy, and draws its content from JsonUtils.buttonContent.
                Buttons.button(onClick, new HorizontalAlignElement(alignment), !appViewModel.isBusy(), null, null, null, JsonUtils.buttonContent, composer2, 805306368, 504);
                return unit;
        }
    }
}
