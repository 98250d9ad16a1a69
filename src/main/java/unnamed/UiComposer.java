/*
 * Gives Composer a second type around the same Compose composer, with a package-private
 * constructor.
 */
package unnamed;

/** The composer as the decompiled UI files hold it; see Composer. */
public final class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
