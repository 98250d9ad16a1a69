/*
 * Wraps an Invokable. For kind 0 it forwards a String argument only when that argument has at most
 * seven characters and returns Unit; any other kind returns null without calling the delegate.
 */
package unnamed;

import kotlin.Unit;

public final class FilteredMapper implements Invokable {

    public final byte kind;

    public final Invokable delegate;

    public FilteredMapper(Invokable delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Invokable delegate = this.delegate;
        switch (kind) {
            case 0:
                String str = (String) obj;
                // getClass makes a null input throw NullPointerException before length is read.
                str.getClass();
                // Only inputs of at most seven characters are passed on
                if (str.length() <= 7) {
                    delegate.apply(str);
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
