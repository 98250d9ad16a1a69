// ComposeHelpersKt's members that are library code (focus search, text boundaries, Material's radio button and
// top-bar internals, rememberUpdatedState...), kept for reference and left out of the build; the app's members
// stay in ComposeHelpersKt.java.
    /**
     * The adapter is created on first use and cached on the node, so repeated calls observe reads
     * under one key. The node must be an ObserverNode.
     */
    public static final void observeSnapshotReads(CoroutineTarget coroutineTarget, Function0 function0) {
        EnabledStateAdapter snapshotStateObserver = coroutineTarget.observerHandle;
        if (snapshotStateObserver == null) {
            snapshotStateObserver = new EnabledStateAdapter((ObserverNode) coroutineTarget);
            coroutineTarget.observerHandle = snapshotStateObserver;
        }
        ((OwnerView) NodeUtils.requireOwner(coroutineTarget)).getSnapshotObserver()
                .observeReads(snapshotStateObserver, ObserverCallbacks.onReadChanged, function0);
    }

    /**
     * Creates the state once and then writes obj into it on every call. Readers therefore always
     * see the latest argument through the same state object.
     */
    public static final MutableState rememberMutableState(Object obj, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = createMutableState(obj);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(obj);
        return state;
    }

    /**
     * Unlike collectFocusables, this gathers only the nearest attached focus targets. It does not
     * look inside them or filter out deactivated nodes.
     */
    public static final boolean findFocusableChildInDirection(int direction, FocusVisitor onFound,
            FocusTargetNode focusNode, Scope2 focusedRect) {
        // The visitor's result is returned as soon as it is invoked. False means no candidate in
        // the direction led to focus.
        ItemList focusables = new ItemList(new FocusTargetNode[16]);
        if (!focusNode.node.isAttached) {
            Checks.throwIllegalState("visitChildren called on an unattached node");
        }
        ItemList stack = new ItemList(new CoroutineTarget[16]);
        CoroutineTarget root = focusNode.node;
        CoroutineTarget firstChild = root.child;
        // Without a next entry in this node's chain, the search starts from the child layout
        // nodes.
        if (firstChild == null) {
            NodeUtils.addLayoutNodeChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (true) {
            int size = stack.size;
            if (size == 0) {
                break;
            }
            size--;
            CoroutineTarget node = (CoroutineTarget) stack.removeAt(size);
            // 0x400 marks focus target nodes in the kind masks
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                NodeUtils.addLayoutNodeChildren(stack, node);
                continue;
            }
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ItemList delegateStack = null;
                    while (node != null) {
                        if (node instanceof FocusTargetNode) {
                            FocusTargetNode focusTarget = (FocusTargetNode) node;
                            if (focusTarget.isAttached) {
                                focusables.add(focusTarget);
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                            CoroutineTarget delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegateStack == null) {
                                            delegateStack = new ItemList(new CoroutineTarget[16]);
                                        }
                                        if (node != null) {
                                            delegateStack.add(node);
                                            node = null;
                                        }
                                        delegateStack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.pop(delegateStack);
                    }
                    break;
                }
            }
        }
        // Each pass either returns or removes one candidate, so the loop ends after at most the
        // list size. It also ends early when no remaining candidate lies beyond the focused rect.
        while (focusables.size != 0) {
            FocusTargetNode findBestCandidate = findBestCandidate(focusables, focusedRect, direction);
            if (findBestCandidate == null) {
                break;
            }
            if (findBestCandidate.getFocusProperties().canFocus) {
                return (Boolean) onFound.invoke(findBestCandidate);
            }
            // A candidate that cannot take focus is searched inside, and then beyond its bounds,
            // before the next best sibling is tried.
            if (searchFocusBeyond(direction, onFound, findBestCandidate, focusedRect)) {
                return true;
            }
            focusables.remove(findBestCandidate);
        }
        return false;
    }

    /**
     * A Failure's exception is rethrown as-is, including checked exceptions. Any other value
     * returns normally.
     */
    public static final void unwrapAndThrow(Object result) {
        if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        }
    }

    /**
     * The branches follow the ordinal of the focus state. A node with ordinal 1 passes the search
     * to its active child. A node with ordinal 3 offers itself or searches inside. Nodes with
     * ordinals 0 and 2 search their whole scope.
     */
    public static final Boolean searchFocusInDirection(int direction, FocusVisitor onFound, FocusTargetNode focusNode,
            Scope2 focusedRect) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = ComposeSupport.getActiveChild(focusNode);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            Boolean result = searchFocusInDirection(direction, onFound, activeChild, focusedRect);
                            // Only an explicit FALSE from the child's search falls through. TRUE
                            // and null are returned unchanged.
                            if (!Equality.areEqual(result, Boolean.FALSE)) {
                                return result;
                            }
                            // With no rect given, the search starts from the rect of the deepest
                            // active node under the child.
                            if (focusedRect == null) {
                                if (activeChild.getFocusState() != FocusStateKind.ActiveParent) {
                                    Errors.illegalState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusTargetNode activeNode = ComposeSupport.findActiveFocusNode(activeChild);
                                if (activeNode == null) {
                                    Errors.illegalState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                focusedRect = ComposeSupport.focusRect(activeNode);
                            }
                            return searchFocusBeyond(direction, onFound, focusNode, focusedRect);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            Errors.illegalState("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    // The child with ordinal 0 or 2 holds focus, so the search moves on from the
                    // child's rect to the siblings around it.
                    return searchFocusBeyond(direction, onFound, focusNode,
                            focusedRect == null ? ComposeSupport.focusRect(activeChild) : focusedRect);
                }
                Errors.illegalState("ActiveParent must have a focusedChild");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (focusNode.getFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(focusNode);
                    }
                    // With no rect to measure from, this falls back to the corner-based scope
                    // search.
                    if (focusedRect == null) {
                        return searchFocusInScope(focusNode, direction, onFound);
                    }
                    return findFocusableChildInDirection(direction, onFound, focusNode, focusedRect);
                }
                Errors.noWhenBranchMatched();
                return null;
            }
        }
        return searchFocusInScope(focusNode, direction, onFound);
    }

    /**
     * Maps the root-space bounds to window space by transforming the top-left and bottom-right
     * corners separately. The corners are not reordered, so the result keeps left/top from the
     * first corner and right/bottom from the second.
     */
    public static final Scope2 mirrorRect(Coordinates coordinates) {
        Scope2 bounds = CoreUtils.boundsInRoot(coordinates);
        float left = bounds.left;
        float top = bounds.top;
        long leftBits = Float.floatToRawIntBits(left);
        // This uses the same packing as packFloats: x in the high 32 bits, y in the low 32 bits.
        long topLeft = coordinates.localToWindow(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
        float right = bounds.right;
        float bottom = bounds.bottom;
        long bottomRight = coordinates.localToWindow(
                (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new Scope2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    public static final void ThemedSurface(boolean selected, androidx.compose.ui.Modifier modifier, boolean enabled,
            SelectionColors colors, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(408580840);
        int dirty = changedFlags | (composer.changed(selected) ? 4 : 2);
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaultFlags & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else {
            dirtyAll = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        SelectionColors resolvedColors;
        androidx.compose.ui.Modifier resolvedModifier;
        if (((dirtyAll | 0x32000) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedModifier = modifier;
        } else {
            composer.startDefaults();
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                resolvedModifier = modifier;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The selection colors are built once per theme object and cached on it. The
                // disabled colors are the same token at 0.38 alpha.
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorTokens.LocalThemeColors);
                resolvedColors = themeColors.selectionColors;
                if (resolvedColors == null) {
                    resolvedColors = themeColors.selectionColors = new SelectionColors(
                            ThemeColorTokens.colorFor(themeColors, 26), ThemeColorTokens.colorFor(themeColors, 19),
                            ColorValue.withAlpha(0.38F, ThemeColorTokens.colorFor(themeColors, 18)),
                            ColorValue.withAlpha(0.38F, ThemeColorTokens.colorFor(themeColors, 18)));
                }
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // The dot radius animates between 6 and 0 with the same tween as the enabled color, so
            // both move together.
            StateValue dotRadius = DpAnimations.animateDp(selected ? 6.0F : 0.0F,
                    UiHelpers.createTweenSpec(100, 6, null), composer);
            long color;
            if (enabled && selected) {
                color = resolvedColors.selectedColor;
            } else if (enabled && !selected) {
                color = resolvedColors.unselectedColor;
            } else if (!enabled && selected) {
                color = resolvedColors.disabledSelectedColor;
            } else {
                color = resolvedColors.disabledUnselectedColor;
            }
            StateValue colorState;
            // Separate replace groups keep the animated slot and the plain remembered slot apart
            // when enabled toggles. A disabled surface therefore snaps to its color instead of
            // animating.
            if (enabled) {
                composer.startReplaceGroup(350067971);
                colorState = ColorAnimations.animateColor(color, UiHelpers.createTweenSpec(100, 6, null), composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(350170674);
                colorState = rememberMutableState(new ColorValue(color), composer);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(1327106656);
            composer.endGroup(false);
            androidx.compose.ui.Modifier canvasModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.a.g(
                    androidx.compose.foundation.layout.c.q(resolvedModifier.then(emptyModifier).then(emptyModifier)), 2.0F));
            boolean statesChanged = composer.changed(colorState) | composer.changed(dotRadius);
            Object drawBlock = composer.rememberedValue();
            // The draw block is rebuilt only when either state object changes. Value changes
            // inside the states reach it without a rebuild.
            if (statesChanged || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawBlock = new PairLambda(colorState, dotRadius, (byte) 22);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasLayout.drawCanvas(canvasModifier, (SuspendFunction1) drawBlock, composer, 0);
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new SelectionRestartLambda(selected, resolvedModifier, enabled, resolvedColors,
                    changedFlags, defaultFlags, (byte) 1);
        }
    }

    public static final void AnimatedBackdrop(androidx.compose.ui.Modifier modifier, ComposableSlot title, ComposableSlot subtitle,
            ComposableSlot actions, kotlin.jvm.functions.Function2<Object, Object, Object> action, int variant, long containerColor, long contentColor,
            InsetsSource insets, ComposableSlot bottomContent, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1219521777);
        int dirty = changedFlags | 0x36006 | (composer.changed(containerColor) ? 1048576 : 524288) | 0x2400000;
        androidx.compose.ui.Modifier resolvedModifier;
        kotlin.jvm.functions.Function2<Object, Object, Object> resolvedAction;
        InsetsSource resolvedInsets;
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedAction = action;
            resolvedInsets = insets;
        } else {
            composer.startDefaults();
            int maskedDirty;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedAction = action;
                maskedDirty = dirty & 0xf03fffff;
                resolvedInsets = insets;
            } else {
                // When defaults are taken, the action, content color, insets, modifier and variant
                // are all set here. The content color is derived from the container color.
                kotlin.jvm.functions.Function2<Object, Object, Object> defaultAction = EmptyBinaryFunction.INSTANCE;
                contentColor = ThemeColorTokens.contentColorFor(containerColor, composer);
                WeakHashMap viewMap = InsetsCache.viewMap;
                WindowInsetsValues systemBars = InsetsHolders.current(composer).systemBars;
                androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
                resolvedAction = defaultAction;
                resolvedModifier = emptyModifier;
                variant = 2;
                maskedDirty = dirty & 0xf03fffff;
                resolvedInsets = systemBars;
            }
            composer.endDefaults();
            boolean insetsChanged = composer.changed(resolvedInsets);
            Object remembered = composer.rememberedValue();
            RuntimeToken emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new tracker is created for each new insets source. The callback is rebuilt
            // whenever the tracker or the insets change.
            if (insetsChanged || remembered == emptyMarker) {
                remembered = new InsetsTracker(resolvedInsets);
                composer.updateRememberedValue(remembered);
            }
            InsetsTracker tracker = (InsetsTracker) remembered;
            boolean trackerChanged = composer.changed(tracker) | composer.changed(resolvedInsets);
            Object onInsets = composer.rememberedValue();
            if (trackerChanged || onInsets == emptyMarker) {
                onInsets = new PairLambda(tracker, resolvedInsets, (byte) 25);
                composer.updateRememberedValue(onInsets);
            }
            SuspendFunction1 insetsCallback = (SuspendFunction1) onInsets;
            SurfaceShape defaultShape = SurfaceStyles.defaultShape;
            SurfaceLayout.surface(
                    ComposeSupport.insetsModifier(resolvedModifier, new InsetsModifierLambda(insetsCallback, (byte) 6)),
                    null, containerColor, contentColor, 0.0F, null,
                    ComposableLambdas.create(-1979205334,
                            new HeaderLambda(variant, title, bottomContent, actions, resolvedAction, tracker, subtitle),
                            composer),
                    composer, maskedDirty >> 12 & 0x380 | 0xc00000, 114);
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new BackdropRestartLambda(resolvedModifier, title, subtitle, actions,
                    resolvedAction, variant, containerColor, contentColor, resolvedInsets, bottomContent, changedFlags);
        }
    }

    public static final void HeaderLayout(int variant, ComposableSlot title, ComposableSlot subtitle,
            ComposableSlot actions, kotlin.jvm.functions.Function2<Object, Object, Object> action, InsetsSource insets, ComposableSlot bottomContent,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-975511942);
        int dirty = changedFlags | (composer.changedInt(variant) ? 4 : 2) | (composer.changedInstance(title) ? 32 : 16)
                | (composer.changedInstance(subtitle) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024)
                | (composer.changedInstance(action) ? 16384 : 8192) | (composer.changed(insets) ? 131072 : 65536)
                | (composer.changedInstance(bottomContent) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any parameter reported as changed forces the content lambda to be rebuilt. Otherwise
            // the remembered one is reused.
            boolean invalid = ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4) | ((dirty & 0x70) == 32)
                    | ((dirty & 0x1c00) == 2048) | ((0x70000 & dirty) == 131072) | ((0xe000 & dirty) == 16384)
                    | ((0x380000 & dirty) == 1048576);
            Object content = composer.rememberedValue();
            if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new HeaderLambda(title, actions, action, variant, insets, bottomContent, subtitle);
                composer.updateRememberedValue(content);
            }
            UiHelpers.LabeledSection(null, (kotlin.jvm.functions.Function2<Object, Object, Object>) content, composer, 0, 1);
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new HeaderLambda(variant, title, subtitle, actions, action, insets, bottomContent,
                    changedFlags);
        }
    }

    public static final void ScaffoldLayout(androidx.compose.ui.Modifier modifier, ComposableSlot content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-2105228848);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutPolicy policy = LayoutPolicy.DEFAULT;
            int keyHash = composer.compoundKeyHash;
            androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created on first insertion and reused on later passes. The setters then
            // apply only values that differ.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                MiscUtils.emitKeyedGroup(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
            // The content is emitted inside this node's group, so it becomes the node's children.
            // The group is closed right after.
            content.render(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ScopedContentLambda((byte) 21, changedFlags, modifier, content);
        }
    }

    /**
     * f goes into the high 32 bits and f2 into the low 32 bits, as raw bits, so NaN payloads
     * survive. The mask stops a negative f2 from sign-extending over the high half. Example:
     * packFloats(1.0F, 2.0F) is 0x3F80000040000000.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    /**
     * Returns true only when first lies in the source's beam and second does not. The beam test
     * uses isCandidate, which checks overlap on the axis across the search direction.
     */
    public static final boolean isBetterCandidate(Scope2 source, Scope2 first, Scope2 second, int direction) {
        boolean secondInBeam = isCandidate(direction, second, source);
        float secondTop = second.top;
        float secondBottom = second.bottom;
        float secondLeft = second.left;
        float secondRight = second.right;
        float sourceBottom = source.bottom;
        float sourceTop = source.top;
        float sourceRight = source.right;
        float sourceLeft = source.left;
        // If second is also in the beam, or first is not, the beam gives no preference and the
        // method returns false.
        if (!secondInBeam && isCandidate(direction, first, source)) {
            if (direction == 3) {
                // Second still overlaps the source along the search axis, so it is not fully past
                // the source and the in-beam first wins outright.
                if (!(sourceLeft >= secondRight)) {
                    return true;
                }
            } else if (direction == 4) {
                if (!(sourceRight <= secondLeft)) {
                    return true;
                }
            } else if (direction == 5) {
                if (!(sourceTop >= secondBottom)) {
                    return true;
                }
            } else {
                if (direction != 6) {
                    Errors.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(sourceBottom <= secondTop)) {
                    return true;
                }
            }
            // For directions 3 and 4 an in-beam first wins at this point. Only directions 5 and 6
            // go on to compare distances.
            if (direction != 3 && direction != 4) {
                float distanceToFirst;
                if (direction == 3) {
                    distanceToFirst = sourceLeft - first.right;
                } else if (direction == 4) {
                    distanceToFirst = first.left - sourceRight;
                } else if (direction == 5) {
                    distanceToFirst = sourceTop - first.bottom;
                } else {
                    if (direction != 6) {
                        Errors.illegalState("This function should only be used for 2-D focus search");
                        return false;
                    }
                    distanceToFirst = first.top - sourceBottom;
                }
                if (distanceToFirst < 0.0F) {
                    distanceToFirst = 0.0F;
                }
                // The distance to second is measured to its far edge, so first wins unless second
                // starts and ends nearer than first's near edge.
                float distanceToFarSecond;
                if (direction == 3) {
                    distanceToFarSecond = sourceLeft - secondLeft;
                } else if (direction == 4) {
                    distanceToFarSecond = secondRight - sourceRight;
                } else if (direction == 5) {
                    distanceToFarSecond = sourceTop - secondTop;
                } else {
                    if (direction != 6) {
                        Errors.illegalState("This function should only be used for 2-D focus search");
                        return false;
                    }
                    distanceToFarSecond = secondBottom - sourceBottom;
                }
                // The far-edge distance is floored at 1, so a first at distance 0 always beats a
                // second whose far edge is under one pixel away.
                if (!(distanceToFirst < (distanceToFarSecond < 1.0F ? 1.0F : distanceToFarSecond))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * In the beam means the rect overlaps the source strictly on the axis across the search. Edges
     * that only touch do not count. Example: for direction 3, a rect with bottom 20 against a
     * source with top 20 is outside the beam.
     */
    public static final boolean isCandidate(int direction, Scope2 rect, Scope2 source) {
        if (direction == 3 || direction == 4) {
            if (!(rect.bottom > source.top) || !(rect.top < source.bottom)) {
                return false;
            }
        } else {
            // Only directions 3 to 6 are accepted here. Any other direction reports an illegal
            // state and yields false.
            if (direction != 5 && direction != 6) {
                Errors.illegalState("This function should only be used for 2-D focus search");
                return false;
            }
            if (!(rect.right > source.left) || !(rect.left < source.right)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects focusable targets under focusNode depth-first into itemList. A target that cannot
     * take focus is not added, but its own descendants are collected in its place. Detached
     * targets and targets on deactivated layout nodes are skipped with their subtrees.
     */
    public static final void collectFocusables(FocusTargetNode focusNode, ItemList itemList) {
        if (!focusNode.node.isAttached) {
            Checks.throwIllegalState("visitChildren called on an unattached node");
        }
        ItemList stack = new ItemList(new CoroutineTarget[16]);
        CoroutineTarget root = focusNode.node;
        CoroutineTarget firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addLayoutNodeChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            CoroutineTarget node = (CoroutineTarget) stack.removeAt(size);
            // 0x400 marks focus target nodes in the kind masks
            if ((node.aggregateChildKindSet & 0x400) == 0) {
                NodeUtils.addLayoutNodeChildren(stack, node);
                continue;
            }
            // The walk stops at the first entry in the chain that carries the focus bit. Targets
            // nested deeper are reached only through the recursive call for non-focusable targets.
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    ItemList delegateStack = null;
                    while (node != null) {
                        if (node instanceof FocusTargetNode) {
                            FocusTargetNode focusTarget = (FocusTargetNode) node;
                            if (focusTarget.isAttached && !NodeUtils.requireLayoutNode(focusTarget).isDeactivated) {
                                if (focusTarget.getFocusProperties().canFocus) {
                                    itemList.add(focusTarget);
                                } else {
                                    collectFocusables(focusTarget, itemList);
                                }
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                            CoroutineTarget delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    // The first matching delegate is followed in place. From the
                                    // second one on, the pending node and each further delegate go
                                    // onto delegateStack and are popped one by one.
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegateStack == null) {
                                            delegateStack = new ItemList(new CoroutineTarget[16]);
                                        }
                                        if (node != null) {
                                            delegateStack.add(node);
                                            node = null;
                                        }
                                        delegateStack.add(delegate);
                                    }
                                }
                            }
                            // A single matching delegate replaced node, so the same node is
                            // examined again without popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.pop(delegateStack);
                    }
                    break;
                }
            }
        }
    }

    public static final Failure wrapThrowable(Throwable th) {
        return new Failure(th);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final boolean sameId(long j, long id) {
        return j == id;
    }

    /**
     * Returns the best eligible candidate, or null when none lies beyond focusedRect in the
     * direction. focusedRect must not be null.
     */
    public static final FocusTargetNode findBestCandidate(ItemList itemList, Scope2 focusedRect, int direction) {
        FocusTargetNode best = null;
        Scope2 bestRect;
        // start from a rect just outside the focused one, opposite to the search direction
        if (direction == 3) {
            bestRect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0F, 0.0F);
        } else if (direction == 4) {
            bestRect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0F), 0.0F);
        } else if (direction == 5) {
            bestRect = focusedRect.translate(0.0F, focusedRect.bottom - focusedRect.top + 1.0F);
        } else {
            if (direction != 6) {
                Errors.illegalState("This function should only be used for 2-D focus search");
                return null;
            }
            bestRect = focusedRect.translate(0.0F, -(focusedRect.bottom - focusedRect.top + 1.0F));
        }
        Object[] content = itemList.content;
        int size = itemList.size;
        for (int index = 0; index < size; index++) {
            FocusTargetNode candidate = (FocusTargetNode) content[index];
            // Ineligible nodes are skipped but stay in the list. The caller removes only the
            // candidates it has tried.
            if (ComposeSupport.isEligibleForFocusSearch(candidate)) {
                Scope2 candidateRect = ComposeSupport.focusRect(candidate);
                if (isBetterThan(candidateRect, bestRect, focusedRect, direction)) {
                    best = candidate;
                    bestRect = candidateRect;
                }
            }
        }
        return best;
    }

    /**
     * With zero or one focusable no geometry is used: the single node is offered to the visitor,
     * and an empty list yields false.
     */
    public static final boolean searchFocusInScope(FocusTargetNode focusNode, int direction,
            SuspendFunction1 suspendFunction1) {
        ItemList itemList = new ItemList(new FocusTargetNode[16]);
        collectFocusables(focusNode, itemList);
        int size = itemList.size;
        if (size <= 1) {
            FocusTargetNode only = (FocusTargetNode) (size == 0 ? null : itemList.content[0]);
            if (only != null) {
                return (Boolean) suspendFunction1.invoke(only);
            }
        } else {
            // Direction 7 is searched as direction 4.
            if (direction == 7) {
                direction = 4;
            }
            Scope2 start;
            // The start is a zero-size rect at the scope's top-left corner for directions 4 and 6,
            // and at its bottom-right corner for directions 3 and 5. The first pick is therefore
            // the item nearest the corner opposite the direction of travel.
            if (direction == 4 || direction == 6) {
                Scope2 rect = ComposeSupport.focusRect(focusNode);
                float left = rect.left;
                float top = rect.top;
                start = new Scope2(left, top, left, top);
            } else {
                if (direction != 3 && direction != 5) {
                    Errors.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                Scope2 rect = ComposeSupport.focusRect(focusNode);
                float right = rect.right;
                float bottom = rect.bottom;
                start = new Scope2(right, bottom, right, bottom);
            }
            FocusTargetNode findBestCandidate = findBestCandidate(itemList, start, direction);
            if (findBestCandidate != null) {
                return (Boolean) suspendFunction1.invoke(findBestCandidate);
            }
        }
        return false;
    }

    /**
     * Uses an emoji span or match when emoji support is configured and its load state is 1.
     * Otherwise, or when no emoji is found at start, it falls back to grapheme breaks. That
     * fallback returns BreakIterator.DONE when no boundary follows start.
     */
    public static final int getNextCharacterBoundary(int start, String text) {
        boolean configured = EmojiSupport.isConfigured();
        Integer boundary = null;
        EmojiSupport emoji;
        if (!configured || (emoji = EmojiSupport.get()).getLoadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            if (!(emoji.getLoadState() == 1)) {
                Errors.illegalState("Not initialized yet");
                return 0;
            }
            NullChecks.requireNonNull(text, "charSequence cannot be null");
            EmojiProcessor processor = emoji.helper.processor;
            int spanEnd;
            search: {
                // A start outside the text gives -1 here, which falls through to the
                // BreakIterator.
                if (start >= 0 && start < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpanMarker[] spans = spanned.getSpans(start, start + 1, EmojiSpanMarker.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Only a window of up to 16 chars on each side of start is scanned. Example:
                    // start 40 scans indices 24 to 56, clipped to the text length.
                    spanEnd = ((RangeMatcher) processor.process(text, Math.max(0, start - 16),
                            Math.min(text.length(), start + 16), Integer.MAX_VALUE, true, new RangeMatcher(start))).matchEnd;
                } else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(text);
        return instance.following(start);
    }

    /**
     * The emoji lookup starts one char before i, clamped to 0. BreakIterator.preceding returns
     * DONE when i is already at the first boundary.
     */
    public static final int getPreviousCharacterBoundary(int i, String str) {
        boolean configured = EmojiSupport.isConfigured();
        Integer boundary = null;
        EmojiSupport emoji;
        if (!configured || (emoji = EmojiSupport.get()).getLoadState() != 1) {
            emoji = null;
        }
        if (emoji != null) {
            int emojiStart = emoji.getEmojiStart(str, Math.max(0, i - 1));
            if (emojiStart != -1) {
                boundary = emojiStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(str);
        return instance.preceding(i);
    }

    /**
     * Tries the children in the direction first. Only then does it ask the layout to bring content
     * beyond its bounds into view. A null result from that request counts as false.
     */
    public static final boolean searchFocusBeyond(int direction, FocusVisitor onFound, FocusTargetNode focusNode,
            Scope2 focusedRect) {
        if (findFocusableChildInDirection(direction, onFound, focusNode, focusedRect)) {
            return true;
        }
        // The transaction state and the active target are captured before the beyond-bounds
        // request, so the lambda sees the values that held when the search started.
        RuntimeToken transactionState = ((FocusOwnerImpl) ((OwnerView) NodeUtils.requireOwner(focusNode))
                .getFocusOwner()).transactionState;
        FocusTargetNode activeFocusTarget = ((FocusOwnerImpl) ((OwnerView) NodeUtils.requireOwner(focusNode))
                .getFocusOwner()).activeFocusTarget;
        Boolean result = (Boolean) NodeUtils.searchBeyondBounds(focusNode, direction,
                new BeyondBoundsLambda(transactionState, activeFocusTarget, focusNode, focusedRect, direction, onFound));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * A candidate must lie beyond the source in the search direction. It then replaces current if
     * current is not beyond, or if it wins on beam. Otherwise it replaces current only when
     * current does not win on beam and the candidate's weighted distance is strictly smaller. On a
     * tie the earlier rect is kept.
     */
    public static final boolean isBetterThan(Scope2 candidate, Scope2 current, Scope2 source, int direction) {
        return isBeyondDirection(direction, candidate, source)
                && (!isBeyondDirection(direction, current, source)
                        || isBetterCandidate(source, candidate, current, direction)
                        || !isBetterCandidate(source, current, candidate, direction)
                                && getWeightedDistance(direction, source, candidate)
                                        < getWeightedDistance(direction, source, current));
    }

    /**
     * For direction 3, the candidate counts when its right edge is left of the source's right
     * edge, or the source starts at or past that edge, and its left edge is strictly left of the
     * source's left edge. A rect that overlaps the source but reaches further left therefore still
     * counts. The other directions mirror this rule.
     */
    public static final boolean isBeyondDirection(int direction, Scope2 rect, Scope2 source) {
        float top = rect.top;
        float bottom = rect.bottom;
        float left = rect.left;
        float right = rect.right;
        if (direction == 3) {
            float sourceRight = source.right;
            float sourceLeft = source.left;
            if ((sourceRight > right || sourceLeft >= right) && sourceLeft > left) {
                return true;
            }
        } else if (direction == 4) {
            float sourceLeft = source.left;
            float sourceRight = source.right;
            if ((sourceLeft < left || sourceRight <= left) && sourceRight < right) {
                return true;
            }
        } else if (direction == 5) {
            float sourceBottom = source.bottom;
            float sourceTop = source.top;
            if ((sourceBottom > bottom || sourceTop >= bottom) && sourceTop > top) {
                return true;
            }
        } else {
            if (direction != 6) {
                Errors.illegalState("This function should only be used for 2-D focus search");
                return false;
            }
            float sourceTop = source.top;
            float sourceBottom = source.bottom;
            if ((sourceTop < top || sourceBottom <= top) && sourceBottom < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scores a candidate as minor² + 13·major², so a step along the search axis weighs 13 times a
     * sideways offset. The major distance runs from the source's leading edge to the candidate's
     * facing edge. The minor distance runs between the two rects' centres on the other axis.
     * Example: major 10, minor 4 gives 16 + 1300 = 1316. A candidate at major 5, minor 30 gives
     * 900 + 325 = 1225 and wins over it.
     */
    public static final long getWeightedDistance(int direction, Scope2 source, Scope2 candidate) {
        float top = candidate.top;
        float bottom = candidate.bottom;
        float left = candidate.left;
        float right = candidate.right;
        float majorDistance;
        if (direction == 3) {
            majorDistance = source.left - right;
        } else if (direction == 4) {
            majorDistance = left - source.right;
        } else if (direction == 5) {
            majorDistance = source.top - bottom;
        } else {
            if (direction != 6) {
                Errors.illegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            majorDistance = top - source.bottom;
        }
        // A candidate that overlaps the source on the search axis has a negative major distance,
        // which is counted as 0 rather than as a bonus. The cast truncates the fraction.
        long major = (long) (majorDistance < 0.0F ? 0.0F : majorDistance);
        float minorDistance;
        if (direction == 3 || direction == 4) {
            float sourceTop = source.top;
            minorDistance = (source.bottom - sourceTop) / 2.0F + sourceTop - ((bottom - top) / 2.0F + top);
        } else {
            if (direction != 5 && direction != 6) {
                Errors.illegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            float sourceLeft = source.left;
            minorDistance = (source.right - sourceLeft) / 2.0F + sourceLeft - ((right - left) / 2.0F + left);
        }
        // The cast truncates toward zero. The sign is irrelevant because the value is squared, so
        // an offset of -4.7 scores the same as 4.
        long minor = (long) minorDistance;
        // Both factors are whole pixels held in longs, so the sum only overflows for distances far
        // beyond any screen size.
        return minor * minor + 13L * major * major;
    }

    /**
     * Returns true for the seven Character punctuation categories (dash, start, end, connector,
     * other, initial quote, final quote). Symbols are excluded.
     */
    public static boolean isPunctuationType(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * NaN or a factor of 1 or more leaves the color unchanged. Otherwise the existing alpha is
     * scaled, so alpha 0.5 with factor 0.38 becomes 0.19.
     */
    public static final long applyAlpha(float f, long color) {
        if (!Float.isNaN(f) && !(f >= 1.0F)) {
            return ColorValue.withAlpha(ColorValue.alphaOf(color) * f, color);
        }
        return color;
    }

    /**
     * Every state created here uses the structural policy.
     */
    public static SnapshotMutableState createMutableState(Object obj) {
        RuntimeToken policy = RuntimeToken.structuralPolicy;
        return new SnapshotMutableState(obj, policy);
    }

    /**
     * The cast is erased, so the original throwable propagates unchanged. The return type only
     * lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
