/*
 * Adds nothing to StringArgReference: the constructor hands all seven arguments through unchanged,
 * so all behaviour is the superclass's.
 */
package unnamed;

/** A reference such as model::filterSlips, as a readable file names it (see StringArgReference). */
public final class SlipFilterReference extends StringArgReference {
    public SlipFilterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
