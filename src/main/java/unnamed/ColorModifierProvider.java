/*
 * Supplies a ColorState for a box scope, resolving its color and alpha from the current UiMode. A
 * color set explicitly in the shared MutableState wins. Otherwise mode kind 0 takes
 * LocalContentColor and any other kind takes Color.fallback. The resolved color and alpha are
 * wrapped in remembered states and passed, with bounded and radius, into a remembered ColorState,
 * and a remembered ColorEffect is launched alongside it. equals and hashCode cover the same three
 * fields, so equal providers compare as the same input.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ColorModifierProvider implements ColorProvider {
    public final boolean bounded;
    public final float radius;
    public final MutableState color;

    public ColorModifierProvider(boolean bounded, float radius, MutableState color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final ColorInstance create(BoxScope boxScope, Composer composer) {
        // Opens the outer replaceable group that is closed just before returning. Each branch
        // below opens and closes its own group with a distinct key, so the slot layout stays
        // consistent whichever branch runs.
        composer.startReplaceableGroup(988743187);
        UiMode uiMode = (UiMode) composer.consume(LocalUiMode.local);
        State state = this.color;
        long colorForValue;
        // 16 marks an unspecified color
        if (((Color) state.getValue()).value != 16L) {
            composer.startReplaceableGroup(-303557454);
            composer.endGroup(false);
            colorForValue = ((Color) state.getValue()).value;
        } else {
            composer.startReplaceableGroup(-303499670);
            // Only kind 0 reads a composition local; all other kinds share the default branch and
            // the fixed fallback color.
            switch (uiMode.kind) {
                case 0:
                    composer.startReplaceableGroup(-1844533201);
                    colorForValue = ((Color) composer.consume(LocalContentColor.local)).value;
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceableGroup(2042140174);
                    colorForValue = Color.fallback;
                    Checks.luminance(colorForValue);
                    composer.endGroup(false);
                    break;
            }
            composer.endGroup(false);
        }
        // Both resolved values are wrapped in states before ColorState is built, so ColorState
        // receives the states rather than raw values.
        MutableState mutableState = ComposeHelpersKt.rememberMutableState(new Color(colorForValue), composer);
        AlphaSet alpha;
        switch (uiMode.kind) {
            case 0:
                composer.startReplaceableGroup(-290975286);
                alpha = UiHelpers.defaultAlpha;
                composer.endGroup(false);
                break;
            default:
                composer.startReplaceableGroup(-1629816343);
                // For modes other than 0 the alpha set depends on the fallback color's luminance:
                // a value above 0.5 picks brightAlpha, and 0.5 or below picks dimAlpha.
                alpha = Checks.luminance(Color.fallback) > 0.5 ? LocalUiMode.brightAlpha : LocalUiMode.dimAlpha;
                composer.endGroup(false);
                break;
        }
        MutableState mutableState2 = ComposeHelpersKt.rememberMutableState(alpha, composer);
        composer.startReplaceableGroup(331259447);
        // The window's view group is one of the keys of the ColorState below, so a different view
        // group yields a new ColorState.
        ViewGroup findViewTreeWindow = ViewUtils.getViewGroup((View) composer.consume(AndroidCompositionLocals_androidKt.f));
        boolean changed = composer.changed(boxScope) | composer.changed(this) | composer.changed(findViewTreeWindow);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new ColorState is built when the box scope, this provider or the view group changes,
        // or on first composition; otherwise the remembered one is returned.
        if (changed || remembered == empty) {
            ColorState created = new ColorState(this.bounded, radius, mutableState, mutableState2, findViewTreeWindow);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        ColorState colorState = (ColorState) remembered;
        composer.endGroup(false);
        // The effect is rebuilt only for a new box scope or a new ColorState instance, and both
        // are also passed to launchedEffect ahead of it.
        boolean changed2 = composer.changed(boxScope) | composer.changedInstance(colorState);
        Object effect = composer.rememberedValue();
        if (changed2 || effect == empty) {
            effect = new ColorEffect(boxScope, colorState, null, (byte) 14);
            composer.updateRememberedValue(effect);
        }
        ComposeUtils.launchedEffect(colorState, boxScope, (ItemController) effect, composer);
        composer.endGroup(false);
        return colorState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorModifierProvider)) {
            return false;
        }
        ColorModifierProvider otherProvider = (ColorModifierProvider) object;
        // Radius equality goes through Dimensions.equal rather than ==, while the color state is
        // compared with equals.
        return ((this.bounded == otherProvider.bounded) && Dimensions.equal(this.radius, otherProvider.radius)) && this.color.equals(otherProvider.color);
    }

    @Override
    public final int hashCode() {
        // Seeds with the bounded hash times 31, folds in the radius through combineFloatHash, then
        // adds the color hash, so it uses exactly the fields equals compares.
        return this.color.hashCode() + MiscUtils.combineFloatHash(this.radius, Boolean.hashCode(this.bounded) * 31, 31);
    }
}
