package unnamed;

/** R8's name for PaddingValues (the Scaffold's content padding); see PaddingRef. */
public interface zz0 extends androidx.compose.foundation.layout.PaddingValues {
}
