/*
 * Wraps the Material typography's styles in TextStyling objects, new ones on each construction,
 * and gives role names that point at those objects. The static local builds a w20 that, on each
 * read, takes MaterialTheme's typography from the composer and hands it to a given constructor.
 * This way each subclass reuses the same mapping under its own type.
 */
package unnamed;

import androidx.compose.material3.Typography;

/**
 * The Material typography under the readable files' names: Material's own (titleMedium...) and the
 * roles they give styles (titleStyle, bodyStyle, hintStyle...). TypographySet is the
 * same under another file's name. Read with TypeScaleLocal or TypographyLocals.
 */
public class TypeScale {
    public final TextStyling headlineLarge, titleMedium, labelLarge, labelMedium, bodyMedium, bodySmall;
    public final TextStyling headlineMedium, displaySmall, labelSmall;
    public final TextStyling titleStyle, brandStyle, bodyStyle, labelStyle, captionStyle, linkStyle, sectionStyle, hintStyle;
    public final TextStyling title, caption;

    public TypeScale(Typography t) {
        // Ten Material styles, brandStyle's titleLarge included, get wrappers of their own; every
        // other role field shares one of those objects.
        headlineLarge = new TextStyling(t.getHeadlineLarge());
        titleMedium = new TextStyling(t.getTitleMedium());
        labelLarge = new TextStyling(t.getLabelLarge());
        labelMedium = new TextStyling(t.getLabelMedium());
        bodyMedium = new TextStyling(t.getBodyMedium());
        bodySmall = new TextStyling(t.getBodySmall());
        headlineMedium = new TextStyling(t.getHeadlineMedium());
        displaySmall = new TextStyling(t.getDisplaySmall());
        labelSmall = new TextStyling(t.getLabelSmall());
        // Roles alias rather than copy. titleStyle, sectionStyle and title are the titleMedium
        // object, and bodyStyle is bodyMedium. labelStyle and linkStyle are labelLarge, and
        // captionStyle, hintStyle and caption are bodySmall.
        titleStyle = titleMedium;
        brandStyle = new TextStyling(t.getTitleLarge());
        bodyStyle = bodyMedium;
        labelStyle = labelLarge;
        captionStyle = bodySmall;
        linkStyle = labelLarge;
        sectionStyle = titleMedium;
        hintStyle = bodySmall;
        title = titleMedium;
        caption = bodySmall;
    }

    /** The theme's typography, under the name the reading file casts it to. */
    static w20 local(final java.util.function.Function<Typography, TypeScale> type) {
        // Every read builds new wrappers from the typography current at that point of composition,
        // so a nested MaterialTheme is seen and nothing is cached between reads.
        return new w20() {
            @Override
            public Object read(androidx.compose.runtime.Composer composer) {
                return type.apply(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6));
            }
        };
    }
}
