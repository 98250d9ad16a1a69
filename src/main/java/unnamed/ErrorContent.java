package unnamed;

/** The action of an error notice: a retry button that runs onRetry. */
public final class ErrorContent implements aa0 {
    public final kotlin.jvm.functions.Function0 onRetry;

    public ErrorContent(kotlin.jvm.functions.Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        xs composer = (xs) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            MapUtils.ActionButton(MapUtils.localized("retry", composer), true, true, onRetry, composer, 384, 0);
        } else {
            composer.N();
        }
        return xs1.a;
    }
}
