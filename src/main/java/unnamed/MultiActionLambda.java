/*
 * Zero-argument function whose behavior is chosen by kind. subject and argument hold the two
 * captured values, and their types depend on the kind. The cases handle keys, refresh
 * selection-handle bounds after a drag, dispatch to a listener and compute a painter's pending
 * image. Others publish a text selection state, resolve insets or node bounds, register a change
 * listener, store density or a composition local into a holder, and attach a node. The rest
 * collect semantic configuration, build a NodeMeasure, report a hover action, run a child
 * placement pass, record map entries in a snapshot, swap an item model, and compute a position for
 * a dragged selection handle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;

public final class MultiActionLambda extends Base implements Function0 {
    public final byte kind;
    /**
     * Each case casts subject and argument to the types it expects, so a pair that does not match
     * its kind throws ClassCastException.
     */
    public final Object subject;
    public final Object argument;

    public MultiActionLambda(Object subject, Object argument, byte kind) {
        super(0);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KeyHandler.handleKey((KeyHandler) this.subject, (KeyEvent) this.argument);
            // Compares each handle's current provider value with the baseline stored on the last
            // call. A nonzero change on either handle refreshes the start and end accessibility
            // bounds, invalidates the view, and re-registers the handles for the dragged index.
            case 1: {
                SelectionController controller = (SelectionController) this.argument;
                DragState drag = (DragState) this.subject;
                Bound anchor = drag.startBound;
                Bound focus = drag.endBound;
                Float anchorBaseline = drag.startValue;
                Float focusBaseline = drag.endValue;
                // dx is 0 when the handle or its baseline is missing. For example, provider 120
                // and baseline 100 give 20, which triggers the refresh.
                float dx = anchor != null && anchorBaseline != null ? ((Number) anchor.provider.invoke()).floatValue() - anchorBaseline.floatValue() : 0.0F;
                float dy = focus != null && focusBaseline != null ? ((Number) focus.provider.invoke()).floatValue() - focusBaseline.floatValue() : 0.0F;
                if (dx != 0.0F || dy != 0.0F) {
                    int oldId = controller.findHandleIndex(drag.index);
                    LayoutInfo startLayout = (LayoutInfo) controller.getLayouts().get(controller.startKey);
                    if (startLayout != null) {
                        try {
                            AccessibilityNode startLabel = controller.startNode;
                            if (startLabel != null) {
                                Rect rect = controller.boundsOf(startLayout);
                                startLabel.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    LayoutInfo endLayout = (LayoutInfo) controller.getLayouts().get(controller.endKey);
                    if (endLayout != null) {
                        try {
                            AccessibilityNode endLabel = controller.endNode;
                            if (endLabel != null) {
                                Rect rect = controller.boundsOf(endLayout);
                                endLabel.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    controller.view.invalidate();
                    LayoutInfo layout = (LayoutInfo) controller.getLayouts().get(oldId);
                    if (layout != null) {
                        NodeInfo nodeInfo = layout.node;
                        if (nodeInfo != null) {
                            LayoutNode node = nodeInfo.layoutNode;
                            if (node != null) {
                                if (anchor != null) {
                                    // Only the handles that exist are stored, keyed by the index
                                    // found for the drag.
                                    controller.startBounds.put(oldId, anchor);
                                }
                                if (focus != null) {
                                    controller.endBounds.put(oldId, focus);
                                }
                                controller.notifyLayout(node);
                            }
                        }
                    }
                }
                // Baselines are updated last, whether or not anything moved, so the next call
                // measures movement from this call's values. On the first call the baselines are
                // null, so dx and dy stay 0.
                if (anchor != null) {
                    drag.startValue = (Float) anchor.provider.invoke();
                }
                if (focus != null) {
                    drag.endValue = (Float) focus.provider.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Listener) this.subject).dispatch(this.argument);
                return Unit.INSTANCE;
            case 3: {
                CachedImagePainter painter = (CachedImagePainter) this.subject;
                ShapeSource source = painter.source;
                LayoutScope scope = (LayoutScope) this.argument;
                // The image is computed from the draw scope size and layout direction. It is
                // stored on the painter, replacing any earlier pending image.
                painter.pendingImage = source.compute(scope.drawScope.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 4: {
                TextSelectionState it = (TextSelectionState) this.subject;
                long range = it.range;
                MutableState b = (MutableState) this.argument;
                // Writes the state only when range or affinity differs, so an equal selection
                // causes no state write.
                if (!TextRange.isSameRange(range, ((TextSelectionState) b.getValue()).range) || !CoroutineUtils.areEqual(it.affinity, ((TextSelectionState) b.getValue()).affinity)) {
                    b.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // A non-null result from the supplied block wins. Otherwise the result is built
                // from a zero offset and the coordinator's size, or is null when the node is
                // detached.
                Function0 block = (Function0) this.subject;
                if (block != null) {
                    Scope2 insets = (Scope2) block.invoke();
                    if (insets != null) {
                        return insets;
                    }
                }
                NodeCoordinator coordinator = (NodeCoordinator) this.argument;
                if (!coordinator.getNode().isAttached) {
                    coordinator = null;
                }
                Object result = null;
                if (coordinator != null) {
                    result = OffsetUtils.fromPacked(0L, PointerUtils.toOffset(coordinator.size));
                }
                return result;
            }
            case 6:
                ((ChangeBroadcaster) this.subject).listeners.add((ChangeListener) this.argument);
                return Unit.INSTANCE;
            // Cases 7 and 8 both store into the holder's value field. Case 7 stores the scope's
            // density; case 8 stores the composition local under Defaults.KEY.
            case 7:
                ((ModifierState) this.subject).value = ((DensityScope) this.argument).readDensity();
                return Unit.INSTANCE;
            case 8:
                ((ModifierState) this.subject).value = UiHelpers.readCompositionLocal((DensityScope2) this.argument, Defaults.KEY);
                return Unit.INSTANCE;
            case 9:
                ((Attachable) this.subject).attach((CoroutineTarget) this.argument);
                return Unit.INSTANCE;
            case 10: {
                // Walks the node chain from head, visiting only nodes whose kindSet has bit 8. The
                // walk is skipped when the tail's aggregate set lacks that bit.
                NodeChain chain = ((LayoutNode) this.subject).nodeChain;
                ModifierState forMeasurement = (ModifierState) this.argument;
                if ((chain.tail.aggregateKindSet & 8) != 0) {
                    for (CoroutineTarget node1 = chain.head; node1 != null; node1 = node1.child) {
                        if ((node1.kindSet & 8) != 0) {
                            CoroutineTarget node2 = node1;
                            MutableVector before = null;
                            while (node2 != null) {
                                if (node2 instanceof ConfigProvider) {
                                    ConfigProvider provider = (ConfigProvider) node2;
                                    // A merging provider replaces the holder's config with a fresh
                                    // NodeConfig before its own properties are applied.
                                    if (provider.mergesDescendants()) {
                                        NodeConfig config = new NodeConfig();
                                        forMeasurement.value = config;
                                        config.mergeDescendants = true;
                                    }
                                    if (provider.clearsDescendants()) {
                                        ((NodeConfig) forMeasurement.value).clearDescendants = true;
                                    }
                                    provider.applyTo((NodeConfig) forMeasurement.value);
                                } else if ((node2.kindSet & 8) != 0 && node2 instanceof DelegatingNode) {
                                    CoroutineTarget delegate = ((DelegatingNode) node2).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.sibling) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            // For delegates A, B and C that all match: A becomes
                                            // node2, then B pushes A and B, then C is pushed.
                                            // node2 is left null, so the pop continues the walk.
                                            if (++count == 1) {
                                                node2 = delegate;
                                            } else {
                                                if (before == null) {
                                                    before = new MutableVector(new CoroutineTarget[16]);
                                                }
                                                if (node2 != null) {
                                                    before.add(node2);
                                                    node2 = null;
                                                }
                                                before.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node; the inner loop ends when this
                                // yields null.
                                node2 = NodeStack.pop(before);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11:
                return new NodeMeasure((MeasureScope) this.subject, MeasureDefaults.DEFAULT, (MeasureTarget) this.argument);
            case 12: {
                // Does nothing when the host has no callback.
                Invokable callback = ((Owner) this.subject).host.callback();
                if (callback != null) {
                    HoverPolicy policy = (HoverPolicy) this.argument;
                    callback.invoke(new HoverAction(policy));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LayoutPass pass = (LayoutPass) this.subject;
                PassState state = pass.placeState;
                // Before placing, every child's place order is saved and reset to
                // Integer.MAX_VALUE, and in-layout-block usage is cleared. After placeChildren, a
                // child still at MAX_VALUE was not placed in this pass.
                state.nextPlaceOrder = 0;
                MutableVector children = state.node.getChildren();
                Object[] items = children.content;
                int size = children.size;
                for (int index = 0; index < size; index++) {
                    LayoutPass child = ((LayoutNode) items[index]).layoutDelegate.measurePass;
                    // For example, a child with placeOrder 2 keeps 2 in previousPlaceOrder. If it
                    // is not placed now, its placeOrder stays MAX_VALUE and notifyUnplaced(true)
                    // runs below.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }
                LayoutNode node = state.node;
                MutableVector children2 = node.getChildren();
                Object[] items2 = children2.content;
                int size2 = children2.size;
                for (int index = 0; index < size2; index++) {
                    LayoutPass child = ((LayoutNode) items2[index]).layoutDelegate.measurePass;
                    // Alignment usage is reset so that placement can mark only the children it
                    // actually reads.
                    child.alignment.usedDuringPlacement = false;
                }
                HoverPolicy lookahead = pass.getOuterCoordinator().lookahead;
                // With lookahead, each child's lookahead copies the parent's placingForAlignment
                // flag during placement and is set back to false afterwards.
                if (lookahead != null) {
                    boolean placing = lookahead.placingForAlignment;
                    ChildList list = (ChildList) node.getChildList();
                    int count = list.vector.size;
                    for (int index = 0; index < count; index++) {
                        HoverPolicy childLookahead = ((LayoutNode) list.get(index)).nodeChain.outer.getLookahead();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing;
                        }
                    }
                }
                ((Remeasurer) this.argument).getMeasureResult().placeChildren();
                if (pass.getOuterCoordinator().lookahead != null) {
                    ChildList list = (ChildList) node.getChildList();
                    int count = list.vector.size;
                    for (int index = 0; index < count; index++) {
                        HoverPolicy childLookahead = ((LayoutNode) list.get(index)).nodeChain.outer.getLookahead();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false;
                        }
                    }
                }
                MutableVector children3 = node.getChildren();
                Object[] items3 = children3.content;
                int size3 = children3.size;
                for (int index = 0; index < size3; index++) {
                    LayoutPass child = ((LayoutNode) items3[index]).layoutDelegate.measurePass;
                    int previous = child.previousPlaceOrder;
                    int current = child.placeOrder;
                    // Children that were placed before but not in this pass
                    if (previous != current && current == Integer.MAX_VALUE) {
                        child.notifyUnplaced(true);
                    }
                }
                MutableVector children4 = node.getChildren();
                Object[] items4 = children4.content;
                int size4 = children4.size;
                // Saves this pass's alignment usage for comparison in the next pass.
                for (int index = 0; index < size4; index++) {
                    LayoutPass child = ((LayoutNode) items4[index]).layoutDelegate.measurePass;
                    PassMeasure alignment = child.alignment;
                    alignment.previouslyUsed = alignment.usedDuringPlacement;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Visits the occupied slots of the map's metadata groups, eight slots per long,
                // and records each occupied element in the snapshot.
                MutableScatterMap frame = (MutableScatterMap) this.subject;
                Snapshot snapshot = (Snapshot) this.argument;
                Object[] elements = frame.elements;
                long[] metadata = frame.metadata;
                // lastIndex is the last group read. A metadata array shorter than 2 leaves nothing
                // to scan.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long slot = metadata[index];
                        // Each metadata byte below 0x80 marks an occupied element
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every group but the one at lastIndex, where it is 7.
                            // With lastIndex 2, index 0 gives ~(-2) = 1, which shifts to 0, so
                            // count is 8. Index 2 gives ~0 = -1, which shifts to 1, so count is 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int offset = 0; offset < count; offset++) {
                                if ((0xffL & slot) < 128L) {
                                    // Slot offset maps to element (index * 8) + offset. For
                                    // example, group 1, offset 3 is element 11.
                                    snapshot.record(elements[(index << 3) + offset]);
                                }
                                // Moves the next slot's byte into the low bits.
                                slot >>= 8;
                            }
                            // A short count means the last group was just read, so scanning stops.
                            if (count != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (index == lastIndex) {
                            return Unit.INSTANCE;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ContentModel existingModel = (ContentModel) this.subject;
                ItemHolder holder = (ItemHolder) this.argument;
                // When the holder's model differs, the target is updated with a SemanticsLambda
                // for the subject's model. Any pointer the holder has is released from its owner
                // snapshot.
                if (!CoroutineUtils.areEqual(existingModel, holder.model)) {
                    Updates.update(holder.target, new SemanticsLambda(existingModel, (byte) 1));
                    Pointer ptr = holder.pointer;
                    if (ptr != null) {
                        Snapshot owner = ptr.owner;
                        if (owner != null) {
                            owner.release(ptr, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Computes where a dragged selection handle is drawn. Every failed precondition
                // falls through to the unspecified value below.
                MeasureHolder h = (MeasureHolder) this.subject;
                long packedSize = ((GestureState) ((MutableState) this.argument).getValue()).packedSize;
                HitResult result = h.currentDragPosition();
                long candidatePos;
                found: {
                    if (result != null) {
                        long hit = result.packed;
                        TextLayoutState layoutState = h.layoutState;
                        AnnotatedText snapshot;
                        if (layoutState != null) {
                            snapshot = (AnnotatedText) layoutState.state.text;
                        } else {
                            snapshot = null;
                        }
                        if (snapshot != null && snapshot.content.length() != 0) {
                            SelectionMode mode = (SelectionMode) h.draggingHandle.getValue();
                            int id;
                            if (mode == null) {
                                id = -1;
                            } else {
                                // Any mapped id other than -1, 1, 2 or 3 reaches ApiError.fail.
                                id = SelectionMapping.$SwitchMap$unnamed$SelectionMode[mode.ordinal()];
                            }
                            if (id != -1) {
                                long rawOffset;
                                if (id != 1 && id != 2) {
                                    if (id != 3) {
                                        ApiError.fail();
                                        return null;
                                    }
                                    // Mapped id 3 takes the low 32 bits of the packed selection,
                                    // and ids 1 and 2 take the high 32 bits. For a value packed as
                                    // (5 << 32) | 9, this branch yields 9 and the other yields 5.
                                    rawOffset = h.currentValue().selection & 0xffffffffL;
                                } else {
                                    rawOffset = h.currentValue().selection >> 32;
                                }
                                int offset = (int) rawOffset;
                                TextLayoutState layoutState2 = h.layoutState;
                                if (layoutState2 != null) {
                                    LayoutResult layoutResult = layoutState2.layoutResult();
                                    if (layoutResult != null) {
                                        TextLayoutState layoutState3 = h.layoutState;
                                        if (layoutState3 != null) {
                                            AnnotatedText text = (AnnotatedText) layoutState3.state.text;
                                            if (text != null) {
                                                // The mapped offset is clamped to 0 through the text
                                                // length. For example, 15 on a 10-character text
                                                // becomes 10.
                                                int clamped = RangeUtils.clampInt(h.offsetMapping.map(offset), 0, text.content.length());
                                                float ty = Float.intBitsToFloat((int) (layoutResult.translate(hit) >> 32));
                                                ParagraphSet multiParagraph = layoutResult.paragraphs;
                                                LineIndex paragraph = multiParagraph.lines;
                                                int paragraphIndex = paragraph.lineForOffset(clamped);
                                                float paragraphStart = multiParagraph.lineLeft(paragraphIndex);
                                                float paragraphEnd = multiParagraph.lineRight(paragraphIndex);
                                                // Clamps the translated coordinate between the
                                                // line's left and right edges. min and max are used,
                                                // so left 40 and right 10 still give the range 10 to
                                                // 40.
                                                float x = RangeUtils.clampFloat(ty, Math.min(paragraphStart, paragraphEnd), Math.max(paragraphStart, paragraphEnd));
                                                // The position is kept when the size is zero, or
                                                // when the coordinate lies within half the
                                                // high-32-bit size of the clamped x. Integer
                                                // division is used, so 101 allows a distance of 50.
                                                if (GestureState.isEqual(packedSize, 0L)
                                                        || !(Math.abs(ty - x) > (int) (packedSize >> 32) / 2)) {
                                                    float lineTop = paragraph.lineTop(paragraphIndex);
                                                    // Vertical position is the middle of the line: top
                                                    // 20 and bottom 40 give 30.
                                                    float centerY = (paragraph.lineBottom(paragraphIndex) - lineTop) / 2.0F + lineTop;
                                                    // Packs x into the high 32 bits and centerY into the
                                                    // low 32 bits as raw float bits.
                                                    candidatePos = (long) Float.floatToRawIntBits(x) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed value of an unspecified offset
                    candidatePos = 9205357640488583168L;
                }
                return new HitResult(candidatePos);
            }
        }
    }
}
