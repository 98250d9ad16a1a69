package unnamed;

/** Vertical alignments, as a readable file names them. */
public final class FolioKit {
    public static final VerticalRef centerVertically = t3.o;
    public static final VerticalRef topAlignment = t3.n;

    private FolioKit() {
    }
}
