// VoterSlipHelpers' library members (TypefaceCompat's base class, slot-table maps, TLS and key helpers), kept for
// reference and left out of the build; the app's members are in VoterSlipHelpers.java.
public abstract class VoterSlipHelpers implements TypefaceProvider {
    public VoterSlipHelpers() {
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createTypeface(Context context, FontInfo[] fonts);

    /**
     * Adds value under key, keeping a plain value until a second, different reference arrives;
     * both then go into a ValueSet, and later values are added to that set.
     */
    public static final void appendToMultiMap(SlotHashMap map, Object key, Object value) {
        int index = map.findInsertIndex(key);
        // findInsertIndex gives the key's slot when the key is present and the complement of a
        // free slot when it is absent, so the sign tells which case applies.
        boolean absent = index < 0;
        Object existing = absent ? null : map.values[index];
        // Adding the same reference twice keeps one plain value; an equal but distinct object
        // still starts a set.
        if (existing != null) {
            if (existing instanceof ValueSet) {
                ((ValueSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                ValueSet set = new ValueSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (absent) {
            // The complement recovers the free slot; for example, an index of -6 gives slot 5.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * For each anchor, reads the first data slot of the anchored group and, when it holds a
     * RestartScope, sets owner on that scope; other slot kinds are left unchanged. An empty anchor
     * list returns before the editor is touched.
     */
    public static void setSlotOwner(SlotEditor editor, List anchors, CompositionHost owner) {
        if (anchors.isEmpty()) {
            return;
        }
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            int group = editor.anchorIndex((Anchor) anchors.get(i));
            int address = editor.groupAddress(group);
            int dataStart = editor.dataStart(editor.groups, address);
            Object slot;
            // A group's data runs up to where the next group's data starts, so equal bounds mean
            // the group has no slots, and the composer's empty marker is checked instead of a slot
            // from another group.
            if (dataStart < editor.dataEnd(editor.groups, editor.groupAddress(group + 1))) {
                int slotAddress = editor.slotAddress(dataStart);
                slot = editor.slots[slotAddress];
            } else {
                slot = androidx.compose.runtime.Composer.Companion.getEmpty();
            }
            RestartScope scope = slot instanceof RestartScope ? (RestartScope) slot : null;
            if (scope != null) {
                scope.owner = owner;
            }
        }
    }


    public static SlotHashMap createEmptyMap() {
        long[] metadata = ScatterMapConstants.EMPTY_METADATA;
        return new SlotHashMap();
    }

    /**
     * Fills an outline with one colour, choosing the call by the outline's kind: drawRect for
     * rectangles, the rounded outline's path when it has one and otherwise drawRoundRect, and
     * drawPath for path outlines. Offsets, sizes and radii are passed as two floats packed into a
     * long, the first in the high 32 bits and the second in the low.
     */
    public static void drawPainterBrush(CanvasDrawer drawer, RangeUtils outline, long color) {
        if (outline instanceof RectOutline) {
            Scope2 rect = ((RectOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            // For example, left 10f and top 20f have raw bits 0x41200000 and 0x41A00000, which
            // pack to 0x4120000041A00000.
            drawer.drawRect(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, packRectSize(rect), 3);
            return;
        }
        boolean rounded = outline instanceof RoundedOutline;
        EmptyHolder fill = EmptyHolder.INSTANCE;
        if (rounded) {
            RoundedOutline roundedOutline = (RoundedOutline) outline;
            PathHandle path = roundedOutline.path;
            if (path != null) {
                drawer.drawPath(path, color, fill);
                return;
            }
            RoundedRect roundRect = roundedOutline.roundRect;
            // Only the high 32 bits of topLeftRadius are read, and drawRoundRect gets that single
            // value as both the x and the y radius for every corner.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            // The mask stops a negative top from overwriting the high half: -1f has bits
            // 0xBF800000, and without the mask its sign extension would set all 32 upper bits.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.getWidth();
            float height = roundRect.getHeight();
            drawer.drawRoundRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius), fill);
            return;
        }
        if (outline instanceof PathOutline) {
            drawer.drawPath(((PathOutline) outline).path, color, fill);
            return;
        }
        // This is also where a null outline goes, because instanceof is false for null.
        ApiError.noWhenBranchMatched();
    }

    /**
     * Maps a protocol name to TlsProtocol by exact, case-sensitive match; for example, "TLSv1.2"
     * gives TLS_1_2, while "tlsv1.2" or "TLSv1.4" reaches ApiError.illegalArgument with the name
     * appended.
     */
    public static TlsProtocol parseTlsVersion(String str) {
        // Calling getClass() throws NullPointerException on a null name before the switch is
        // reached.
        str.getClass();
        switch (str) {
            case "SSLv3":
                return TlsProtocol.SSL_3_0;
            case "TLSv1":
                return TlsProtocol.TLS_1_0;
            case "TLSv1.1":
                return TlsProtocol.TLS_1_1;
            case "TLSv1.2":
                return TlsProtocol.TLS_1_2;
            case "TLSv1.3":
                return TlsProtocol.TLS_1_3;
            default:
                ApiError.illegalArgument("Unexpected TLS version: ".concat(str));
                return null;
        }
    }

    /**
     * Halves SizeMath.minDimension of the maximum width and height, then adds density.toPx(10.0f)
     * when withPadding is set. For example, maxima of 300 and 200 give 100, and if toPx turns 10
     * into 25 the result is 125.
     */
    public static final float computeLabelHeight(LayoutModifier density, boolean withPadding, long constraints) {
        float half = SizeMath.minDimension(RangeUtils.pack(ConstraintsMath.maxWidth(constraints), ConstraintsMath.maxHeight(constraints))) / 2.0f;
        return withPadding ? density.toPx(10.0f) + half : half;
    }

    /**
     * The boolean returned by popBackStack is dropped, so a back stack that could not be popped is
     * not reported.
     */
    public static final void closeCurrentScreen(ScreenView screen) {
        NavigationUtils.findController(screen).popBackStack();
    }

    /**
     * Only the high 32 bits of the packed key are compared with keyCode; the low 32 bits are
     * ignored.
     */
    public static final boolean isKeyCode(int keyCode, KeyEvent keyEvent) {
        return ((int) (KeyEvents.keyOf(keyEvent) >> 32)) == keyCode;
    }


    /**
     * Undoes appendToMultiMap for one value and returns whether anything was removed. A set loses
     * the value, and the key goes once the set is empty; for example, removing a from {a, b}
     * leaves {b}, and then removing b drops the key.
     */
    public static final boolean removeMatchingValue(SlotHashMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof ValueSet) {
            ValueSet set = (ValueSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // A plain value is matched here with equals, while appendToMultiMap compares plain values
        // by reference.
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Removes value from every entry: each ValueSet loses it, and an entry is dropped when its set
     * ends up empty or its plain value is that same reference.
     */
    public static final void removeValueEverywhere(SlotHashMap map, Object value) {
        boolean emptied;
        long[] metadata = map.metadata;
        // Each metadata long holds eight one-byte slot controls; i runs from 0 up to
        // metadata.length - 2, so an array with fewer than two longs is not scanned at all.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Visits only metadata groups that contain occupied slots.
                if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every group before the last one visited and 7 for that last
                    // one; for example, with length 2, i = 0 and 1 scan eight slots and i = 2
                    // scans seven.
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // Only control bytes below 128 are treated as occupied. Shifting group
                        // moves the next slot's byte into the low eight bits, and because group is
                        // a local copy, removals do not change which slots are visited.
                        if ((255 & group) < 128) {
                            int index = (i << 3) + j;
                            Object key = map.keys[index];
                            Object stored = map.values[index];
                            if (stored instanceof ValueSet) {
                                ValueSet set = (ValueSet) stored;
                                set.remove(value);
                                emptied = set.isEmpty();
                            } else {
                                // A plain value is removed only when it is the same reference, not
                                // merely an equal object.
                                emptied = stored == value;
                            }
                            if (emptied) {
                                map.removeValueAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last visited group has fewer than eight slots, so the scan ends
                    // there.
                    if (count != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        } else {
            return;
        }
    }


    /**
     * Packs the width (right - left) into the high 32 bits and the height (bottom - top) into the
     * low 32 bits, the same layout as the offsets above. For example, a rect from (0, 0) to (10,
     * 20) gives 0x4120000041A00000.
     */
    public static final long packRectSize(Scope2 scope2) {
        float width = scope2.right - scope2.left;
        float height = scope2.bottom - scope2.top;
        return ((long) Float.floatToRawIntBits(width)) << 32 | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }
}
