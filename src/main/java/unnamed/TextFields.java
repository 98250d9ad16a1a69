/*
 * Forwards an outlined text field call to UiNames.outlinedField. It turns the modifier object into
 * a Modifier through Refs.modifier, the trailing slot into its content and the keyboard settings
 * into their options, and passes 0 as the changed value.
 */
package unnamed;

/**
 * Material's OutlinedTextField in R8's argument order, as the slip's colour field calls it; the arguments
 * it leaves null or 0 take Material's defaults (see UiNames.outlinedField).
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, SuspendFunction1 onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object trailing, Object supporting, boolean isError, Object visualTransformation, KeyboardSettings keyboard, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        // trailing must be null or a ComposableBlock, or the cast throws ClassCastException; null
        // leaves the field with no trailing content. keyboard must not be null, because its
        // options are always read.
        UiNames.outlinedField(value, onValueChange, Refs.modifier(modifier), enabled, label, trailing == null ? null : ((ComposableBlock) trailing).content,
            isError, keyboard.options, singleLine, composer, 0);
    }
}
