package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's node factory and setters, lettered as R8 left them. */
public final class os {
    public static final FactoryRef b = new FactoryRef(ComposeUiNode.Companion.getConstructor());
    public static final SetterRef d = new SetterRef((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier());
    public static final SetterRef e = new SetterRef((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final SetterRef f = new SetterRef((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final SetterRef g = new SetterRef((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    private os() {
    }
}
