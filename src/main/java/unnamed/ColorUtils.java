/*
 * Turns user-entered hex color text into a canonical lowercase '#rrggbb' string and derives
 * display colors from it. normalizeHexColor checks and expands the text. contrastColorsFor parses
 * that result, computes its relative luminance to choose a black or white foreground, and calls
 * blendChannel to mix the base color toward white or black for the other entries. Each color it
 * returns is a packed ARGB int with alpha forced to 0xFF.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ColorUtils {

    /**
     * Six preset colors, already in the lowercase '#rrggbb' form that normalizeHexColor returns.
     */
    public static final List palette = ListFactory.listOf(new String[]{"#1e40af", "#047857", "#6d28d9", "#b45309", "#be185d", "#0e7490"});

    /**
     * Trims the text and strips a leading '#'. It returns null unless exactly 3 or 6 hex digits
     * remain, and otherwise returns '#' plus six lowercase digits; for example " #AbC" becomes
     * "AbC", then "AAbbCC", then "#aabbcc".
     */
    public static final String normalizeHexColor(String hex) {
        hex.getClass();
        String digits = StringUtils.removePrefix(StringUtils.trim(hex).toString(), "#");

        Pattern compile = Pattern.compile("(?:[a-fA-F0-9]{3}|[a-fA-F0-9]{6})");
        compile.getClass();
        // matches() needs the whole string to fit, so 4-, 5- or 8-digit input such as "#abcd"
        // gives null rather than a partial match.
        if (!compile.matcher(digits).matches()) {
            return null;
        }

        // Short form: every digit is doubled
        if (digits.length() == 3) {
            ArrayList arrayList = new ArrayList(digits.length());
            for (int i = 0; i < digits.length(); i++) {
                char charAt = digits.charAt(i);
                StringBuilder sb = new StringBuilder();
                sb.append(charAt);
                sb.append(charAt);
                arrayList.add(sb.toString());
            }
            digits = IterableUtils.joinToString(arrayList, "", null, null, null, 62);
        }

        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = digits.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return "#".concat(lowerCase);
    }

    public static final ContrastPalette contrastColorsFor(String str) {
        str.getClass();
        String normalizedColor = normalizeHexColor(str);
        if (normalizedColor != null) {
            RadixChecks.checkRadix(16);
            int parseInt = Integer.parseInt(StringUtils.removePrefix(normalizedColor, "#"), 16);
            // OR with 0xFF000000 (-16777216) forces full alpha, so 0x1e40af becomes 0xFF1e40af.
            int i = parseInt | -16777216;
            String normalizedColor2 = normalizeHexColor(normalizedColor);
            if (normalizedColor2 != null) {
                RadixChecks.checkRadix(16);
                int parseInt2 = Integer.parseInt(StringUtils.removePrefix(normalizedColor2, "#"), 16);
                // Shifts 16, 8 and 0 pick the red, green and blue bytes at indexes 0, 1 and 2,
                // each scaled to 0..1; for example 0x1e becomes 30/255, about 0.118.
                Iterable listOf = ListFactory.listOf(new Integer[]{16, 8, 0});
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(listOf));
                Iterator it = listOf.iterator();
                while (it.hasNext()) {
                    arrayList.add(Double.valueOf(((double) ((parseInt2 >> ((Number) it.next()).intValue()) & 255)) / 255.0d));
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    double doubleValue = ((Number) it2.next()).doubleValue();
                    // Standard sRGB linearization: small values scale linearly, and larger ones
                    // use the 2.4 power curve.
                    if (doubleValue <= 0.04045d) {
                        doubleValue /= 12.92d;
                    } else {
                        doubleValue = Math.pow((doubleValue + 0.055d) / 1.055d, 2.4d);
                    }
                    arrayList2.add(Double.valueOf(doubleValue));
                }
                // Relative luminance picks a black or white foreground
                if ((((Number) arrayList2.get(2)).doubleValue() * 0.0722d) + (((Number) arrayList2.get(1)).doubleValue() * 0.7152d) + (((Number) arrayList2.get(0)).doubleValue() * 0.2126d) > 0.179d) {
                    // White gives luminance 1.0 and takes this branch, which pairs an opaque black
                    // foreground with a 16% blend toward white. Darker bases get white (-1) and a
                    // 16% blend toward black, and both branches share the 94% and 76% blends
                    // toward white.
                    return new ContrastPalette(i, -16777216, blendChannel(i, 255, 0.16d), blendChannel(i, 255, 0.94d), blendChannel(i, 255, 0.76d));
                }
                return new ContrastPalette(i, -1, blendChannel(i, 0, 0.16d), blendChannel(i, 255, 0.94d), blendChannel(i, 255, 0.76d));
            }
            Errors.fail("Required value was null.");
            return null;
        }
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Mixes each RGB byte of i toward the same target i2 by fraction d, as (1-d)*channel + d*i2,
     * and sets alpha to 0xFF. For example, a zero channel blended toward 255 with d 0.94 gives
     * 239.7, which rounds to 240.
     */
    public static final int blendChannel(int i, int i2, double d) {
        Iterator it = ListFactory.listOf(new Integer[]{16, 8, 0}).iterator();
        int i3 = -16777216;
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            double d2 = (double) i2;
            double dRound = ((1.0d - d) * ((double) ((i >> intValue) & 255))) + (d2 * d);
            if (Double.isNaN(dRound)) {
                Errors.fail("Cannot round NaN value.");
                return 0;
            }
            // Clamps to the int range before rounding, then shifts the channel back to its bit
            // position.
            int iRound = dRound > 2.147483647E9d ? Integer.MAX_VALUE : dRound < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(dRound);
            i3 |= iRound << intValue;
        }
        return i3;
    }
}
