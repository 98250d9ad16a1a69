/*
 * Stores what identifies a function reference: its parameter count, bound receiver, declaring
 * class, name and JVM signature. The shorter constructor makes an unbound reference by passing a
 * null receiver, and flags is taken but not stored.
 */
package unnamed;

/**
 * A reference to a named function, bound to a receiver or not (Kotlin's FunctionReferenceImpl, whose raw
 * Function type Java cannot join with the typed Function1 of the slip's colour change), as a readable file
 * names it: its arity, receiver, owner, name and JVM signature.
 */
public abstract class FunctionReference2 {
    public final int arity;
    private final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    protected FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    /**
     * Returns null for a reference made with the shorter constructor.
     */
    public Object getBoundReceiver() {
        return receiver;
    }
}
