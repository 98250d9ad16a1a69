/*
 * Singleton that appends a layout weight of 1 to a modifier, passing the flag as the fill setting.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifierFactory implements WeightScope {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override
    public final Modifier fillWeight(Modifier modifier, boolean z) {
        return modifier.then(new LayoutWeightElement(1.0f, z));
    }
}
