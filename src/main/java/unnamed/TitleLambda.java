/*
 * Draws its stored title as dialog text each time it is invoked with a composer.
 */
package unnamed;

/** A dialog's title (kind 8: the slip's mark shared or undo). */
public final class TitleLambda implements aa0 {
    public final String title;
    public final byte kind;

    public TitleLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The composer argument is cast to Compose's Composer, so any other type throws
        // ClassCastException; the result is always Unit.
        SlipScreen.dialogText(title, true, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
