/*
 * Wraps a runtime composer and hands every Composer call on to it, then copies the runtime's
 * inserting flag and compound key hash into public fields, so code that reads those fields
 * directly sees current values. Each override has one shape: call the wrapped composer, keep any
 * result, run sync, return the result. A second set of short-named methods maps other call names
 * onto those overrides, some with their arguments in a different order. Instances come from of(),
 * which wraps a runtime composer and returns an existing wrapper unchanged, so wrappers never
 * stack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime's composer under the names the decompiled UI calls it by: Composer and
 * UiComposer. It hands every call on to the runtime's own
 * composer and keeps the fields that R8 inlined (inserting and the compound key hash, as O and P too)
 * current after each call. of() wraps the composer that the runtime hands in, once.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * Re-exported so callers that reach the companion through this class get the runtime's own,
     * including the Empty marker used with z() and d0().
     */
    public static final androidx.compose.runtime.Composer.Companion Companion = androidx.compose.runtime.Composer.Companion;

    /**
     * Set once in the constructor and never replaced, so a wrapper always forwards to the same
     * composer.
     */
    private final androidx.compose.runtime.Composer real;
    /**
     * O mirrors inserting, and P, compoundKeyHash and compositeKeyHash all mirror the compound key
     * hash; sync writes each set in one assignment chain, so the copies never disagree after a
     * call returns.
     */
    public boolean O;
    public boolean inserting;
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;

    /**
     * Runs sync at once, so the mirrored fields hold real values before the first forwarded call;
     * being package-private, it leaves of() as the way in from outside the package.
     */
    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The composer as the decompiled code's types: the runtime's own is wrapped, a wrapped one is returned as is. */
    public static UiComposer of(Object composer) {
        // Example: a runtime composer yields a new UiComposer around it, and passing that
        // UiComposer back yields the same object; any other type fails the cast with
        // ClassCastException.
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Starting or ending a group or node can change the insert state and the key hash, so without
     * this read after each call the public fields would show values from an earlier point in the
     * tree.
     */
    private void sync() {
        O = inserting = real.getInserting();
        P = compoundKeyHash = compositeKeyHash = real.getCompoundKeyHash();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        // Returns this wrapper rather than the runtime's return value, so chained calls stay on
        // the wrapper and keep its fields in step.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        // Getters also run sync, so after any call, read or write, the fields match the runtime.
        androidx.compose.runtime.Applier<?> result = real.getApplier();
        sync();
        return result;
    }

    @Override
    public boolean getInserting() {
        boolean result = real.getInserting();
        sync();
        return result;
    }

    @Override
    public boolean getSkipping() {
        boolean result = real.getSkipping();
        sync();
        return result;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean result = real.getDefaultsInvalid();
        sync();
        return result;
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        androidx.compose.runtime.RecomposeScope result = real.getRecomposeScope();
        sync();
        return result;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        Object result = real.getRecomposeScopeIdentity();
        sync();
        return result;
    }

    @Override
    public int getCompoundKeyHash() {
        int result = real.getCompoundKeyHash();
        sync();
        return result;
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope result = real.endRestartGroup();
        sync();
        return result;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
        sync();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
        sync();
    }

    @Override
    public int getCurrentMarker() {
        int result = real.getCurrentMarker();
        sync();
        return result;
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
        sync();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        Object result = real.joinKey(left, right);
        sync();
        return result;
    }

    @Override
    public Object rememberedValue() {
        Object result = real.rememberedValue();
        sync();
        return result;
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean changed(Object value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(boolean value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(char value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(byte value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(short value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(int value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(float value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(long value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(double value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean result = real.changedInstance(value);
        sync();
        return result;
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope scope) {
        real.recordUsed(scope);
        sync();
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        boolean result = real.shouldExecute(parametersChanged, flags);
        sync();
        return result;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
        sync();
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap result = real.getCurrentCompositionLocalMap();
        sync();
        return result;
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> key) {
        T result = real.consume(key);
        sync();
        return result;
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        androidx.compose.runtime.tooling.CompositionData result = real.getCompositionData();
        sync();
        return result;
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
        sync();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext result = real.buildContext();
        sync();
        return result;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        kotlin.coroutines.CoroutineContext result = real.getApplyCoroutineContext();
        sync();
        return result;
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        androidx.compose.runtime.ControlledComposition result = real.getComposition();
        sync();
        return result;
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
        sync();
    }

    // The decompiled names. R8's reorder shouldExecute's arguments as (flags, parametersChanged).

    public boolean K(int flags, boolean parametersChanged) {
        // Example: K(6, true) calls shouldExecute(true, 6); Java picks the (boolean, int) override
        // by argument types, so the swap cannot loop back into either reordered method.
        return shouldExecute(parametersChanged, flags);
    }

    /**
     * Does the same swap as K under the runtime's name; only the parameter order tells it apart
     * from the override.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** A readable file's name for startReusableNode (it precedes createNode or useNode). */
    public void startReplaceableGroup() {
        // Opens no group: it calls the no-argument startReusableNode, while the int overload above
        // forwards to the runtime's startReplaceableGroup, so close this one with end(true) or
        // endNode().
        startReusableNode();
    }

    /** R8's inlined end(isNode): a node's end, else a group's (replace, replaceable and movable groups end alike). */
    public void o(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * The five aliases all reduce to o, and only the boolean picks node or group, so
     * endNode(false) closes a group and endReplaceGroup(true) closes a node.
     */
    public void end(boolean isNode) {
        o(isNode);
    }

    public void endGroup(boolean isNode) {
        o(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        o(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        o(isNode);
    }

    public void endNode(boolean isNode) {
        o(isNode);
    }

    /** R8's inlined start(key, objectKey, kind = group, data): the movable group of key(). */
    public void O(int key, int kind, Object dataKey, Object data) {
        // kind and data are dropped and only key and dataKey reach the runtime, so every caller
        // gets a movable group; Java keeps this method apart from the field O of the same name.
        startMovableGroup(key, dataKey);
    }

    /**
     * Opens a restart group and returns this as UiComposer for chaining; the cast succeeds only on
     * an object built as a UiComposer, which of() always makes.
     */
    public UiComposer T(int key) {
        startRestartGroup(key);
        return (UiComposer) this;
    }

    /**
     * Pairs with T; the runtime returns null when the group read nothing that can invalidate it,
     * so callers test the result before registering the group's restart function.
     */
    public androidx.compose.runtime.ScopeUpdateScope q() {
        return endRestartGroup();
    }

    /**
     * w and shouldSkip are two names for getSkipping; a true result lets the caller skip its body
     * and call skipToGroupEnd instead.
     */
    public boolean w() {
        return getSkipping();
    }

    public boolean shouldSkip() {
        return getSkipping();
    }

    /**
     * P, v and p bracket a defaults block in that order: P opens it, v reports whether the
     * defaults must be recomputed, and p closes it.
     */
    public void P() {
        startDefaults();
    }

    public boolean v() {
        return getDefaultsInvalid();
    }

    public void p() {
        endDefaults();
    }

    /**
     * z and d0 form the remember pattern: z reads the current slot, and when it equals the
     * companion's Empty marker the caller computes a value and stores it with d0.
     */
    public Object z() {
        return rememberedValue();
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    /**
     * f takes only Object, so f(5) boxes the int and compares it through changed(Object), whereas
     * changedInt(5) uses the int overload.
     */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    /**
     * The long argument selects the runtime's changed(long), which compares the raw value without
     * boxing.
     */
    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public <T> T j(androidx.compose.runtime.CompositionLocal<T> key) {
        return consume(key);
    }

    /**
     * A w20 argument is read by the w20 itself with this wrapper as its composer, not by the
     * runtime's consume; consume(w20) below does the same.
     */
    public Object j(w20 local) {
        return local.read(this);
    }

    public Object consume(w20 local) {
        return local.read(this);
    }

    /**
     * V, k and f0 cover the node sequence: V starts a reusable node, then k creates it from the
     * factory while inserting or f0 reuses the existing one, and end(true) closes it.
     */
    public void V() {
        startReusableNode();
    }

    public <T> void k(Function0<? extends T> factory) {
        createNode(factory);
    }

    public void f0() {
        useNode();
    }

    /**
     * Hands value and block to the runtime's apply, which runs the block against the current node
     * when the changes are applied.
     */
    public <V, T> void b(V value, Function2<? super T, ? super V, Unit> block) {
        apply(value, block);
    }
}
