/*
 * Renders the second step of an address form as a semiBold title followed by seven labelled text
 * fields, one for each MutableState the instance holds: state, district, taluka, city, pin and two
 * optional address lines. Each field reads its current string from its state and writes edits back
 * through a remembered StateSetter bound to that same state. Each field also receives the inverse
 * of the view model's busy flag. The view model is only read here, never written, and nothing is
 * emitted when the composer decides the group can be skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Instances keep the eight references they are built with; pointing the fields at different states
 * requires a new instance.
 */
public final class AddressFormContent implements ComposableFunction {
    public final MutableState state;
    public final AppViewModel form;
    public final MutableState district;
    public final MutableState taluka;
    public final MutableState city;
    public final MutableState pin;
    public final MutableState line1;
    public final MutableState line2;

    public AddressFormContent(MutableState state, AppViewModel form, MutableState district, MutableState taluka, MutableState city, MutableState pin, MutableState line1, MutableState line2) {
        this.state = state;
        this.form = form;
        this.district = district;
        this.taluka = taluka;
        this.city = city;
        this.pin = pin;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 4 together equal 16. For changed = 16
        // it is false, which lets shouldExecute skip the body; for changed = 0 or 17 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String title = MapUtils.stringResource("step_two", composer);
            TextStyling titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
            TextComponents.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            String stateLabel = MapUtils.stringResource("state", composer);
            MutableState state = this.state;
            String stateValue = (String) state.getValue();
            // Remembered slots are read in call order, so the seven remember blocks below must
            // keep their order; moving one would hand a field another field's setter.
            boolean stateChanged = composer.changed(state);
            Object stateSetter = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The setter is rebuilt only when the composer reports a different state object, or
            // when the slot is still empty on first composition; otherwise the same instance is
            // reused across recompositions.
            if (stateChanged || stateSetter == empty) {
                stateSetter = new StateSetter(state, (byte) 3);
                composer.updateRememberedValue(stateSetter);
            }
            AppViewModel form = this.form;
            // isBusy() is called again for each field rather than cached, so every field sees the
            // value current at the moment it is composed.
            MapUtils.AddressField(stateLabel, stateValue, (Function1) stateSetter, 0, false, !form.isBusy(), false, composer, 0, 88);
            String districtLabel = MapUtils.stringResource("district", composer);
            MutableState district = this.district;
            String districtValue = (String) district.getValue();
            boolean districtChanged = composer.changed(district);
            Object districtSetter = composer.rememberedValue();
            if (districtChanged || districtSetter == empty) {
                districtSetter = new StateSetter(district, (byte) 4);
                composer.updateRememberedValue(districtSetter);
            }
            MapUtils.AddressField(districtLabel, districtValue, (Function1) districtSetter, 0, false, !form.isBusy(), false, composer, 0, 88);
            String talukaLabel = MapUtils.stringResource("taluka", composer);
            MutableState taluka = this.taluka;
            String talukaValue = (String) taluka.getValue();
            boolean talukaChanged = composer.changed(taluka);
            Object talukaSetter = composer.rememberedValue();
            if (talukaChanged || talukaSetter == empty) {
                talukaSetter = new StateSetter(taluka, (byte) 5);
                composer.updateRememberedValue(talukaSetter);
            }
            MapUtils.AddressField(talukaLabel, talukaValue, (Function1) talukaSetter, 0, false, !form.isBusy(), false, composer, 0, 88);
            String cityLabel = MapUtils.stringResource("city", composer);
            MutableState city = this.city;
            String cityValue = (String) city.getValue();
            boolean cityChanged = composer.changed(city);
            Object citySetter = composer.rememberedValue();
            if (cityChanged || citySetter == empty) {
                citySetter = new StateSetter(city, (byte) 6);
                composer.updateRememberedValue(citySetter);
            }
            MapUtils.AddressField(cityLabel, cityValue, (Function1) citySetter, 0, false, !form.isBusy(), false, composer, 0, 88);
            String pinLabel = MapUtils.stringResource("pin", composer);
            MutableState pin = this.pin;
            String pinValue = (String) pin.getValue();
            boolean pinChanged = composer.changed(pin);
            Object pinSetter = composer.rememberedValue();
            if (pinChanged || pinSetter == empty) {
                pinSetter = new StateSetter(pin, (byte) 7);
                composer.updateRememberedValue(pinSetter);
            }
            // The pin field differs from the others in its fourth argument (3 instead of 0) and
            // its last two flags (3072 and 80 instead of 0 and 88).
            MapUtils.AddressField(pinLabel, pinValue, (Function1) pinSetter, 3, false, !form.isBusy(), false, composer, 3072, 80);
            // Both address lines use a composite label: the line's own label, a spaced middle dot,
            // then the optional string, each part resolved from resources, giving for example
            // "line1 · optional".
            String line1Label = MiscUtils.concatThreeStrings(MapUtils.stringResource("line1", composer), " \u00b7 ", MapUtils.stringResource("optional", composer));
            MutableState line1 = this.line1;
            String line1Value = (String) line1.getValue();
            boolean line1Changed = composer.changed(line1);
            Object line1Setter = composer.rememberedValue();
            if (line1Changed || line1Setter == empty) {
                line1Setter = new StateSetter(line1, (byte) 8);
                composer.updateRememberedValue(line1Setter);
            }
            MapUtils.AddressField(line1Label, line1Value, (Function1) line1Setter, 0, false, !form.isBusy(), false, composer, 0, 88);
            String line2Label = MiscUtils.concatThreeStrings(MapUtils.stringResource("line2", composer), " \u00b7 ", MapUtils.stringResource("optional", composer));
            MutableState line2 = this.line2;
            String line2Value = (String) line2.getValue();
            boolean line2Changed = composer.changed(line2);
            Object line2Setter = composer.rememberedValue();
            if (line2Changed || line2Setter == empty) {
                line2Setter = new StateSetter(line2, (byte) 9);
                composer.updateRememberedValue(line2Setter);
            }
            MapUtils.AddressField(line2Label, line2Value, (Function1) line2Setter, 0, false, !form.isBusy(), false, composer, 0, 88);
        } else {
            // Skipping keeps the previously emitted title and fields without re-reading any state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
