/*
 * Adds the CallableRef marker to NoArgReference and passes every constructor argument, kind
 * included, to it unchanged.
 */
package unnamed;

/** The top bar's back button: a reference to the view model's back() (see NoArgReference). */
public final class BackNavigation extends NoArgReference implements CallableRef {
    public BackNavigation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
