package unnamed;

import kotlin.jvm.functions.Function2;

/** R8's outline of Updater.set(Int) past its check: remember the key hash and apply it to the node. */
public final class un {
    private un() {
    }

    public static void q(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }
}
