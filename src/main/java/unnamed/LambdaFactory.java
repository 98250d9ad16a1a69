package unnamed;

/** rememberComposableLambda, as a readable file names it (see d7). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda composable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }
}
