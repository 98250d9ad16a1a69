/*
 * Listens for touch-mode changes in the view tree. It publishes a mode code, 1 in touch mode and 2
 * otherwise, by setting a new ag0 on the holder reached through the view's o0 field.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final l6 view;

    public TouchModeListener(l6 view) {
        this.view = view;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        cg0 inputModeHolder = this.view.o0;
        // Every change creates a fresh ag0 instead of mutating the current value.
        int mode = isInTouchMode ? 1 : 2;
        inputModeHolder.a.setValue(new ag0(mode));
    }
}
