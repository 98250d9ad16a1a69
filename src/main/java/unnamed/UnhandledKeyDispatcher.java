/*
 * Tracks, per view, which view captured each key code, and uses that to decide whether an
 * unhandled key event is consumed below API 28. On API 28 and later the method always returns
 * false.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.digitalprachar.app.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class UnhandledKeyDispatcher {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new WeakHashMap<>();
    }

    // Before API 28, routes an unhandled key event to the view that captured its key code.
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList trackedViews = UnhandledKeyEventManager.trackedViews;
            // The manager lives in a view tag and is created on first use, so its state persists
            // across calls for the same view.
            UnhandledKeyEventManager manager = (UnhandledKeyEventManager) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (manager == null) {
                manager = new UnhandledKeyEventManager();
                manager.handledViews = null;
                manager.capturedKeys = null;
                manager.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.lastEvent;
            // A repeat call with the same event object returns false without another lookup. The
            // weak reference does not keep the event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                manager.lastEvent = new WeakReference<>(event);
                SparseArray capturedKeys = manager.capturedKeys;
                if (capturedKeys == null) {
                    capturedKeys = new SparseArray<>();
                    manager.capturedKeys = capturedKeys;
                }
                // Action 1 is KeyEvent.ACTION_UP. A release removes the captured entry, so a key
                // code such as 66 is routed once on release and then forgotten, while any other
                // action only reads the entry.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                KeyListenerSupport.onListenerFound();
                                return false;
                            }
                        }
                    }
                    // Returns true when a capture exists but its view has been collected, is
                    // detached, or has no listeners.
                    return true;
                }
            }
        }
        return false;
    }
}
