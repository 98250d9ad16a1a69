/*
 * Builds window insets through the platform WindowInsets.Builder. Each setter converts an
 * InsetsValue to platform insets and passes it, together with the builder, to a helper. build
 * first runs applyInsetTypes, then wraps the platform result and passes the stored insetTypes to
 * the wrapper's setOverriddenInsets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        this.builder = InsetsBuilderHelper.newBuilder();
    }

    public WindowInsetsBuilderCompat(WindowInsetsWrapper insetsWrapper) {
        super(insetsWrapper);
        WindowInsets insets = insetsWrapper.toWindowInsets();
        // Starts from a copy of the given insets when they convert to a platform object, and
        // otherwise from an empty builder.
        this.builder = insets != null ? InsetsBuilderHelper.newBuilderFrom(insets) : InsetsBuilderHelper.newBuilder();
    }

    @Override
    public WindowInsetsWrapper build() {
        // applyInsetTypes runs before the builder is built, so anything it sets is included in the
        // result.
        applyInsetTypes();
        WindowInsetsWrapper wrapper = WindowInsetsWrapper.wrap(this.builder.build(), null);
        wrapper.impl.setOverriddenInsets(this.insetTypes);
        return wrapper;
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        InsetsBuilderHelper.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insets) {
        InsetsBuilderHelper.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsBuilderHelper.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue insets) {
        InsetsBuilderHelper.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insets) {
        InsetsBuilderHelper.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }
}
