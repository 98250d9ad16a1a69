package unnamed;

/** The notice banner (UiKit.banner), as MobileOtpScreen names it. */
public final class BannerKt {
    private BannerKt() {
    }

    public static void banner(String message, Object modifier, AlertLevel level, String title, Object action,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        UiKit.banner(message, (androidx.compose.ui.Modifier) modifier, level, title, action, composer, changed, mask);
    }
}
