/*
 * Pointer icon that names itself with a fixed string and treats type codes 3 and 4, and no others,
 * as stylus hover types.
 */
package unnamed;

public final class StylusHoverIcon extends PointerIconBase {

    @Override
    public final boolean isStylusHoverType(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object getIconName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(PointerIconType icon, PointerIconFlags flags) {
        super(icon, flags);
    }
}
