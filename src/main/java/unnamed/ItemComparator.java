package unnamed;

import java.util.Comparator;

/** An order of list items; kind 10: survey rounds, the latest first. */
public final class ItemComparator implements Comparator<Object> {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((SurveyRound) b).number, ((SurveyRound) a).number);
    }
}
