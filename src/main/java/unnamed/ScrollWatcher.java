/*
 * Forwards each view-tree scroll change notification straight to the target's handleScrollChanged,
 * with no filtering or state.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollWatcher implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollTarget target;

    public ScrollWatcher(ScrollTarget target) {
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        this.target.handleScrollChanged();
    }
}
