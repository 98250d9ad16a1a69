/*
 * Builds a DraggableElement modifier, replacing selected arguments with defaults according to a
 * bit mask.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableDefaults {
    /**
     * The two shared modes differ only in their byte tag; createDraggableElement always passes
     * defaultMode0.
     */
    public static final DraggableMode defaultMode0 = new DraggableMode(3, null, (byte) 0);
    public static final DraggableMode defaultMode1 = new DraggableMode(3, null, (byte) 1);

    // defaultsMask marks which arguments fall back to their defaults
    public static Modifier createDraggableElement(DragState state, Orientation2 orientation, boolean enabled, InteractionSource interactionSource, boolean startDragImmediately, ComposableFunction onDragStopped, boolean reverseDirection, int defaultsMask) {
        // Only bits 4, 8, 16 and 0x80 are read. For example, a mask of 0x0C forces enabled to true
        // and clears interactionSource, leaving every other argument as passed.
        if ((defaultsMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultsMask & 8) != 0) {
            interactionSource = null;
        }
        if ((defaultsMask & 16) != 0) {
            startDragImmediately = false;
        }
        if ((defaultsMask & 0x80) != 0) {
            reverseDirection = false;
        }
        return new DraggableElement(state, orientation, enabled, interactionSource, startDragImmediately, DraggableDefaults.defaultMode0, onDragStopped, reverseDirection);
    }
}
