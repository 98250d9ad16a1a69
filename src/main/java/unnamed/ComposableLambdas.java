/*
 * Four names for one call, each passing the key, block and composer to d7.J. remember also wraps
 * the returned lambda in a ComposableBlock. The protected constructor lets subclasses inherit
 * these statics while blocking direct creation.
 */
package unnamed;

/** rememberComposableLambda, as the readable files name it (see d7); the other names extend it. */
public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }

    /** A remembered composable lambda as a text field's slot. */
    public static ComposableBlock remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        // A new ComposableBlock wrapper is allocated on every call.
        return new ComposableBlock(d7.J(key, block, composer));
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }
}
