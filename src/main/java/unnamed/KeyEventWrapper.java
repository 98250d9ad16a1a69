/*
 * Value wrapper around an Android KeyEvent whose equality and hash come only from that event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another wrapper whose event is equal per CoroutineUtils.areEqual; any
        // other type gives false.
        if (obj instanceof KeyEventWrapper && CoroutineUtils.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + ((Object) this.nativeKeyEvent) + ')';
    }
}
