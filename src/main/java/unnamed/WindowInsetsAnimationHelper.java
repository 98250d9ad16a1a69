/*
 * Chooses between the platform window-insets animation on API 30 and later and a legacy emulation
 * below that. The choice applies both to a single animation object and to installing a view's
 * animation callback.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.digitalprachar.app.R;

public final class WindowInsetsAnimationHelper {
    public InsetsAnimationImpl impl;

    public WindowInsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            // The implementation is settled once in the constructor, so its type depends only on
            // the running SDK.
            this.impl = new PlatformInsetsAnimation(PlatformInsets.newAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new LegacyInsetsAnimation(interpolator, durationMillis);
        }
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        int sdk = Build.VERSION.SDK_INT;
        PlatformAnimationCallback platformCallback = null;
        // On API 30 and later a null callback is passed through, which clears the platform
        // callback.
        if (sdk >= 30) {
            if (callback != null) {
                platformCallback = new PlatformAnimationCallback(callback);
            }
            view.setWindowInsetsAnimationCallback(platformCallback);
            return;
        }
        PathInterpolator defaultInterpolator = LegacyInsetsAnimation.DEFAULT_INTERPOLATOR;
        // This tag holds a separate apply-insets listener. When one is present it stays installed,
        // and the animation listener is kept only in its own tag.
        Object tag = view.getTag(R.id.tag_on_apply_window_listener);
        if (callback == null) {
            view.setTag(R.id.tag_window_insets_animation_callback, null);
            if (tag == null) {
                view.setOnApplyWindowInsetsListener(null);
                return;
            }
            return;
        }
        InsetsApplyListener listener = new InsetsApplyListener(view, callback);
        view.setTag(R.id.tag_window_insets_animation_callback, listener);
        if (tag == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
