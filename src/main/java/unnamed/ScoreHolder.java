/*
 * Callback contract that the slider writes its current integer score into.
 */
package unnamed;

/** Where the survey slider puts the score it is moved to (SurveyChartContent 1); the screen shows it back. */
public interface ScoreHolder {
    void setScore(int score);
}
