package unnamed;

/** UiNodeOps under another readable file's name, with its name for the node factory. */
public final class UiNodeSetters extends UiNodeOps {
    public static final FactoryRef constructor = os.b;

    private UiNodeSetters() {
    }
}
