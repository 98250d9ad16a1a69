/*
 * Supplies the body of a DisposableEffect: invoke receives the effect scope and returns the
 * disposal callback. Nothing is reported when the effect starts; onAction gets false only when
 * Compose disposes the effect, as it does when the bar leaves composition or the effect's keys
 * change.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * The slip action bar's DisposableEffect (kind 1): once the bar leaves, its holder hears that no share
 * change runs any more (onAction(false)).
 */
public final class ForwardActionLambda implements SuspendFunction1 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final byte kind;

    public ForwardActionLambda(kotlin.jvm.functions.Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        return (DisposableEffectResult) () -> onAction.invoke(Boolean.FALSE);
    }
}
