/*
 * Turns each Android MotionEvent into a list of PointerSample records and wraps them, with the
 * event, in a StateHolder. Cancel and outside events return null instead. Android pointer ids are
 * mapped to longs taken from a counter that only grows, so a touch keeps one id across events, and
 * a reused Android id gets a fresh one once its earlier mapping is dropped. Two sparse maps, the
 * samples list, and the last tool type and source persist between calls, so events must be fed in
 * arrival order from one stream. Each sample carries packed positions, pressed state, pressure,
 * remapped tool type, finite history and scroll delta.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {

    /**
     * Output list that is reused: it is cleared and refilled on every call that does not return
     * null.
     */
    public final ArrayList samples = new ArrayList();
    /**
     * Maps each Android pointer id to the long id handed out for it. Entries are dropped on lift,
     * on prune, on cancel or on a source change.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Next long id to hand out. It is never reset, even when the maps are cleared.
     */
    public long nextPointerId = 0;
    /**
     * Pointer ids flagged by a mouse down or by hover. A flagged pointer keeps its long id after
     * lifting until it is pruned or the maps are cleared.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Tool type and source of the last single-pointer event. The value -1 means none seen yet, so
     * the first such event counts as a change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final StateHolder convert(MotionEvent event, CoordinateConverter converter) {
        int action = event.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;

        // Codes 3 and 4 are ACTION_CANCEL and ACTION_OUTSIDE. All mappings are forgotten and no
        // samples are produced, so callers must handle null.
        if (action == 3 || action == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }

        // Check for device/source change when pointer count is 1
        if (event.getPointerCount() == 1) {
            int currentToolType = event.getToolType(0);
            int currentSource = event.getSource();
            // A change of tool or input source, such as finger to mouse, drops every mapping, so
            // pointers from the new device get new ids.
            if (currentToolType != this.lastToolType || currentSource != this.lastSource) {
                this.lastToolType = currentToolType;
                this.lastSource = currentSource;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }

        // On pointer down or hover enter, map new pointer ID
        int maskedAction = event.getActionMasked();
        // ACTION_DOWN (0) or ACTION_POINTER_DOWN (5) registers the pointer at the action index.
        // ACTION_HOVER_ENTER (9) registers pointer 0.
        if (maskedAction == 0 || maskedAction == 5) {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            // An id that is already mapped keeps its long id, so a repeated down event does not
            // renumber it.
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerId++);
                // Tool type 3 is TOOL_TYPE_MOUSE. Such pointers are flagged so their mapping
                // outlives the up event.
                if (event.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (maskedAction == 9) {
            int pointerId = event.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerId++);
            }
        }

        boolean isHovering = false;
        boolean isScrolling = false;

        // Hover enter (9), hover move (7) and hover exit (10) mark the event as hovering. Code 8
        // is ACTION_SCROLL.
        switch (action) {
            case 9:
            case 7:
            case 10:
                isHovering = true;
                break;
        }
        if (action == 8) isScrolling = true;
        if (isHovering) {
            // The hovering pointer is flagged as well, so its mapping also survives later up
            // events.
            sparseBooleanArray.put(event.getPointerId(event.getActionIndex()), true);
        }

        // Index of the pointer going up, or -1
        int pressedIndex = -1;
        // ACTION_UP (1) lifts pointer 0, and ACTION_POINTER_UP (6) lifts the pointer at the action
        // index. That pointer is reported as unpressed.
        switch (action) {
            case 1:
                pressedIndex = 0;
                break;
            case 6:
                pressedIndex = event.getActionIndex();
                break;
        }

        ArrayList<PointerSample> samples = this.samples;
        samples.clear();
        int pointerCount = event.getPointerCount();

        for (int i = 0; i < pointerCount; i++) {
            boolean pressed;
            // A pointer is pressed unless the event is hovering, the pointer is lifting, or the
            // event is a scroll with no buttons held. Example: POINTER_UP with action index 1 and
            // two pointers gives pointer 0 pressed and pointer 1 not.
            if (!isHovering && i != pressedIndex) {
                if (isScrolling && event.getButtonState() == 0) {
                    pressed = false;
                } else {
                    pressed = true;
                }
            } else {
                pressed = false;
            }

            int pointerId = event.getPointerId(i);
            long mappedId;
            int idIndex = sparseLongArray.indexOfKey(pointerId);
            if (idIndex >= 0) {
                mappedId = sparseLongArray.valueAt(idIndex);
            } else {
                // A pointer seen without a prior down, such as after a reset on source change,
                // gets a fresh id here.
                mappedId = this.nextPointerId++;
                sparseLongArray.put(pointerId, mappedId);
            }

            // Positions are packed as x bits in the high word and y bits in the low word
            float pressure = event.getPressure(i);
            long positionPacked = Float.floatToRawIntBits(event.getX(i));
            // The y bits are masked to 32 bits so the sign extension of a negative int cannot
            // overwrite the x bits. The x int's own sign extension is shifted out by the << 32.
            positionPacked = (positionPacked << 32) | (Float.floatToRawIntBits(event.getY(i)) & 0xFFFFFFFFL);
            long originalPositionPacked = PackedOffsets.copy(positionPacked, 0.0f, 3);

            long screenPosition;
            // Pointer 0 always uses getRawX/getRawY. Other pointers use the indexed overloads only
            // from API 29, where they exist. In both cases the local position is recomputed from
            // the screen position by the converter.
            if (i == 0) {
                long screenPacked = Float.floatToRawIntBits(event.getRawX());
                screenPosition = (screenPacked << 32) | (Float.floatToRawIntBits(event.getRawY()) & 0xFFFFFFFFL);
                positionPacked = converter.fromRawPacked(screenPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                long screenPacked = Float.floatToRawIntBits(event.getRawX(i));
                screenPosition = (screenPacked << 32) | (Float.floatToRawIntBits(event.getRawY(i)) & 0xFFFFFFFFL);
                positionPacked = converter.fromRawPacked(screenPosition);
            } else {
                // Before API 29, pointers other than 0 keep the event-local position and derive
                // the screen position from it instead.
                screenPosition = converter.fromPacked(positionPacked);
            }

            // Android tool types are renumbered: finger 1 stays 1, stylus 2 becomes 3, mouse 3
            // becomes 2 and eraser 4 stays 4. Unknown or any other value becomes 0.
            int mappedToolType = 0;
            int toolType = event.getToolType(i);
            if (toolType != 0) {
                if (toolType == 1) mappedToolType = 1;
                else if (toolType == 2) mappedToolType = 3;
                else if (toolType == 3) mappedToolType = 2;
                else if (toolType == 4) mappedToolType = 4;
            }

            // Keep only historical samples with finite coordinates
            ArrayList<HistoricalPoint> historicalPoints = new ArrayList(event.getHistorySize());
            for (int h = 0; h < event.getHistorySize(); h++) {
                float histX = event.getHistoricalX(i, h);
                float histY = event.getHistoricalY(i, h);
                // Clearing the sign bit and comparing with the exponent mask keeps only finite
                // values, so NaN or infinite history entries are dropped.
                if ((Float.floatToRawIntBits(histX) & 0x7FFFFFFF) < 0x7F800000 &&
                    (Float.floatToRawIntBits(histY) & 0x7FFFFFFF) < 0x7F800000) {
                    long posPacked = (long) Float.floatToRawIntBits(histX) << 32;
                    posPacked |= Float.floatToRawIntBits(histY) & 0xFFFFFFFFL;
                    long histTime = event.getHistoricalEventTime(h);
                    // The same packed position is passed for both position arguments.
                    historicalPoints.add(new HistoricalPoint(histTime, posPacked, posPacked));
                }
            }

            long scrollDelta = 0L;
            if (event.getActionMasked() == 8) {
                float scrollX = event.getAxisValue(10);
                // Uses AXIS_HSCROLL (10) and AXIS_VSCROLL (9), with the vertical sign inverted.
                // Adding 0.0f below turns a negated zero (-0.0) into +0.0, so its raw bits are all
                // zero.
                float scrollY = -event.getAxisValue(9);
                scrollY += 0.0f;
                scrollDelta = (long) Float.floatToRawIntBits(scrollX) << 32;
                scrollDelta |= Float.floatToRawIntBits(scrollY) & 0xFFFFFFFFL;
            }

            // This is read after the down and hover steps above, so a pointer flagged in this same
            // event is already reported as flagged.
            boolean isStylus = sparseBooleanArray.get(event.getPointerId(i), false);
            long eventTime = event.getEventTime();
            samples.add(new PointerSample(
                mappedId, eventTime, screenPosition, positionPacked,
                pressed, pressure, mappedToolType, isStylus, historicalPoints, scrollDelta, originalPositionPacked
            ));
        }

        // Forget the lifted pointer's mapping unless it is flagged in stylusPointers
        switch (event.getActionMasked()) {
            case 1:
            case 6:
                int pid = event.getPointerId(event.getActionIndex());
                // A lifted pointer that is not flagged loses its mapping now, so the next down
                // with the same Android id gets a new long id.
                if (!sparseBooleanArray.get(pid, false)) {
                    sparseLongArray.delete(pid);
                    sparseBooleanArray.delete(pid);
                }
                break;
        }

        // Prune stale mappings
        if (sparseLongArray.size() > event.getPointerCount()) {
            // Walks backwards so removeAt does not shift entries still to be visited. Example:
            // keys {0,1,2} with event pointers 0 and 2 removes key 1 and its flag.
            for (int s = sparseLongArray.size() - 1; s >= 0; s--) {
                int key = sparseLongArray.keyAt(s);
                boolean found = false;
                for (int p = 0; p < event.getPointerCount(); p++) {
                    if (event.getPointerId(p) == key) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    sparseLongArray.removeAt(s);
                    sparseBooleanArray.delete(key);
                }
            }
        }

        event.getEventTime();
        return new StateHolder(samples, event, (byte) 20);
    }
}
