/*
 * Replays one nv0.a call with the stored timestamp, TextStyling, content and flags, taking the
 * composer from g's first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentLambda extends kj0 implements aa0 {
    public final long timestamp;
    public final TextStyling modifier;
    public final aa0 content;
    public final int flags;

    public ContentLambda(long timestamp, TextStyling modifier, aa0 content, int flags) {
        super(2);
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        UiComposer composerImpl = (UiComposer) composer;
        ((Number) changed).intValue();
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        nv0.a(
            this.timestamp,
            this.modifier,
            this.content,
            composerImpl,
            newFlags
        );
        return Unit.INSTANCE;
    }
}
