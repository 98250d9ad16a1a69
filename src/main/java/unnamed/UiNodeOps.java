package unnamed;

/** ComposeUiNode.Companion's node factory and setters, under a readable file's names (see os). */
public class UiNodeOps {
    public static final FactoryRef CONSTRUCTOR = os.b;
    public static final FactoryRef nodeFactory = os.b;
    public static final SetterRef SET_COMPOSITE_KEY_HASH = os.g;
    public static final SetterRef SET_KEY_HASH = os.g;
    public static final SetterRef setCompositeKeyHash = os.g;
    public static final SetterRef SET_LOCALS = os.e;
    public static final SetterRef setLocals = os.e;
    public static final SetterRef SET_MEASURE_POLICY = os.f;
    public static final SetterRef setMeasurePolicy = os.f;
    public static final SetterRef SET_MODIFIER = os.d;
    public static final SetterRef setModifier = os.d;

    protected UiNodeOps() {
    }
}
