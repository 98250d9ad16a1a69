/*
 * Handles a text range with a span match, returning a flag; getResult exposes the outcome.
 */
package unnamed;

public interface TextFilter {
    Object getResult();

    boolean handle(CharSequence text, int start, int end, SpanMatch match);
}
