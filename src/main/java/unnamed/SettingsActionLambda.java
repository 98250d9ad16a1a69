/*
 * Two-argument composable lambda whose byte kind selects one of four bodies. Kind 0 is an action
 * button with error and success states, kind 1 a survey chart, kind 2 a save-to-device button, and
 * any other value a titled button whose action receives a Context. The four Object fields hold
 * each body's inputs and are cast back on use, so a constructor's argument order must match the
 * casts in its body. The buttons keep their click handler in the composer's remembered slot and
 * rebuild it only when a captured input changes or the slot is empty.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import kotlin.Unit;

public final class SettingsActionLambda implements aa0 {
    /**
     * Kind 2 and kind 1 are fixed by their own constructors. Kind 0 and every other value come
     * only through the five-argument constructor.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public SettingsActionLambda(AppViewModel primary, File secondary, ExportTarget tertiary, MutableState<Object> quaternary) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * The third argument goes into quaternary and the fourth into tertiary. Kind 0 then reads them
     * as label, onClick, error state and success state; unlisted kinds read title, view model,
     * File and Context.
     */
    public SettingsActionLambda(String primary, Object secondary, Object quaternary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 1 carries the chart inputs: the period list, the points list, the number format and the
     * point-click handler.
     */
    public SettingsActionLambda(List primary, List quaternary, NumberFormat tertiary, w90 secondary, int i) {
        this.kind = 1;
        this.primary = primary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * obj is the composer and obj2 the Integer flags. The button bodies test (flags & 3) != 2:
     * flags 2 give false and fall through to skipToGroupEnd, while flags 0 or 3 give true.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                String label = (String) this.primary;
                w90 onClick = (w90) this.secondary;
                MutableState<Object> error = (MutableState<Object>) this.quaternary;
                MutableState<Object> success = (MutableState<Object>) this.tertiary;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    // The ActionTask is rebuilt only when onClick reports a change or the slot is
                    // empty. The error and success states captured at the first build are kept
                    // until then.
                    boolean changed = composer.f(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionTask(onClick, error, success, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MapUtils.settingsButton(label, false, false, (l90) rememberedValue, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List period = (List) this.primary;
                List points = (List) this.quaternary;
                NumberFormat numberFormat = (NumberFormat) this.tertiary;
                w90 onPointClick = (w90) this.secondary;
                UiComposer composer2 = (UiComposer) obj;
                // This body makes no skip check, ignores the flags in obj2, and always draws the
                // chart with RecomposeScopeImplKt.updateChangedFlags(1).
                d7.surveyChart(period, points, numberFormat, onPointClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                AppViewModel viewModel = (AppViewModel) this.primary;
                File exportedFile = (File) this.secondary;
                ExportTarget target = (ExportTarget) this.tertiary;
                MutableState<Object> error2 = (MutableState<Object>) this.quaternary;
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.K(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String string = MapUtils.getString("save_to_device", composer3);
                    // The save button is enabled only while the view model is not busy.
                    boolean enabled = !viewModel.isBusy();
                    // Bitwise | runs all three checks on every pass. The error state is not part
                    // of the check, so a rebuilt action is needed before a different error state
                    // is used.
                    boolean changed2 = composer3.changedInstance(viewModel) | composer3.changedInstance(exportedFile) | composer3.changedInstance(target);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SaveSlipAction(viewModel, exportedFile, target, error2, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    MapUtils.settingsButton(string, enabled, false, (l90) rememberedValue2, composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0, 1 and 2. The title serves both as the button
            // label and as an argument to the SaveSlipAction of kind 1.
            default: {
                String title = (String) this.primary;
                AppViewModel viewModel2 = (AppViewModel) this.secondary;
                File exportedFile2 = (File) this.quaternary;
                Context context = (Context) this.tertiary;
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.K(intValue4 & 1, (intValue4 & 3) != 2)) {
                    boolean enabled2 = !viewModel2.isBusy();
                    // The handler is rebuilt when the view model, the file or the context reports
                    // a new instance, or when composer4.f(title) returns true.
                    boolean changed3 = composer4.changedInstance(viewModel2) | composer4.changedInstance(exportedFile2) | composer4.changedInstance(context) | composer4.f(title);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        SaveSlipAction saveSlipAction = new SaveSlipAction(viewModel2, exportedFile2, context, title, (byte) 1);
                        composer4.updateRememberedValue(saveSlipAction);
                        rememberedValue3 = saveSlipAction;
                    }
                    MapUtils.settingsButton(title, enabled2, true, (l90) rememberedValue3, composer4, 384, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
