/*
 * A no-argument callback that writes a fixed boolean under a fixed key into the store it was built
 * with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements l90 {
    public final byte kind;
    public final aa0 store;
    public final String key;

    public BooleanStateSetter(aa0 itemController, String string, byte b) {
        this.kind = b;
        this.store = itemController;
        this.key = string;
    }

    @Override
    public final Object invoke() {
        // Kind 0 writes TRUE and every other kind value writes FALSE; either way the call returns
        // Unit.INSTANCE.
        if (this.kind == 0) {
            this.store.invoke(this.key, Boolean.TRUE);
        } else {
            this.store.invoke(this.key, Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
