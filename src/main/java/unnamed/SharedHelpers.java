package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The voter detail's section icon, and whether a voter's slip can be opened. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static re0 detailsIcon() {
        return new re0(WidgetBridge.personIcon());
    }

    /** Writes a node's composite key hash (Updater.set), as the survey card calls it. */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        MiscUtils.applyKeyHash(hash, (Composer) composer, value, (kotlin.jvm.functions.Function2) setter);
    }

    /** A slip can be opened for a voter whose sharing the server has not blocked. */
    public static boolean canShowSlip(SessionToken voter) {
        return !voter.slipBlocked;
    }
}
