/*
 * Stores the reference's details in the superclass. a() calls callBound with an empty
 * parameter-type array, so the reference is invoked with no arguments. Within this class, kind is
 * only stored.
 */
package unnamed;

/** A reference such as model::restore, handed on as a Function0; kind is R8's class-merge tag. */
public class NoArgReference extends la0 implements l90 {
    public final byte kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        return callBound(new Class<?>[0]);
    }
}
