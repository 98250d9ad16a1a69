/*
 * Looks up the clipboard system service once from the given Context and keeps it as a
 * ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder implements lp {
   public final ClipboardManager clipboardManager;

   public ClipboardHolder(Context context) {
      Object systemService = context.getSystemService("clipboard");
      this.clipboardManager = (ClipboardManager) systemService;
   }

}
