package unnamed;

import androidx.compose.ui.Modifier;

/** ScrollKt's verticalScroll (s) and rememberScrollState (p), as R8 named them. */
public final class ty0 {
    private ty0() {
    }

    public static Modifier s(Object modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(Refs.modifier(modifier), state, enabled, null, false);
    }

    public static androidx.compose.foundation.ScrollState p(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
