/*
 * Loads the neighbouring page of voter results. a() reads the current page from the state and asks
 * the voter loader for the page just before or after it.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/** The list's paging buttons: 1 loads the previous page, 0 the next. */
public final class PagingActionLambda implements l90 {
    public final AppViewModel viewModel;
    public final State<Object> state;
    public final byte kind;

    public PagingActionLambda(AppViewModel viewModel, State<Object> state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The state must hold a SearchState, or the cast throws.
        int page = ((SearchState) state.getValue()).result.page;
        // Any kind other than 1 moves forward: from page 3, kind 1 loads 2 and kind 0 loads 4.
        viewModel.getVoterLoader().loadPage(kind == 1 ? page - 1 : page + 1, false);
        return Unit.INSTANCE;
    }
}
