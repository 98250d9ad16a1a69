/*
 * Hover node that shows a pointer icon through the pointer icon service read from a composition
 * local. It does nothing when no service is present, and a null icon falls back to the system
 * default. traverseKey returns a fixed string that identifies nodes of this kind during traversal.
 */
package unnamed;

public final class PointerHoverIconNode extends PointerIconNodeBase {
    @Override
    public final void displayIcon(PointerIcon pointerIcon) {
        PointerIconService localPointerIconService = (PointerIconService) UiHelpers.readCompositionLocal(this, CompositionLocals.localPointerIconService);
        if (localPointerIconService != null) {
            LifecycleHolder holder = (LifecycleHolder) localPointerIconService;
            PointerIcon icon = pointerIcon;
            if (icon == null) {
                icon = SystemPointerIcon.DEFAULT;
            }
            PointerIconApi.INSTANCE.setIcon(holder.viewModel, icon);
        }
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(IconSource iconSource, HoverHitTester hitTester) {
        super(iconSource, hitTester);
    }
}
