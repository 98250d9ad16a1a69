/*
 * Value holder for a Bitmap whose equality and hash code both come from the wrapped bitmap, so
 * holders of equal bitmaps compare equal.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SlipImage {
    public final Bitmap bitmap;

    public SlipImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlipImage)) {
            return false;
        }
        if (CommonUtils.areEqual(this.bitmap, ((SlipImage) obj).bitmap)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    /**
     * Prints the bitmap's own string form inside the wrapper name.
     */
    public final String toString() {
        return "SlipImage(bitmap=" + this.bitmap + ")";
    }
}
