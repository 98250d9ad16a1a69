/*
 * Computes a popup's vertical position by aligning a point within the window bounds with a point
 * on the popup, then adding a fixed pixel offset. The two alignments and the offset also define
 * equality, hashing and the string form.
 */
package unnamed;

public final class VerticalPositionProvider implements PopupPositionProvider {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalPositionProvider(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(WindowSize windowSize, long l, int popupSize) {
        int windowHeight = windowSize.getHeight();
        int anchorPos = this.anchorAlignment.calculatePosition(0, windowHeight);
        int menuPos = -this.menuAlignment.calculatePosition(0, popupSize);
        return windowSize.top + anchorPos + menuPos + this.offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VerticalPositionProvider)) {
            return false;
        }
        VerticalPositionProvider otherVerticalPositionProvider = (VerticalPositionProvider) object;
        // Equal only when both alignments match by equals and the offsets are identical.
        return this.menuAlignment.equals(otherVerticalPositionProvider.menuAlignment) && this.anchorAlignment.equals(otherVerticalPositionProvider.anchorAlignment) && this.offset == otherVerticalPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        // Seeds with the menu bias hash times 31, folds in the anchor bias through
        // combineFloatHash, then adds the offset hash.
        return Integer.hashCode(this.offset) + MiscUtils.combineFloatHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Vertical(menuAlignment=…, anchorAlignment=…, offset=8), closed
        // with the appended ')'.
        return MiscUtils.appendIntAndChar(new StringBuilder("Vertical(menuAlignment=").append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment).append(", offset="), this.offset, ')');
    }
}
