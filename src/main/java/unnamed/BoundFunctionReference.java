/*
 * A zero-argument reference bound to an AppViewModel, whose invoke picks one of two view-model
 * calls by kind.
 */
package unnamed;

/**
 * R8's merged class of the bound references MobileOtpScreen builds on the view model: kind 0 is
 * loadMobileOtpChannels, kind 1 resendMobileOtp.
 */
public final class BoundFunctionReference extends FunctionReference2 implements NoArgFunction {
    public final byte kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The bound receiver must be an AppViewModel, or the cast throws.
        AppViewModel viewModel = (AppViewModel) getBoundReceiver();
        // Any kind other than 0 takes the resend call.
        if (kind == 0) {
            viewModel.loadMobileOtpChannels();
        } else {
            viewModel.resendMobileOtp();
        }
        return kotlin.Unit.INSTANCE;
    }
}
