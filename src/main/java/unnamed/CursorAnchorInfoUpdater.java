/*
 * Builds the platform CursorAnchorInfo for the input method from the text value, offset mapping,
 * text layout, visible rectangle and decoration bounds held in the fields, then sends it through
 * the InputMethodManager. sendCursorAnchorInfo does nothing unless the manager is active for the
 * view. When it does send, it first combines matrixCallback with the screen transform into a
 * matrix. It then adds selection, insertion marker, composing-character bounds, editor bounds and
 * visible line bounds as the flags ask, and finally clears pendingUpdate.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function1;

public final class CursorAnchorInfoUpdater {
    public final LayoutCoordinatesHolder coordinates;
    public final ValueHolder viewHolder;
    public final Object lock = new Object();
    public boolean pendingRestart;
    public boolean pendingUpdate;
    /**
     * Gets the first say on the matrix values, before transformToScreen is applied to them.
     */
    public Function1<Object, Object> matrixCallback = DefaultCallbacks.NO_OP;
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    /**
     * Reused on every send; the callback and then transformToScreen write into it, in that order.
     */
    public final float[] matrixValues = MatrixValues.identity();
    public final Matrix matrix = new Matrix();
    public TextValue textFieldValue;
    public OffsetMap offsetMapping;
    public LayoutResult textLayoutResult;
    public BoundsRect visibleRect;
    public BoundsRect decorationBounds;
    /**
     * These four flags choose which optional parts the built info contains: insertion marker,
     * composing text, editor bounds and visible line bounds.
     */
    public boolean hasInsertionMarker;
    public boolean hasComposingText;
    public boolean hasCharacterBounds;
    public boolean includeInvisibleBounds;

    public CursorAnchorInfoUpdater(LayoutCoordinatesHolder coordinates, ValueHolder viewHolder) {
        this.coordinates = coordinates;
        this.viewHolder = viewHolder;
    }

    public final void sendCursorAnchorInfo() {
        ValueHolder holder = this.viewHolder;
        LazyValue lazyManager = (LazyValue) holder.manager;
        InputMethodManager inputMethodManager = (InputMethodManager) lazyManager.getValue();
        View view = (View) holder.view;
        if (inputMethodManager.isActive(view)) {
            float[] fArr = this.matrixValues;
            this.matrixCallback.apply(new MatrixValues(fArr));
            this.coordinates.transformToScreen(fArr);
            Matrix matrix = this.matrix;
            MatrixUtils.setFrom(matrix, fArr);
            TextValue textValue = this.textFieldValue;
            // Calling getClass on each cached field throws NullPointerException if the field was
            // never set, so all five must be filled before a send.
            textValue.getClass();
            long j = textValue.selection;
            OffsetMap offsetMap = this.offsetMapping;
            offsetMap.getClass();
            LayoutResult layout = this.textLayoutResult;
            layout.getClass();
            ParagraphSet paragraphs = layout.paragraphs;
            BoundsRect visible = this.visibleRect;
            visible.getClass();
            float f = visible.bottom;
            float f2 = visible.top;
            BoundsRect decoration = this.decorationBounds;
            decoration.getClass();
            boolean z = this.hasInsertionMarker;
            boolean z2 = this.hasComposingText;
            boolean z3 = this.hasCharacterBounds;
            boolean z4 = this.includeInvisibleBounds;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // The builder is shared between sends, so reset clears data from the previous send
            // before anything is added.
            builder.reset();
            builder.setMatrix(matrix);
            SelectionRange composition = textValue.composition;
            TextDirectionKind rtl = TextDirectionKind.Rtl;
            int min = SelectionRange.start(j);
            builder.setSelectionRange(min, SelectionRange.end(j));
            // Marker flags follow CursorAnchorInfo: 1 when the cursor's top or bottom is inside
            // the visible rectangle, 2 when either is outside, and 4 for right-to-left text.
            // Example: top visible, bottom clipped, left-to-right gives 3. The x position is
            // clamped to 0..layout width, where the width is the high 32 bits of layout.size, and
            // the bottom doubles as the baseline.
            if (z && min >= 0) {
                int p = offsetMap.originalToTransformed(min);
                BoundsRect cursor = layout.cursorRect(p);
                float x = RangeUtils.coerceFloat(cursor.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = CoreUtils.containsPoint(visible, x, cursor.top);
                boolean bottomVisible = CoreUtils.containsPoint(visible, x, cursor.bottom);
                int i2 = layout.directionAt(p) == rtl ? 4 : 0;
                if (topVisible || bottomVisible) {
                    i2 |= 1;
                }
                if (!topVisible || !bottomVisible) {
                    i2 |= 2;
                }
                builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, i2);
            }
            if (z2) {
                // A null composition gives -1 and -1, and an empty or missing range adds no
                // composing text.
                int min2 = composition != null ? SelectionRange.start(composition.packed) : -1;
                int max = composition != null ? SelectionRange.end(composition.packed) : -1;
                if (min2 >= 0 && min2 < max) {
                    builder.setComposingText(min2, textValue.annotated.text.subSequence(min2, max));
                    int p2 = offsetMap.originalToTransformed(min2);
                    int i3 = min2;
                    int p3 = offsetMap.originalToTransformed(max);
                    // Holds four floats (left, top, right, bottom) per transformed character from
                    // p2 to p3. Each original index is mapped and read from its own group, so the
                    // mapping must send each index into the p2..p3 range. For example, composition
                    // 2..5 adds bounds for characters 2, 3 and 4.
                    float[] fArr2 = new float[(p3 - p2) * 4];
                    paragraphs.fillBounds(RangePacking.pack(p2, p3), fArr2);
                    while (i3 < max) {
                        int p4 = offsetMap.originalToTransformed(i3);
                        int i4 = (p4 - p2) * 4;
                        float f3 = fArr2[i4];
                        float f4 = fArr2[i4 + 1];
                        float f5 = fArr2[i4 + 2];
                        float f6 = fArr2[i4 + 3];
                        // Flag 1 means the box overlaps the visible rectangle, 2 means a corner
                        // lies outside it, and 4 means right-to-left, the same meanings as the
                        // marker flags.
                        int i5 = (visible.left < f5 && f3 < visible.right && f2 < f6 && f4 < f) ? 1 : 0;
                        if (!CoreUtils.containsPoint(visible, f3, f4) || !CoreUtils.containsPoint(visible, f5, f6)) {
                            i5 |= 2;
                        }
                        if (layout.directionAt(p4) == rtl) {
                            i5 |= 4;
                        }
                        builder.addCharacterBounds(i3, f3, f4, f5, f6, i5);
                        i3++;
                    }
                }
            }
            // Editor bounds need API 33 and visible line bounds need API 34, so each is added only
            // on those versions and only when its flag is set.
            if (Build.VERSION.SDK_INT >= 33 && z3) {
                Api33Helper.setEditorBounds(builder, decoration);
            }
            if (Build.VERSION.SDK_INT >= 34 && z4 && !visible.isEmpty()) {
                // Adds every line from the one at the visible top to the one at the visible
                // bottom, inclusive; if the first index exceeds the last, nothing is added.
                int e = paragraphs.lineForY(f2);
                int e2 = paragraphs.lineForY(f);
                if (e <= e2) {
                    while (true) {
                        Api34Helper.addVisibleLineBounds(builder, layout.lineLeft(e), paragraphs.lineTop(e), layout.lineRight(e), paragraphs.lineBottom(e));
                        if (e == e2) {
                            break;
                        } else {
                            e++;
                        }
                    }
                }
            }
            CursorAnchorInfo build = builder.build();
            ((InputMethodManager) lazyManager.getValue()).updateCursorAnchorInfo(view, build);
            // Cleared only after a send; when the manager is inactive the flag keeps its previous
            // value.
            this.pendingUpdate = false;
        }
    }
}
