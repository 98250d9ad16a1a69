package unnamed;

/** ComposeUiNode.Companion's node factory and setters, under a readable file's names (see os). */
public final class NodeKeys {
    public static final FactoryRef factory = os.b;
    public static final SetterRef setSpec = os.f;
    public static final SetterRef setContext = os.e;
    public static final SetterRef setKeyHash = os.g;
    public static final SetterRef setSlot = os.d;

    private NodeKeys() {
    }
}
