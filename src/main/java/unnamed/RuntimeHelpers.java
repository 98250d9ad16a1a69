package unnamed;

/** rememberComposableLambda, as the slip's action bar names it (see d7). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d7.J(key, block, composer);
    }
}
