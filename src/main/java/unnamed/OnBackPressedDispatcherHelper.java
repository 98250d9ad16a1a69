/*
 * Sends a back press to the newest enabled callback in a deque, and runs a fallback Runnable when
 * none is enabled. On API 33 and later it builds a platform OnBackInvokedCallback: animated
 * handlers on 34 and later, a single invoke handler on 33. It registers that callback with the
 * dispatcher only while at least one callback is enabled. updateEnabledCallbacks recomputes that
 * flag and is installed on each added owner so later enable changes reach it. Registration does
 * nothing until the dispatcher field is set.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcherHelper {
    public final Runnable fallbackAction;
    public final CallbackDeque callbacks;
    /**
     * Callback already picked for the current back gesture, if any; handleOnBackPressed prefers
     * it, and both handlers reset it to null.
     */
    public BackCallback inProgressCallback;
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher dispatcher;
    public boolean enabled;
    /**
     * True while onBackInvokedCallback is registered, so register and unregister each happen once
     * per change.
     */
    public boolean registered;

    public OnBackPressedDispatcherHelper(Runnable runnable) {
        this.fallbackAction = runnable;
        this.callbacks = new CallbackDeque();
        // Below API 33 onBackInvokedCallback stays null, which turns platform registration into a
        // no-op.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback callback;
            if (Build.VERSION.SDK_INT >= 34) {
                BackEventHandler startHandler = new BackEventHandler(this, (byte) 0);
                BackEventHandler progressHandler = new BackEventHandler(this, (byte) 1);
                BackActionHandler invokeHandler = new BackActionHandler(this, (byte) 0);
                BackActionHandler cancelHandler = new BackActionHandler(this, (byte) 1);
                callback = new AnimatedBackCallback(startHandler, progressHandler, invokeHandler, cancelHandler);
            } else {
                BackActionHandler invokeHandler = new BackActionHandler(this, (byte) 2);
                callback = new SimpleBackCallback(invokeHandler, (byte) 1);
            }
            this.onBackInvokedCallback = callback;
        }
    }

    /**
     * Owners whose lifecycle is already DESTROYED are ignored. Otherwise a lifecycle-bound wrapper
     * is added to the owner's cancellables, enablement is refreshed, and a reference to
     * updateEnabledCallbacks is installed as the owner's change hook.
     */
    public final void addCallback(LifecycleHolder onBackPressedCallback, BackCallback currentOwner) {
        onBackPressedCallback.getClass();
        currentOwner.getClass();
        LifecycleTracker lifecycle = onBackPressedCallback.getLifecycleTracker();
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            return;
        }
        LifecycleBackCallback lifecycleCallback = new LifecycleBackCallback(this, lifecycle, currentOwner);
        currentOwner.cancellables.add(lifecycleCallback);
        updateEnabledCallbacks();
        currentOwner.enabledChangedCallback = new BoundMethodReference(0, this, OnBackPressedDispatcherHelper.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 12);
    }

    public final void cancelBackProgress() {
        if (this.inProgressCallback == null) {
            CallbackDeque callbackList = this.callbacks;
            ListIterator listIterator = callbackList.listIterator(callbackList.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (((BackCallback) listIterator.previous()).isEnabled) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Cancelling always ends with no callback in progress.
        this.inProgressCallback = null;
    }

    /**
     * Uses the in-progress callback if one is set; otherwise it walks the deque from the end to
     * find the newest enabled entry. For example, with A enabled and B disabled added in that
     * order, A runs; with none enabled, fallbackAction runs.
     */
    public final void handleOnBackPressed() {
        BackCallback callback = this.inProgressCallback;
        if (callback == null) {
            CallbackDeque callbackList = this.callbacks;
            ListIterator listIterator = callbackList.listIterator(callbackList.count());
            while (true) {
                if (listIterator.hasPrevious()) {
                    BackCallback candidate = (BackCallback) listIterator.previous();
                    if (candidate.isEnabled) {
                        callback = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleBack();
        } else {
            this.fallbackAction.run();
        }
    }

    /**
     * Needs both a dispatcher and a platform callback. The registered flag turns a repeated call
     * with the same value into a no-op.
     */
    public final void updateBackInvokedRegistration(boolean shouldRegister) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback invokedCallback = this.onBackInvokedCallback;
            if (invokedCallback != null) {
                if (shouldRegister && !this.registered) {
                    BackInvokedApi.registerCallback(dispatcher, invokedCallback);
                    this.registered = true;
                } else if (!shouldRegister && this.registered) {
                    BackInvokedApi.unregisterCallback(dispatcher, invokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean anyEnabled = false;
        boolean wasEnabled = this.enabled;
        CallbackDeque callbackList = this.callbacks;
        // An empty deque skips the scan and leaves anyEnabled false.
        if (callbackList == null || !callbackList.isEmpty()) {
            Iterator it = callbackList.iterator();
            while (it.hasNext()) {
                if (((BackCallback) it.next()).isEnabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.enabled = anyEnabled;
        // Platform registration is touched only when the result changes, and only on API 33 and
        // later.
        if (anyEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedRegistration(anyEnabled);
        }
    }
}
