/*
 * Records vector path commands in a Compose PathBuilder. Each short method forwards one command
 * with the same arguments, absolute or relative as the builder's own method is. a holds the
 * builder's node list, fetched once when the object is created, and kind is only stored.
 */
package unnamed;

/**
 * Compose's PathBuilder as R8 named its methods: i moveTo, g lineTo, h lineToRelative, e horizontalLineTo, f
 * horizontalLineToRelative, p verticalLineToRelative, c curveTo, d curveToRelative, l
 * reflectiveCurveToRelative, b close; a is the nodes list.
 */
public final class ec0 {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    /**
     * This field is declared after path, so path is already built when getNodes is called; putting
     * this declaration first would call getNodes on a null path.
     */
    public final java.util.List a = path.getNodes();
    public final byte kind;

    public ec0(byte kind) {
        this.kind = kind;
    }

    public void i(float x, float y) {
        path.moveTo(x, y);
    }

    public void g(float x, float y) {
        path.lineTo(x, y);
    }

    public void h(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void e(float x) {
        path.horizontalLineTo(x);
    }

    public void f(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void p(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void b() {
        path.close();
    }
}
