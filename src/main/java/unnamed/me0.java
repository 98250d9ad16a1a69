/*
 * Draws an icon by passing re0's vector to WidgetBridge.icon. Bits 4 and 8 of mask choose between
 * the given modifier and tint and their defaults.
 */
package unnamed;

/** Material's Icon(imageVector, contentDescription, modifier, tint), with R8's default mask (bit set = default). */
public final class me0 {
    private me0() {
    }

    public static void a(re0 icon, String contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // A set bit 4 gives Modifier.Companion, and a set bit 8 passes a null tint; mask 12
        // defaults both. The changed value is always 0.
        WidgetBridge.icon(icon.vector, contentDescription, (mask & 4) == 0 ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion,
            (mask & 8) == 0 ? Long.valueOf(tint) : null, composer, 0);
    }
}
