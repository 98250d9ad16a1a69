package unnamed;

/** Alignment.CenterVertically, as a readable file names it. */
public final class Alignments {
    public static final VerticalRef verticalAlign = t3.o;

    private Alignments() {
    }
}
