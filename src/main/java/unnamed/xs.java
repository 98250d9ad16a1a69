package unnamed;

/** R8's name for the composer (ComposerImpl); see Composer. */
public final class xs extends UiComposer {
    xs(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
