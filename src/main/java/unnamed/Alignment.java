package unnamed;

/** Alignment.Companion's values, as a readable file names them (see t3). */
public final class Alignment {
    public static final AlignmentRef Center = t3.i;
    public static final VerticalRef Top = t3.n;
    public static final VerticalRef CenterVertically = t3.o;
    public static final HorizontalRef CenterHorizontally = t3.r;

    private Alignment() {
    }
}
