/*
 * Acts as a no-argument click callback that moves the view model to a screen chosen by kind,
 * always passing false as navigate's second argument.
 */
package unnamed;

import kotlin.Unit;

/** The screens' navigation clicks: 2 the voter's contact, 5 support, 9 sign-in (get started). */
public final class HttpClientFactory implements l90 {
    public final AppViewModel viewModel;
    public final byte kind;

    public HttpClientFactory(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
                viewModel.navigate(ScreenMode.Contact, false);
                break;
            case 5:
                viewModel.navigate(ScreenMode.Support, false);
                break;
            // Any kind other than 2 or 5, not only 9, goes to Login.
            default:
                viewModel.navigate(ScreenMode.Login, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
