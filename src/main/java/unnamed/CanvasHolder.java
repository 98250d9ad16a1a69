/*
 * Gets the Android Canvas behind a DrawCanvas, which must be an AndroidDrawCanvas, and holds one
 * shared empty Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getNativeCanvas(DrawCanvas drawCanvas) {
        drawCanvas.getClass();
        return ((AndroidDrawCanvas) drawCanvas).nativeCanvas;
    }
}
