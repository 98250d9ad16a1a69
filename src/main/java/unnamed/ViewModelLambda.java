/*
 * Builds a fresh RetryAction on each call and hands it the composer and the flags; its retry click
 * calls viewModel.loadContacts.
 */
package unnamed;

import kotlin.Unit;

/** A content lambda of the view model; kind 5: the retry button of the contact screen's failed load. */
public final class ViewModelLambda implements aa0 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelLambda(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // A new lambda and RetryAction are made on every call, and RetryAction.invoke's result is
        // returned as it is.
        return new RetryAction(() -> {
            viewModel.loadContacts();
            return Unit.INSTANCE;
        }).invoke(composer, changed);
    }
}
