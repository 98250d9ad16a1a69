package unnamed;

/** The notice under a readable file's name (see Messages). */
public final class Banners {
    private Banners() {
    }

    public static void messageBanner(String message, Object modifier, AlertLevel level, String title, Object action,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        Messages.MessageBox(message, modifier, level, title, action, composer, changed, mask);
    }
}
