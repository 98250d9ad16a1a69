/*
 * Draws a bitmap region of srcSize stretched to the draw scope's size, with alpha and color filter
 * set through the Painter hooks and a two-level filter quality flag. The constructor checks the
 * packed size against the bitmap and copies it into size, which getIntrinsicSize reports. onDraw
 * reads the mutable alpha, filter and quality each time it runs, so changes show on the next draw.
 * equals and hashCode use only image, srcSize and filterQuality, so painters that differ just in
 * alpha or color filter compare equal.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public ColorFilter colorFilter;
    public final ImageBitmap image;
    public final long srcSize;
    // true stands for filter quality 1 (Low), false for 0 (None)
    public boolean filterQuality;
    public final long size;
    public float alpha;

    public BitmapPainter(ImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterQuality = true;
        // srcSize packs the width in the high 32 bits and the height in the low 32; for (100L <<
        // 32) | 50 the width is 100 and the height 50.
        int width = (int) (srcSize >> 32);
        if (width >= 0) {
            int height = (int) (0xffffffffL & srcSize);
            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                this.size = srcSize;
                this.alpha = 1.0f;
                return;
            }
        }
        // Reached when either dimension is negative or larger than the bitmap; the throw keeps the
        // constructor from finishing with size unset.
        ApiError.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return SizeConversions.toSize(this.size);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // The scope size holds two float bit patterns; each is rounded and repacked as an int, so
        // 99.6 by 40.2 becomes 100 by 40.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int filterQuality = this.filterQuality ? 1 : 0;
        DrawScope.drawImage(drawScope, this.image, this.srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) obj;
            if (CoroutineUtils.areEqual(this.image, bitmapPainter.image) && IntOffset.areEqual(0L, 0L)
                    && IntSize.areEqual(this.srcSize, bitmapPainter.srcSize)
                    && this.filterQuality == bitmapPainter.filterQuality) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(HashCodes.combine(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality ? 1 : 0) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) IntOffset.toString(0L));
        sb.append(", srcSize=");
        sb.append((Object) IntSize.toString(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality ? 1 : 0;
        // Only 0 and 1 can occur here, so the text is None or Low.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
