package unnamed;

import androidx.compose.material3.Typography;

/** The Material typography as R8 left it, from displayLarge to labelSmall. Read with composer.j(ps1.a). */
public final class os1 {
    public final up1 displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall;

    public os1(Typography t) {
        displayLarge = new up1(t.getDisplayLarge());
        displayMedium = new up1(t.getDisplayMedium());
        displaySmall = new up1(t.getDisplaySmall());
        headlineLarge = new up1(t.getHeadlineLarge());
        headlineMedium = new up1(t.getHeadlineMedium());
        headlineSmall = new up1(t.getHeadlineSmall());
        titleLarge = new up1(t.getTitleLarge());
        titleMedium = new up1(t.getTitleMedium());
        titleSmall = new up1(t.getTitleSmall());
        bodyLarge = new up1(t.getBodyLarge());
        bodyMedium = new up1(t.getBodyMedium());
        bodySmall = new up1(t.getBodySmall());
        labelLarge = new up1(t.getLabelLarge());
        labelMedium = new up1(t.getLabelMedium());
        labelSmall = new up1(t.getLabelSmall());
    }
}
