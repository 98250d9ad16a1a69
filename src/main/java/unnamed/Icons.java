package unnamed;

/** Material's Icon(imageVector, contentDescription, modifier, tint), as a readable file names it (see IconComposables). */
public final class Icons {
    private Icons() {
    }

    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, Object modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
