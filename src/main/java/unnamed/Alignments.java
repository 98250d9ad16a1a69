package unnamed;

/** Alignments under the readable files' names. */
public final class Alignments {
    public static final VerticalRef verticalAlign = t3.o;
    public static final VerticalRef CENTER_VERTICALLY = t3.o;
    public static final AlignmentRef TOP_START = t3.e;
    public static final HorizontalRef START = t3.q;
    public static final HorizontalRef defaultHorizontal = t3.q;
    public static final HorizontalRef centerHorizontally = t3.r;
    public static final HorizontalRef start = t3.q;
    public static final VerticalRef TOP = t3.n;
    public static final VerticalRef centerVertically = t3.o;
    public static final AlignmentRef center = t3.i;
    public static final HorizontalRef columnAlignment = t3.q;
    public static final VerticalRef rowAlignment = t3.o;
    public static final AlignmentRef boxAlignment = new AlignmentRef(androidx.compose.ui.Alignment.Companion.getCenter());
    /** A confirmation's (ActionCard) icon in its circle, its title, and its columns. */
    public static final AlignmentRef ICON_ALIGNMENT = t3.i;
    public static final AlignmentRef TITLE_ALIGNMENT = t3.e;
    public static final HorizontalRef COLUMN_ALIGNMENT = t3.q;

    private Alignments() {
    }
}
