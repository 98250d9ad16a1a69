package unnamed;

/** ComposeUiNode.Companion's node factory and setters, under a readable file's names (see os). */
public final class NodeUpdaters {
    public static final FactoryRef nodeFactory = os.b;
    public static final SetterRef setCompositeKeyHash = os.g;
    public static final SetterRef setCompositionLocalMap = os.e;
    public static final SetterRef setMeasurePolicy = os.f;
    public static final SetterRef setModifier = os.d;

    private NodeUpdaters() {
    }
}
