/*
 * Contract with an activity flag and a method that builds a w21 for a view from enter, duration,
 * scale, clip, modifier and bias arguments.
 */
package unnamed;

import android.view.View;

public interface ViewTransitionFactory {
    boolean isActive();

    w21 createAnimation(View view, boolean enter, long duration, float startScale, float endScale, boolean clip, fz modifiers, float verticalBias);
}
