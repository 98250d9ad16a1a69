/*
 * Static helpers for Java composables. J remembers a content lambda under its key after adapting
 * it with ContentLambdas.adapt. x and v read the type and colour locals from a UiComposer and cast
 * the results. surveyChart forwards its arguments to ChartLabelComposables.pointChart unchanged.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda (J), as R8 named it: a content lambda remembered under its key; x and v read the theme's type and colours. */
public final class d7 {
    private d7() {
    }

    public static ComposableLambda J(int key, Object block, androidx.compose.runtime.Composer composer) {
        // tracked is true, so the remembered lambda under this key takes each new block on
        // recomposition; the flags argument is a fixed value.
        return ComposableLambdaKt.rememberComposableLambda(key, true, ContentLambdas.adapt(block), composer, 54);
    }

    public static os1 x(UiComposer composer) {
        return (os1) composer.j(ps1.a);
    }

    public static cq v(UiComposer composer) {
        return (cq) composer.j(dq.a);
    }

    /** The survey's chart of points over their periods (SettingsActionLambda 1); a click hands on the point's index. */
    public static void surveyChart(java.util.List period, java.util.List points, java.text.NumberFormat format, w90 onPointClick, UiComposer composer, int changed) {
        ChartLabelComposables.pointChart(period, points, format, onPointClick, composer, changed);
    }
}
