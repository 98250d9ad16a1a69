/*
 * Insets wrapper that reads gesture and tappable insets from the platform WindowInsets and
 * converts each to InsetValues on first request, then reuses the cached result. inset returns a
 * new wrapper around the platform's inset result, and stable insets passed in are ignored.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsBaseImpl {
    /**
     * Null until the matching getter first runs. Platform WindowInsets are immutable, so a cached
     * value never goes stale for this instance.
     */
    public InsetValues mandatorySystemGestureInsetsCache;
    public InsetValues systemGestureInsetsCache;
    public InsetValues tappableElementInsetsCache;

    public WindowInsetsApi30(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public InsetsCompat inset(int i, int i2, int i3, int i4) {
        // The result wraps a new platform object with a null second argument; this instance and
        // its caches are left unchanged.
        return InsetsCompat.wrap(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(InsetValues insetValues) {
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = InsetValues.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }
}
