/*
 * A no-argument action that switches the model to the Support screen and returns Unit; kind is
 * stored but not read here.
 */
package unnamed;

import kotlin.Unit;

/** The service notice's "contact support" button: opens Support. */
public final class SupportAction implements l90 {
    public final AppViewModel model;
    public final byte kind;

    public SupportAction(AppViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object a() {
        model.navigate(ScreenMode.Support, false);
        return Unit.INSTANCE;
    }
}
