/*
 * Placement of one paragraph inside a longer text: its global character range, its line range and
 * its vertical span. The helpers convert between paragraph-local and global coordinates by adding
 * or removing startIndex horizontally and top vertically. Offsets are packed as two 32-bit halves
 * of a long, the high half first.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;
    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts by the packed offset (0, top).
    public final Scope2 applyTopOffset(Scope2 coords) {
        // High half holds the float bits of x = 0, low half the float bits of top, so only the
        // vertical position changes.
        return coords.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
    }

    /**
     * Turns a paragraph-local range into a global one by adding startIndex to both the start (high
     * 32 bits) and end (low 32 bits); startIndex 10 and range (2, 5) give (12, 15). With
     * clipOffsets, ZERO_RANGE is returned as is instead of becoming (10, 10).
     */
    public final long mapRange(long range, boolean clipOffsets) {
        if (clipOffsets && TextRange.isSameRange(range, TextRange.ZERO_RANGE)) {
            return TextRange.ZERO_RANGE;
        }
        int ZERO = TextRange.ZERO;
        return TextRangeFactory.create((int) (range >> 32) + this.startIndex, (int) (range & 0xFFFFFFFFL) + this.startIndex);
    }

    // Shifts by the packed offset (0, -top).
    public final Scope2 applyNegatedTopOffset(Scope2 coords) {
        float n = -this.top;
        return coords.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }

    /**
     * Clamps a global offset to startIndex..endIndex, endpoint included, then makes it local; with
     * start 10 and end 20, offset 25 gives 10 and offset 3 gives 0.
     */
    public final int coerceToParagraph(int range) {
        return RangeUtils.coerceIn(range, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                ParagraphInfo info = (ParagraphInfo) other;
                // Paragraphs are compared by identity, and Float.compare treats NaN as equal to
                // itself while 0.0 and -0.0 differ.
                return this.paragraph == info.paragraph && this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = MiscUtils.combineIntHash(this.endIndex, MiscUtils.combineIntHash(this.startIndex, this.paragraph.hashCode() * 31, 31), 31);
        return Float.hashCode(this.bottom) + MiscUtils.combineFloatHash(this.top, MiscUtils.combineIntHash(this.endLineIndex, MiscUtils.combineIntHash(this.startLineIndex, hash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendFloatAndChar(new StringBuilder("ParagraphInfo(paragraph=").append(this.paragraph).append(", startIndex=").append(this.startIndex)
                .append(", endIndex=").append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=")
                .append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ')');
    }
}
