/*
 * Handles the three view translation callbacks for a view that must be an l6. Each callback first
 * sets the h mode on the view's content capture manager, then walks every occupied entry of the
 * map returned by its d(). For each node, its ge1.B value decides whether a stored callback runs.
 * Show calls the vd1.l function with TRUE on nodes whose value is FALSE, and hide calls it with
 * FALSE on nodes whose value is TRUE. Clear calls the vd1.m action on any node with a value. All
 * three return true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {
    /**
     * This is the single shared instance; the class has no fields, so one object serves every
     * view.
     */
    public static final ContentCaptureTranslationCallback INSTANCE = new ContentCaptureTranslationCallback();

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();

        // Throws ClassCastException unless the view is an l6. Its content capture manager supplies
        // both the h mode field and the map walked below.
        p7 contentCaptureManager = ((l6) view).getContentCaptureManager$ui_release();
        contentCaptureManager.getClass();
        // The mode is stored before the walk, so it is already set when any node callback runs.
        contentCaptureManager.h = l7.SHOW_ORIGINAL;

        // Walk every occupied slot of the node map, eight control bytes per group
        og0 values = contentCaptureManager.d();
        // Entries live in c, while one control byte per slot is packed into a, eight to a long.
        Object[] tables = values.c;
        long[] metaArray = values.a;
        // With a of length 3, last is 1, so groups 0 and 1 are walked. With length 1, last is -1
        // and nothing is visited.
        int last = metaArray.length + -2;
        if (last >= 0) {
            int idx = 0;
            while (true) {
                long meta = metaArray[idx];
                // Groups for which this test equals the mask are skipped without reading their
                // bytes.
                if ((~meta << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before last check 8 bytes, because a negative difference makes the
                    // shift term 0. The group at last checks 7, since ~0 >>> 31 is 1.
                    int shift = 8 - (~(idx - last) >>> 31);
                    int i = 0;
                    while (i < shift) {
                        // A byte below 128 marks a slot to visit, whose entry is tables[idx * 8 +
                        // i]; for example, group 2, byte 3 gives index 19.
                        if ((meta & 255) < 128) {
                            int pos = (idx << 3) + i;
                            de1 record = (de1) tables[pos];
                            // Each entry is a de1 whose node is reached through a.d.d.
                            lt0 node = record.a.d.d;

                            Object flag = node.g(ge1.B);
                            if (flag == null) flag = null;

                            // Clearing acts on any node whose ge1.B value is present, whether true
                            // or false, and calls the no-argument action stored under vd1.m.
                            if (flag != null) {
                                Object wrapper = node.g(vd1.m);
                                if (wrapper == null) wrapper = null;
                                m0 override = (m0) wrapper;

                                if (override != null) {
                                    l90 cleanup = (l90) ((m0) override).b;
                                    if (cleanup != null) {
                                        Boolean result = (Boolean) cleanup.a();
                                    }
                                }
                            }
                        }
                        // Shifting by 8 moves the next slot's byte into the low position.
                        meta >>= 8;
                        i++;
                    }
                    // A group with fewer than 8 slots is the one at last, so the walk ends there.
                    if (shift != 8) break;
                }
                if (idx == last) break;
                idx++;
            }
        }
        // Returns true whatever the nodes held or their callbacks returned.
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();

        p7 contentCaptureManager = ((l6) view).getContentCaptureManager$ui_release();
        contentCaptureManager.getClass();
        contentCaptureManager.h = l7.SHOW_ORIGINAL;

        og0 values = contentCaptureManager.d();
        Object[] tables = values.c;
        long[] metaArray = values.a;
        int last = metaArray.length + -2;
        if (last >= 0) {
            int idx = 0;
            while (true) {
                long meta = metaArray[idx];
                if ((~meta << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                    int shift = 8 - (~(idx - last) >>> 31);
                    int i = 0;
                    while (i < shift) {
                        if ((meta & 255) < 128) {
                            int pos = (idx << 3) + i;
                            de1 record = (de1) tables[pos];
                            lt0 node = record.a.d.d;

                            Object flag = node.g(ge1.B);
                            if (flag == null) flag = null;

                            // Hiding only touches nodes whose ge1.B is TRUE and passes FALSE to
                            // the vd1.l function; its result is not used.
                            if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
                                Object wrapper = node.g(vd1.l);
                                if (wrapper == null) wrapper = null;
                                m0 callback = (m0) wrapper;

                                if (callback != null) {
                                    w90 function = (w90) ((m0) callback).b;
                                    if (function != null) {
                                        Boolean f = (Boolean) function.h(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        meta >>= 8;
                        i++;
                    }
                    if (shift != 8) break;
                }
                if (idx == last) break;
                idx++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();

        p7 contentCaptureManager = ((l6) view).getContentCaptureManager$ui_release();
        contentCaptureManager.getClass();
        // The mode is SHOW_TRANSLATED here, whereas clearing and hiding both set SHOW_ORIGINAL.
        contentCaptureManager.h = l7.SHOW_TRANSLATED;

        og0 values = contentCaptureManager.d();
        Object[] tables = values.c;
        long[] metaArray = values.a;
        int last = metaArray.length + -2;
        if (last >= 0) {
            int idx = 0;
            while (true) {
                long meta = metaArray[idx];
                if ((~meta << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                    int shift = 8 - (~(idx - last) >>> 31);
                    int i = 0;
                    while (i < shift) {
                        if ((meta & 255) < 128) {
                            int pos = (idx << 3) + i;
                            de1 record = (de1) tables[pos];
                            lt0 node = record.a.d.d;

                            Object flag = node.g(ge1.B);
                            if (flag == null) flag = null;

                            // Showing mirrors hiding: it acts only on nodes whose ge1.B is FALSE
                            // and passes TRUE to the vd1.l function.
                            if (Intrinsics.areEqual(flag, Boolean.FALSE)) {
                                Object wrapper = node.g(vd1.l);
                                if (wrapper == null) wrapper = null;
                                m0 callback = (m0) wrapper;

                                if (callback != null) {
                                    w90 function = (w90) ((m0) callback).b;
                                    if (function != null) {
                                        Boolean f = (Boolean) function.h(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        meta >>= 8;
                        i++;
                    }
                    if (shift != 8) break;
                }
                if (idx == last) break;
                idx++;
            }
        }
        return true;
    }
}
