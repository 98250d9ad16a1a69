/*
 * Exposes a canvas entry point and inherits the checkbox members from Checkboxes, so callers reach
 * both drawing controls through one uninstantiable class.
 */
package unnamed;

/** Foundation's Canvas and Material's Checkbox (see Checkboxes), as a readable file names them. */
public final class Controls extends Checkboxes {
    private Controls() {
    }

    public static void canvas(Object modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        // The modifier goes through Refs.modifier and onDraw is handed on unchanged, while 0 is
        // passed in place of the caller's changed flags.
        WidgetBridge.canvas(Refs.modifier(modifier), onDraw, composer, 0);
    }
}
