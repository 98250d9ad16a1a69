package unnamed;

/** A bound function reference (Kotlin's FunctionReferenceImpl), as a readable file names it. */
public abstract class FunctionReference2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
