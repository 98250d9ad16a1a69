/*
 * Throws NoWhenBranchMatchedException from o(), the call an exhaustive when makes when none of its
 * branches matched the value.
 */
package unnamed;

/** R8's helper for an exhaustive when that matched no branch (o). */
public final class hc {
    private hc() {
    }

    public static void o() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
