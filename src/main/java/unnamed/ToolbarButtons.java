/*
 * On a click, asks the view model to show the tab's screen.
 */
package unnamed;

import kotlin.Unit;

/** A bottom-bar tab's click (kind 5): its screen, with the back stack cleared. */
public final class ToolbarButtons implements l90 {
    public final AppViewModel viewModel;
    public final Tab tab;
    public final byte kind;

    public ToolbarButtons(AppViewModel viewModel, Tab tab, byte kind) {
        this.viewModel = viewModel;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // tab is read only at click time, so it must not be null by then; the result is always
        // Unit.
        viewModel.navigate(tab.screen, true);
        return Unit.INSTANCE;
    }
}
