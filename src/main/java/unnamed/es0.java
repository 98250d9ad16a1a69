package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Updater.set, as R8 calls it (composer, setter, value): applies value to the node when it changed. */
public final class es0 {
    private es0() {
    }

    /** The Account screen's campaign icon. */
    public static re0 l() {
        return new re0(WidgetBridge.campaignIcon());
    }

    public static void u(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }
}
