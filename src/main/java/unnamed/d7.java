package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda (J), as R8 named it: a content lambda remembered under its key. */
public final class d7 {
    private d7() {
    }

    public static ComposableLambda J(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ContentLambdas.adapt(block), composer, 54);
    }
}
