package unnamed;

/** The top bar's back button: a reference to the view model's back(), handed on as a Function0. */
public final class BackNavigation extends la0 implements l90, CallableRef {
    public final byte kind;

    public BackNavigation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        return callBound(new Class<?>[0]);
    }
}
