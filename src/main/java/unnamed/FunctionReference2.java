package unnamed;

/**
 * A reference to a named function, as a readable file extends Kotlin's FunctionReferenceImpl (whose raw
 * Function type Java cannot join with a typed Function1): its arity, owner, name and JVM signature.
 */
public abstract class FunctionReference2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    protected FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
