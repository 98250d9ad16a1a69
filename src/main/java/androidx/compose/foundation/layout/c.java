/*
 * Forwards the size, width and height modifiers and their min and max variants to UiBridge, and
 * keeps one prebuilt fill-size modifier for reuse.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.UiBridge;

/** R8's facade of SizeKt: the size modifiers, each with the receiver as its first argument. */
public final class c {
    /**
     * Built once when the class loads, with fraction 1.0, so every caller shares the same
     * full-size fill modifier.
     */
    public static final Modifier c = FillElement.Companion.size(1.0f);

    private c() {
    }

    public static Modifier d(Object modifier, float fraction) {
        // fraction scales the available width: 0.5 fills half of it and 1.0 fills all of it.
        return UiBridge.fillMaxWidth(modifier, fraction);
    }

    public static Modifier k(Object modifier, float size) {
        return UiBridge.size(modifier, size);
    }

    public static Modifier l(Object modifier, float width, float height) {
        return UiBridge.size(modifier, width, height);
    }

    public static Modifier e(Object modifier, float height) {
        return UiBridge.height(modifier, height);
    }

    /** width on Modifier.Companion, which R8 folded in. */
    public static Modifier n(float width) {
        // Starts from Modifier.Companion, so the result carries only this width and callers chain
        // it onto their own modifier.
        return UiBridge.width(androidx.compose.ui.Modifier.Companion, width);
    }

    public static Modifier g(Object modifier, float min, float max, int mask) {
        return UiBridge.heightIn(modifier, min, max, mask);
    }

    public static Modifier o(Object modifier, float max) {
        // Only an upper width bound is passed; no minimum goes with it.
        return UiBridge.widthIn(modifier, max);
    }

    public static Modifier j(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return UiBridge.sizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight, mask);
    }
}
