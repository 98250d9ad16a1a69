/*
 * Function0 that returns a new MutableState holding false on each call; both kind paths do the
 * same thing, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {
    public final byte kind;

    public FalseStateSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte variant = this.kind;
        switch (variant) {
            case 0:
                return ComposeHelpersKt.createMutableState(Boolean.FALSE);
            default:
                return ComposeHelpersKt.createMutableState(Boolean.FALSE);
        }
    }
}
