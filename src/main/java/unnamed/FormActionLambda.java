/*
 * Serves as a no-argument click callback: a() hands form to the view model's exportRoll and
 * returns Unit to the caller.
 */
package unnamed;

import kotlin.Unit;

/** The list tools' "export to Excel" (kind 0): exports the whole list. */
public final class FormActionLambda implements l90 {
    public final AppViewModel viewModel;
    public final CenterForm form;
    public final byte kind;

    public FormActionLambda(AppViewModel viewModel, CenterForm form, byte kind) {
        this.viewModel = viewModel;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object a() {
        viewModel.exportRoll(form);
        return Unit.INSTANCE;
    }
}
