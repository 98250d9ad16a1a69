/*
 * Captures every argument of one StatusBanner.alert call so the call can be replayed later. Each
 * replay goes through g, which receives the composer as its first argument and passes the stored
 * values back in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class AlertContent implements aa0 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final l90 onConfirm;
    public final l90 onDismiss;
    public final String dismissLabel;
    public final boolean enabled;
    public final boolean dismissible;
    public final re0 config;
    public final int changedFlags;
    /**
     * Stored as a short, so the constructor keeps only the low 16 bits of the int it is given; for
     * example 0x10003 is kept as 3 and widened back to 3 when passed on.
     */
    public final short defaultFlags;

    public AlertContent(String title, String message, String confirmLabel, l90 onConfirm, l90 onDismiss, String dismissLabel, boolean enabled, boolean dismissible, re0 config, int changedFlags, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.config = config;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        String str2 = this.message;
        String str3 = this.confirmLabel;
        l90 task = this.onConfirm;
        l90 task2 = this.onDismiss;
        String str4 = this.dismissLabel;
        boolean z = this.enabled;
        boolean z2 = this.dismissible;
        re0 re0Var = this.config;
        // The last two arguments are changedFlags with bit 0 set, run through updateChangedFlags,
        // and then defaultFlags widened back to int.
        StatusBanner.alert(str, str2, str3, task, task2, str4, z, z2, re0Var, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
