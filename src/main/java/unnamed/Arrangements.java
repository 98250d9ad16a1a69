package unnamed;

/** Arrangement.Start and SpaceBetween, and FlowRow (the top bar's actions), as a readable file names them. */
public final class Arrangements {
    public static final Object rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final Object SpaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
    public static final ArrangementRef start = new ArrangementRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final ArrangementRef spaceBetween = new ArrangementRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());

    private Arrangements() {
    }

    public static void arrangedLayout(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.flowRow(Refs.modifier(modifier), Refs.unwrap(horizontalArrangement), content, composer, 0);
    }
}
