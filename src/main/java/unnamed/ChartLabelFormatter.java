/*
 * Turns a two-argument function call into chart labels drawn from the survey statistics with the
 * two stored number formats. The first argument is cast to Composer and the second is not read;
 * the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.text.NumberFormat;
import kotlin.jvm.functions.Function2;

public final class ChartLabelFormatter implements Function2<Object, Object, Object> {
    public final NumberFormat valueFormat;
    public final NumberFormat labelFormat;
    public final SurveyStats surveyStats;
    public final byte mode;

    public ChartLabelFormatter(SurveyStats data, NumberFormat labelMetrics, NumberFormat valueMetrics, int padR, byte b) {
        this.surveyStats = data;
        this.labelFormat = labelMetrics;
        this.valueFormat = valueMetrics;
        this.mode = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Mode 0 draws the primary labels; any other value, such as 1 or -1, falls to default and
        // draws the secondary labels.
        switch (mode) {
            case 0:
                ChartLabelComposables.primaryLabels(surveyStats, labelFormat, valueFormat, (Composer) p1, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            default:
                ChartLabelComposables.secondaryLabels(surveyStats, labelFormat, valueFormat, (Composer) p1, RecomposeFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
