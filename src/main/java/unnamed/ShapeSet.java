/*
 * Takes the medium shape out of a Material3 Shapes once, at construction; the other shapes of that
 * Shapes are not kept.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The Material shapes under a readable file's names. Read with ShapeLocals. */
public final class ShapeSet {
    public final Shape medium;

    public ShapeSet(androidx.compose.material3.Shapes shapes) {
        medium = shapes.getMedium();
    }
}
