/*
 * Two static re0 fields that stay null until other code assigns them, and N, which turns a key
 * into text through MapUtils.localized under the given composer.
 */
package unnamed;

/** R8's holder of the string lookup (N) and the cached back (s) and clear (t) icons. */
public final class iq0 {
    public static re0 s;
    public static re0 t;

    private iq0() {
    }

    public static String N(String key, androidx.compose.runtime.Composer composer) {
        return MapUtils.localized(key, composer);
    }
}
