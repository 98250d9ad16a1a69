/*
 * Works as a function reference to the StateHolder(View) constructor. h casts its argument to
 * View, so any other type throws ClassCastException, and returns a new StateHolder. creator is the
 * shared instance.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends FunctionReference2 implements Invokable {
    public static final ViewHolderFactory creator = new ViewHolderFactory(1, StateHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int parameterCount, Class<?> ownerType, String methodName, String signature, int visibility) {
        super(parameterCount, ownerType, methodName, signature, visibility);
    }

    @Override
    public final Object h(Object o) {
        View view = (View) o;
        return new StateHolder(view);
    }
}
