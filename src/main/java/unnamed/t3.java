package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's fields, lettered by R8 in their order of declaration. */
public final class t3 {
    public static final AlignmentRef e = new AlignmentRef(Alignment.Companion.getTopStart());
    public static final AlignmentRef f = new AlignmentRef(Alignment.Companion.getTopCenter());
    public static final AlignmentRef g = new AlignmentRef(Alignment.Companion.getTopEnd());
    public static final AlignmentRef h = new AlignmentRef(Alignment.Companion.getCenterStart());
    public static final AlignmentRef i = new AlignmentRef(Alignment.Companion.getCenter());
    public static final AlignmentRef j = new AlignmentRef(Alignment.Companion.getCenterEnd());
    public static final AlignmentRef k = new AlignmentRef(Alignment.Companion.getBottomStart());
    public static final AlignmentRef l = new AlignmentRef(Alignment.Companion.getBottomCenter());
    public static final AlignmentRef m = new AlignmentRef(Alignment.Companion.getBottomEnd());
    public static final VerticalRef n = new VerticalRef(Alignment.Companion.getTop());
    public static final VerticalRef o = new VerticalRef(Alignment.Companion.getCenterVertically());
    public static final VerticalRef p = new VerticalRef(Alignment.Companion.getBottom());
    public static final HorizontalRef q = new HorizontalRef(Alignment.Companion.getStart());
    public static final HorizontalRef r = new HorizontalRef(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalRef s = new HorizontalRef(Alignment.Companion.getEnd());

    private t3() {
    }
}
