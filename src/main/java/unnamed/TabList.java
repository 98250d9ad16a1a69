/*
 * Builds the five tabs once, in a fixed order, each pairing its screen with the icon
 * WidgetBridge.tabIcon gives it; because Arrays.asList is used, the list has a fixed size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The bottom bar's tabs: Home, Voters, Services, Analytics, Account. */
public final class TabList {
    public static final List TABS = Arrays.asList(tab(ScreenMode.Home), tab(ScreenMode.Voters), tab(ScreenMode.Services), tab(ScreenMode.Analytics),
        tab(ScreenMode.Account));

    private TabList() {
    }

    private static Tab tab(ScreenMode screen) {
        return new Tab(screen, new IconAsset(WidgetBridge.tabIcon(screen)));
    }
}
