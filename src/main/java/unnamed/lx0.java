package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape) (k), as R8 named it. */
public final class lx0 {
    private lx0() {
    }

    /** The Account screen's security icon. */
    public static re0 u() {
        return new re0(WidgetBridge.securityIcon());
    }

    public static Modifier k(Object modifier, Object shape) {
        return ClipKt.clip(Refs.modifier(modifier), (Shape) Refs.unwrap(shape));
    }
}
