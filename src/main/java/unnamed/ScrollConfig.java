/*
 * Pairs a replaceable painter reference with a scroll spec taken from a shared library constant.
 */
package unnamed;

public final class ScrollConfig {
    public PainterRef painter;
    public final ScrollSpec scrollSpec;

    public ScrollConfig(PainterRef painter) {
        this.painter = painter;
        this.scrollSpec = androidx.compose.foundation.gestures.a.b;
    }
}
