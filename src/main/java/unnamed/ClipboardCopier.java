/*
 * Writes a clip into the system clipboard taken from the holder, or clears the clipboard when
 * given null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardCopier implements Copier
{
    public final ClipboardHolder holder;
    
    public ClipboardCopier(final ClipboardHolder holder) {
        this.holder = holder;
    }
    
    public final void copy(final ClipContent clipContent) {
        final ClipboardManager clipboardManager = this.holder.clipboardManager;
        if (clipContent == null) {
            // clearPrimaryClip exists only from API level 28; on older versions the clipboard is
            // overwritten with an empty plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardManager.clearPrimaryClip();
            }
            else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)"", (CharSequence)""));
            }
        }
        else {
            clipboardManager.setPrimaryClip(clipContent.clip);
        }
    }
}
