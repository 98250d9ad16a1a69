package unnamed;

/** The composer's empty-slot marker, as MobileOtpScreen names it (see EmptyMarker). */
public final class SlotMarkers extends EmptyMarker {
    private SlotMarkers() {
    }
}
