package unnamed;

/** materializeModifier and Material's IconButton, as the readable files name them. */
public final class CampaignProfileParser {
    private CampaignProfileParser() {
    }

    public static ModifierRef materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }

    /** The icon of a closed panel toggle. */
    public static androidx.compose.ui.graphics.vector.ImageVector inactiveIcon() {
        return WidgetBridge.collapsedIcon();
    }

    public static ModifierRef campaignModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }

    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        WidgetBridge.iconButton(onClick, (mask & 2) == 0 ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion, (mask & 4) != 0 || enabled,
            content, composer, 0);
    }
}
