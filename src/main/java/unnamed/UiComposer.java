package unnamed;

/** The name four readable UI files give the composer; see Composer. */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
