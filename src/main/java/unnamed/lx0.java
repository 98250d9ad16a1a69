package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape) (k) and Arrangement.Top (c), as R8 named them. */
public final class lx0 {
    public static final Object c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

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
