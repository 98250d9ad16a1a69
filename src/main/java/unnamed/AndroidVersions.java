/*
 * Decides once, when the class loads, whether the device runs API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static final boolean isApi34OrLater;
    static {
        isApi34OrLater = Build.VERSION.SDK_INT >= 34;
    }
}
