/*
 * A callable reference bound to a receiver and exposed as a one-argument function: h hands its
 * argument to callBound with String declared as the only parameter type.
 */
package unnamed;

/** A reference such as model::changeLanguage, handed on as a Function1 of a String; kind is R8's class-merge tag. */
public class StringArgReference extends la0 implements w90 {
    public final byte kind;

    public StringArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return callBound(new Class<?>[] {String.class}, value);
    }
}
