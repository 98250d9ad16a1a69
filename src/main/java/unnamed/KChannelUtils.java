package unnamed;

/** The survey guidelines' button label (ScreenContentLambda's default branch). */
public final class KChannelUtils {
    public static final ScreenContentLambda explanationButtonContent = new ScreenContentLambda((byte) 22);

    private KChannelUtils() {
    }
}
