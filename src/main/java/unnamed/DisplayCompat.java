/*
 * Static one-call wrappers over Android platform APIs for windows, text cursors, color filters,
 * RenderNode properties and force-dark. None keeps state; each forwards its arguments and returns
 * what the platform returns. The wrapped methods need API level 29 or higher.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;

public abstract class DisplayCompat {
    public static void enableNavBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static int findTextRunCursorForward(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Searches the text from 0 to contextEnd as left-to-right; option 2 is
        // Paint.CURSOR_BEFORE, giving the valid cursor position before offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void doNothing() {
    }

    public static void resetNodeTranslationY(RenderNode node) {
        node.setTranslationY(0.0f);
    }

    public static void setNodeScaleY(RenderNode node, float scale) {
        node.setScaleY(scale);
    }

    public static void setNodeClipToBounds(RenderNode node, boolean value) {
        node.setClipToBounds(value);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int findTextRunCursorBackward(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Option 0 is Paint.CURSOR_AFTER, giving the valid cursor position after offset over the
        // same left-to-right context.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setNodeClipToOutline(RenderNode node, boolean value) {
        node.setClipToOutline(value);
    }
}
