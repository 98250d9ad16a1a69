package unnamed;

import androidx.compose.runtime.MutableState;

/** The name some decompiled forms give the MutableState of a text field or picker. */
public interface MutableStateHolder extends MutableState<Object> {
}
