/*
 * Forwards the key, block and composer to d7.J and returns its ComposableLambda. No instances can
 * be made.
 */
package unnamed;

/** rememberComposableLambda, as a readable file names it (see d7). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }
}
