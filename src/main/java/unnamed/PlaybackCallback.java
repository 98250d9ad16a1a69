/*
 * Pointer-input callback contract: implementers supply handleEvent and cancel, density and
 * view-configuration changes default to cancel, and interception, sibling sharing and touch
 * padding default off.
 */
package unnamed;

public interface PlaybackCallback extends NodeCallbacks {
    default boolean interceptsOutOfBoundsEvents() {
        return false;
    }

    default void onDensityChange() {
        cancel();
    }

    @Override
    default void onViewConfigurationChange() {
        cancel();
    }

    default boolean sharesWithSiblings() {
        return false;
    }

    default long touchPadding() {
        return TouchPadding.NONE;
    }

    void handleEvent(TouchEvent event, EventPass pass, long bounds);

    void cancel();
}
