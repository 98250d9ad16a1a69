/*
 * Implements Callback0 as a click that picks one view-model action by its kind byte and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The screens' view-model clicks: 10 opens the voter's slip, 11 the voter's contact, 23 the campaign profile, 25 reloads the screen, 26 switches light and dark. */
public final class ViewModelAction implements Callback0 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelAction(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // All three navigations pass false as the second argument. Any kind other than 10, 11, 23
        // and 25 falls to the default, so 26 and any unknown kind both reach the theme branch.
        switch (kind) {
            case 10:
                viewModel.navigate(ScreenMode.Slip, false);
                break;
            case 11:
                viewModel.navigate(ScreenMode.Contact, false);
                break;
            case 23:
                viewModel.navigate(ScreenMode.CampaignProfile, false);
                break;
            case 25:
                viewModel.refresh();
                break;
            default:
                // The third argument is true only when getAppearance() is exactly "dark"; null or
                // "Dark" count as not dark.
                new ThemeUpdateAction((byte) 0, viewModel, "dark".equals(viewModel.getAppearance())).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
