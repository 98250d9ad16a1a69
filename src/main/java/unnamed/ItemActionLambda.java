package unnamed;

import kotlin.Unit;

/** A voter row's click: opens the voter (kind 1). */
public final class ItemActionLambda implements l90 {
    public final byte kind;
    public final AppViewModel viewModel;
    public final SessionToken voter;

    public ItemActionLambda(byte kind, AppViewModel viewModel, SessionToken voter) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.voter = voter;
    }

    @Override
    public Object a() {
        viewModel.openVoter(voter);
        return Unit.INSTANCE;
    }
}
