/*
 * Adds no members; it is a non-instantiable alias of ComposableLambdas.
 */
package unnamed;

/** rememberComposableLambda, as the slip's action bar names it (see ComposableLambdas). */
public final class RuntimeHelpers extends ComposableLambdas {
    private RuntimeHelpers() {
    }
}
