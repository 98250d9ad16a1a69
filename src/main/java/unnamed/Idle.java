package unnamed;

/** The state of a Session that still waits for its result. */
public final class Idle {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
