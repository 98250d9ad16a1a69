/*
 * An integer state that also serves as a score holder. Reading goes through get, and a slider that
 * sets a score writes it straight into the state, so composables reading the int value recompose.
 */
package unnamed;

/**
 * A readable file's name for a MutableIntState (the survey's score slider), whose value get() reads (see CounterRef);
 * as the slider's ScoreHolder it takes the score it is moved to.
 */
public interface Counter extends androidx.compose.runtime.MutableIntState, ScoreHolder {
    /**
     * get and setScore only rename getIntValue and setIntValue and add no clamping, so any int the
     * slider produces is stored as it is.
     */
    default int get() {
        return getIntValue();
    }

    @Override
    default void setScore(int score) {
        setIntValue(score);
    }
}
