/*
 * Wraps each of the fifteen Material3 Typography styles in a TextStyling when the object is
 * constructed. Callers then read the theme's text styles as plain fields. ps1.a builds a new
 * instance from MaterialTheme on every read, so a held instance does not follow later theme
 * changes.
 */
package unnamed;

import androidx.compose.material3.Typography;

/** The Material typography as R8 left it, from displayLarge to labelSmall. Read with composer.j(ps1.a). */
public final class os1 {
    /**
     * Each field is filled once in the constructor. Adding a style needs both a new field here and
     * its assignment below; otherwise the compiler rejects an unassigned final.
     */
    public final TextStyling displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall;

    public os1(Typography t) {
        // A null Typography throws NullPointerException at this first getter, so no object is
        // built.
        displayLarge = new TextStyling(t.getDisplayLarge());
        displayMedium = new TextStyling(t.getDisplayMedium());
        displaySmall = new TextStyling(t.getDisplaySmall());
        headlineLarge = new TextStyling(t.getHeadlineLarge());
        headlineMedium = new TextStyling(t.getHeadlineMedium());
        headlineSmall = new TextStyling(t.getHeadlineSmall());
        titleLarge = new TextStyling(t.getTitleLarge());
        titleMedium = new TextStyling(t.getTitleMedium());
        titleSmall = new TextStyling(t.getTitleSmall());
        bodyLarge = new TextStyling(t.getBodyLarge());
        bodyMedium = new TextStyling(t.getBodyMedium());
        bodySmall = new TextStyling(t.getBodySmall());
        labelLarge = new TextStyling(t.getLabelLarge());
        labelMedium = new TextStyling(t.getLabelMedium());
        labelSmall = new TextStyling(t.getLabelSmall());
    }
}
