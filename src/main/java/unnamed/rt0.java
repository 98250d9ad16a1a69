package unnamed;

import androidx.compose.runtime.MutableState;

/** R8's name for a MutableState (see StateRef). */
public interface rt0 extends MutableState<Object>, MutableStateHolder {
}
