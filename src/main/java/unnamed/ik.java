package unnamed;

/** The Account screen's support icon (A), as R8 named it. */
public final class ik {
    private ik() {
    }

    public static re0 A() {
        return new re0(WidgetBridge.supportIcon());
    }
}
