package unnamed;

/** The string lookup, as a readable file names it (see CommonUi.localized). */
public final class Strings {
    private Strings() {
    }

    public static String translate(String key, androidx.compose.runtime.Composer composer) {
        return CommonUi.localized(key, composer);
    }
}
