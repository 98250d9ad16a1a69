package unnamed;

import androidx.compose.material3.Typography;

/** The Material typography under a readable file's names, plus the top bar's title and brand styles. Read with TypeScaleLocal. */
public final class TypeScale {
    public final TextStyling headlineLarge, titleMedium, labelLarge, labelMedium, bodyMedium, bodySmall, titleStyle, brandStyle;

    public TypeScale(Typography t) {
        headlineLarge = new TextStyling(t.getHeadlineLarge());
        titleMedium = new TextStyling(t.getTitleMedium());
        labelLarge = new TextStyling(t.getLabelLarge());
        labelMedium = new TextStyling(t.getLabelMedium());
        bodyMedium = new TextStyling(t.getBodyMedium());
        bodySmall = new TextStyling(t.getBodySmall());
        titleStyle = new TextStyling(t.getTitleLarge());
        brandStyle = new TextStyling(t.getTitleLarge());
    }
}
