package unnamed;

/** ComposeUiNode.Companion's node factory and setters, under a readable file's names (see os). */
public final class NodeSetters {
    public static final FactoryRef constructor = os.b;
    public static final SetterRef setKeyHash = os.g;
    public static final SetterRef setLocals = os.e;
    public static final SetterRef setModifier = os.d;
    public static final SetterRef setPolicy = os.f;

    private NodeSetters() {
    }
}
