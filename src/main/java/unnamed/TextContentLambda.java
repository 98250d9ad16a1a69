/*
 * Draws UiNames.swatch for the colour string captured at construction, without reading kind; since
 * the colour is fixed, a new instance is needed when the typed text changes.
 */
package unnamed;

/** The colour field's trailing content (kind 2): a swatch of the colour typed. */
public final class TextContentLambda implements aa0 {
    public final String color;
    public final byte kind;

    public TextContentLambda(String color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNames.swatch(color, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
