package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** CircleShape, as R8 named it. */
public final class p91 {
    public static final ShapeRef a = new ShapeRef(RoundedCornerShapeKt.getCircleShape());

    private p91() {
    }
}
