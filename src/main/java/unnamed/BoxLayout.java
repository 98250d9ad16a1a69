package unnamed;

/** BoxKt's measure policy under another readable file's name (see Boxes). */
public final class BoxLayout extends Boxes {
    private BoxLayout() {
    }
}
