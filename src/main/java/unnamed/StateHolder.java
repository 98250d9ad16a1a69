/*
 * Holds two untyped slots, primary and secondary, plus a kind tag, and each method casts those
 * slots to the types it expects. So a method only works on a holder built by the constructor or
 * kind that filled the slots with those types. The methods cover the saved-state registry life
 * cycle (restore, save, register, consume), a recursive dispatch of global-position callbacks over
 * a layout tree, and counting and removing repeated items by key. They also cover span marking for
 * a text filter, applying a batch of edit commands, building a custom-tab launch intent, and
 * turning a semantics node into an accessibility node info. Several methods write back into
 * primary or secondary, so state from one call carries into the next.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import com.digitalprachar.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

/**
 * Implements several callback interfaces at once; which of them gives a meaningful result depends
 * on what the constructor stored in primary and secondary, and calling the wrong one fails with a
 * ClassCastException at the cast.
 */
public final class StateHolder implements ResponseCallback, TextFilter, FlowCollector, ListTransform, ItemComparer {

    /**
     * Fills the slots with fresh containers chosen by kind, for example two empty IdSet objects
     * for kind 16, or a reference vector with 16 initial slots paired with a ReferenceQueue for
     * kind 29. Kind 9 leaves both slots null, and every kind not listed gets a DefaultHandler in
     * primary with secondary left null.
     */
    public StateHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // An ACTION_VIEW intent that withCustomTabExtras later casts primary to and fills
                // with extras.
                this.primary = new Intent(Intent.ACTION_VIEW);
                break;
            case 8:
                // Two separate DataHolder instances built with tag 6; setNodeDirty and
                // hasPendingState read the node sets they hold.
                this.primary = new DataHolder((byte) 6);
                this.secondary = new DataHolder((byte) 6);
                break;
            case 9:
                break;
            case 16:
                this.primary = new IdSet(0);
                this.secondary = new IdSet(0);
                break;
            case 18:
                this.primary = new PropertyMap();
                this.secondary = new PropertyMap();
                break;
            case 19:
                // The array only gives the vector its starting capacity of 16; the vector starts
                // with no layout nodes in it.
                this.primary = new MutableVector(new LayoutNode[16]);
                break;
            case 21:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
            case 27:
                this.primary = new ByteTable((byte) 5);
                this.secondary = new EventQueue();
                break;
            case 29:
                this.primary = new MutableVector(new Reference[16]);
                this.secondary = new ReferenceQueue();
                break;
            default:
                // The handler gets this holder, so the two refer to each other; kind 2, which the
                // AccessibilityDelegate constructor passes, also lands here.
                this.primary = new DefaultHandler(this);
                break;
        }
    }

    /**
     * Stores both slots exactly as given, with no checks; withCustomTabExtras uses it with kind 7
     * to pair an intent with an options bundle.
     */
    public StateHolder(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public StateHolder(AccessibilityDelegate delegate) {
        // The delegating call runs the default branch first, so primary holds a DefaultHandler
        // before secondary is set to the delegate that createNodeInfo reads.
        this((byte) 2);
        this.secondary = delegate;
    }

    /**
     * The controller always goes into primary; only kind 23 also gets a second kind-22 holder
     * wrapping the same controller, and for every other kind secondary starts null, which
     * registerRestorableClass later fills on demand.
     */
    public StateHolder(SavedStateRegistryController savedStateRegistryController, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.primary = savedStateRegistryController;
                this.secondary = new StateHolder(savedStateRegistryController, (byte) 22);
                break;
            default:
                this.primary = savedStateRegistryController;
                break;
        }
    }

    public StateHolder(View view) {
        this.kind = 0;
        this.primary = view;
        // Secondary is a lazily computed value built from a ValueFactory with tag 15;
        // getInputMethodManager reads it through Lazy.getValue, so the value is produced on first
        // access rather than here.
        this.secondary = CampaignProfileParser.lazyOf(new ValueFactory(this, (byte) 15));
    }

    public StateHolder(Keyer keyer) {
        // Kind 14 pairs a keyer with a fresh Dedup table; removeDuplicates and areEquivalent both
        // take keys from the keyer in primary.
        this.kind = 14;
        this.primary = keyer;
        Dedup empty = IntMaps.EMPTY;
        this.secondary = new Dedup();
    }

    public StateHolder(ContentCaptureSession contentCaptureSession, View view) {
        // Kind 5 keeps the view in primary and the capture session in secondary, the two values
        // getAutofillIdFor needs to build a virtual autofill id.
        this.kind = 5;
        this.secondary = contentCaptureSession;
        this.primary = view;
    }


    public StateHolder(LayoutNode layoutNode, WindowInfo windowInfo) {
        this.kind = 13;
        this.primary = layoutNode;
        // Secondary wraps the window info in an observable value; getWindowInfo reads the current
        // value back through it instead of keeping a plain copy.
        this.secondary = ComposeHelpersKt.observableOf(windowInfo);
    }

    /** Dispatches the global-position callbacks of a node and then of all its descendants. */
    public static void drainPendingNodes(LayoutNode layoutNode) {
        // Callbacks for this node run only when its layout state is Idle, no layout or measure is
        // pending, it is not deactivated and it is placed. Children are still visited below even
        // when this test fails, so each child checks its own state.
        if (layoutNode.layoutDelegate.layoutState == NodeState.Idle && !layoutNode.isLayoutPending()
                && !layoutNode.isMeasurePending() && !layoutNode.deactivated && layoutNode.isPlaced()) {
            CoroutineTarget chain = layoutNode.nodes.head;

            // Bit 256 marks nodes that take part in global-position dispatch; the aggregate mask
            // on the head tells whether any node from here on in the chain has that bit, so a
            // chain with none of them is skipped entirely.
            if ((chain.aggregateChildKindSet & 256) != 0) {
                while (chain != null) {
                    if ((chain.kindSet & 256) != 0) {
                        CoroutineTarget current = chain;
                        MutableVector asyncsToDraw = null;

                        // Walks one matching node and the delegates inside it, using asyncsToDraw
                        // as an explicit stack instead of recursion.
                        while (current != null) {
                            if (current instanceof GlobalPositionAwareNode) {
                                GlobalPositionAwareNode positionAwareNode = (GlobalPositionAwareNode) current;
                                positionAwareNode.onGloballyPositioned(NodeKinds.requireCoordinator(positionAwareNode, 256));
                            } else if ((current.kindSet & 256) != 0 && current instanceof DelegatingNode) {
                                DelegatingNode delegatingNode = (DelegatingNode) current;
                                CoroutineTarget delegate = delegatingNode.delegate;
                                int count = 0;

                                // With exactly one matching delegate, it becomes current and the
                                // loop goes on without touching the stack. With more, all are
                                // pushed: for delegates A (match), B (no match), C (match), A
                                // becomes current, then C makes the count 2, so A and then C are
                                // pushed and current is cleared.
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (asyncsToDraw == null) {
                                                asyncsToDraw = new MutableVector(new CoroutineTarget[16]);
                                            }
                                            if (current != null) {
                                                asyncsToDraw.add(current);
                                                current = null;
                                            }
                                            asyncsToDraw.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }

                                // The single-delegate case skips the pop below so the new current
                                // node is examined in the next pass of the loop.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack; the walk for this chain
                            // position ends once this yields null.
                            current = NodeKinds.pop(asyncsToDraw);
                        }
                    }

                    // Moves along the chain only while the nodes from here onward still carry bit
                    // 256 somewhere, which stops the walk as soon as none are left.
                    if ((chain.aggregateChildKindSet & 256) != 0) {
                        chain = chain.child;
                    } else {
                        break;
                    }
                }
            }
        }

        // The flag is cleared for every node visited, whether or not its callbacks ran.
        layoutNode.needsOnPositionedDispatch = false;
        MutableVector children = layoutNode.getChildren();
        Object[] array = children.content;
        int size = children.size;

        // Visits children depth-first, so the call depth grows with the depth of the layout tree.
        for (int i = 0; i < size; i++) {
            drainPendingNodes((LayoutNode) array[i]);
        }
    }

    /**
     * Loads the registry's restored bundle once, while the owner's lifecycle is still in a state
     * declared before STARTED; a second call, or a call at STARTED or later, is reported through
     * Diagnostics instead.
     */
    public void restoreState(Bundle bundle) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;
        LifecycleOwner owner = controller.owner;

        // Attaching first makes sure the controller is wired to its owner before the state check
        // and restore.
        if (!controller.attached) {
            controller.performAttach();
        }

        LifecycleCoroutineScope scope = owner.getLifecycle();
        if (scope.currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!controller.restored) {
                Bundle restoredBundle = null;
                // Only the nested bundle stored under the registry key is kept; a null bundle or
                // one without that key leaves restoredState null but still marks the registry as
                // restored.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    restoredBundle = StringEntryFactory.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
                }
                controller.restoredState = restoredBundle;
                controller.restored = true;
            } else {
                Diagnostics.illegalState("SavedStateRegistry was already restored.");
            }
        } else {
            LifecycleState state = owner.getLifecycle().currentState;
            Diagnostics.illegalStateFor(state, "performRestore cannot be called when owner is ");
        }
    }

    /**
     * Writes one nested bundle under the registry key that merges entries restored but never
     * consumed with fresh output from every registered provider.
     */
    public void saveState(Bundle bundle) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;

        Bundle savedState = CertificateCleaner.bundleOf(
            Arrays.copyOf(new KeyValuePair[0], 0)
        );

        // Entries that no one consumed are carried forward, so restored state for a component that
        // never asked for it survives the next save.
        Bundle restoredState = controller.restoredState;
        if (restoredState != null) {
            // Restored entries go in before provider output, so a provider with the same key
            // replaces the older restored value.
            savedState.putAll(restoredState);
        }

        // The lock is the same one registerSavedStateProvider and getSavedStateHandlesProvider
        // take, so providers cannot be added while this loop iterates the map.
        synchronized (controller.lock) {
            Set<Map.Entry<String, SavedStateProvider>> entries = controller.providers.entrySet();
            Iterator<Map.Entry<String, SavedStateProvider>> iterator = entries.iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, SavedStateProvider> entry = iterator.next();
                String key = entry.getKey();
                SavedStateProvider provider = entry.getValue();
                Bundle providerBundle = provider.saveState();
                // Calling getClass on the key throws a NullPointerException for a null key before
                // anything is stored under it.
                key.getClass();
                savedState.putBundle(key, providerBundle);
            }
        }

        // When nothing was restored and no provider exists, the outer bundle gets no registry key
        // at all, so restoreState later sees it as absent and leaves restoredState null.
        if (!savedState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }


    /**
     * Adds a provider under a unique key; a second registration with the same key throws
     * IllegalArgumentException and leaves the first provider in place.
     */
    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;

        synchronized (controller.lock) {
            if (controller.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            controller.providers.put(key, provider);
        }
    }

    /**
     * Only allowed while the controller still allows saving state; it creates the
     * RestorableRegistry in secondary on first use and then records RecreationHandler's class name
     * in it.
     */
    public void registerRestorableClass() {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;

        if (!controller.isAllowingSavingState) {
            Diagnostics.illegalState("Can not perform this action after onSaveInstanceState");
        } else {
            RestorableRegistry registry = (RestorableRegistry) this.secondary;
            if (registry == null) {
                registry = new RestorableRegistry(this);
            }
            this.secondary = registry;

            try {
                // Checks up front that RecreationHandler has a no-argument constructor, and fails
                // with IllegalArgumentException at registration time if it does not.
                RecreationHandler.class.getDeclaredConstructor();
            } catch (NoSuchMethodException noSuchMethodException) {
                String simpleName = RecreationHandler.class.getSimpleName();
                throw new IllegalArgumentException(
                    "Class " + simpleName + " must have default constructor in order to be automatically recreated",
                    noSuchMethodException
                );
            }

            RestorableRegistry registry2 = (RestorableRegistry) this.secondary;
            if (registry2 != null) {
                String className = RecreationHandler.class.getName();
                registry2.classNames.add(className);
            }
        }
    }



    @Override
    public Object current() {
        // Returns whatever filter stored in primary; it is null until filter runs once on a holder
        // whose primary started null.
        Object value = (Transaction) this.primary;
        return value;
    }

    @Override
    public Object collectFlow(SuspendFunction function, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 11:
                // Kind 11 collects the Flow in primary through a ConsumerBlock that shares a new
                // Box with the function and the Holder in secondary; every other kind forwards to
                // the collector in primary through an EventHandlerSwitch with tag 3.
                Box box = new Box();
                Object result = ((Flow) this.primary).collect(
                    new ConsumerBlock(box, function, (Holder) this.secondary),
                    continuation
                );
                return result == suspended ? result : unit;
            default:
                Object collectResult = ((FlowCollector) this.primary).collectFlow(
                    new EventHandlerSwitch(function, (Transformer) this.secondary, (byte) 3),
                    continuation
                );
                return collectResult == suspended ? collectResult : unit;
        }
    }

    @Override
    public Object transform(Object obj) {
        return ((Invocable) this.secondary).invoke(obj);
    }

    /**
     * Counts items per key in the Dedup table and removes each item whose key has already been
     * seen seven times.
     */
    @Override
    public void removeDuplicates(ItemList items) {
        Dedup dedup = (Dedup) this.secondary;
        // Clearing first keeps counts from an earlier list from carrying into this one.
        dedup.clear();

        for (Object item : items) {
            Object key = ((Keyer) this.primary).keyOf(item);

            // A negative index means the key is new, so its count starts at 0.
            int index = dedup.findIndex(key);
            int count;
            if (index >= 0) {
                count = dedup.values[index];
            } else {
                count = 0;
            }

            // At most seven items with the same key are kept
            if (count == 7) {
                items.remove(item);
                continue;
            }
            // Stores the increased count back under the key. For keys x appearing eight times
            // followed by y, the first seven x items reach counts 1 to 7 and stay, the eighth x is
            // removed, and y gets count 1.
            count++;
            dedup.put(count, key);
        }
    }


    /**
     * Marks the range start to end with a ScopeSpan that carries the filter scope, and always
     * returns true.
     */
    @Override
    public boolean filter(CharSequence text, int start, int end, FilterScope filterScope) {
        // When bit value 4 is set in the flags, the method returns at once and adds no span and no
        // transaction.
        if ((filterScope.flags & 4) > 0) {
            return true;
        }

        Transaction transaction = (Transaction) this.primary;
        // The transaction is created once, wrapping the first text seen; a non-spannable text is
        // copied into a SpannableString first. It stays in primary, so later calls add spans to
        // that same transaction, and current returns it.
        if (transaction == null) {
            Spannable spannable;
            if (text instanceof Spannable) {
                spannable = (Spannable) text;
            } else {
                spannable = new SpannableString(text);
            }
            transaction = new Transaction(spannable);
            this.primary = transaction;
        }

        ((Mapper) this.secondary).getClass();
        ScopeSpan scopeSpan = new ScopeSpan(filterScope);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is
        // not covered by the span.
        transaction.setSpan(scopeSpan, start, end, 33);

        return true;
    }

    /**
     * Two items are equivalent when the keyer gives keys that StringUtils.areEqual treats as
     * equal, whatever else differs between the items.
     */
    @Override
    public boolean areEquivalent(Object oldItem, Object newItem) {
        Keyer keyer = (Keyer) this.primary;
        Object oldKey = keyer.keyOf(oldItem);
        Object newKey = keyer.keyOf(newItem);
        return StringUtils.areEqual(oldKey, newKey);
    }

    @Override
    public Object mapValue(Mapping mapping, Object obj) {
        return ((Handler) this.primary).handle(mapping, obj);
    }

    public boolean hasEntryFor(long entryId) {
        // Secondary must be another StateHolder whose primary is the ArrayList of pointer entries;
        // the search is linear and stops at the first entry whose id matches.
        StateHolder stateHolder = (StateHolder) this.secondary;
        ArrayList entries = (ArrayList) stateHolder.primary;
        int entryCount = entries.size();
        int i = 0;
        Object found;

        while (true) {
            if (i >= entryCount) {
                found = null;
                break;
            }
            found = entries.get(i);
            if (ComposeHelpersKt.idsEqual(((PointerEntry) found).id, entryId)) {
                break;
            }
            i++;
        }

        PointerEntry entry = (PointerEntry) found;
        // An id that is not in the list gives false, the same result as an entry that is present
        // but not pressed.
        if (entry != null) {
            return entry.pressed;
        }
        return false;
    }

    /**
     * With z true the node goes into both holders; with z false it goes only into the secondary
     * holder, and only when the primary set does not already contain it.
     */
    public void setNodeDirty(LayoutNode layoutNode, boolean z) {
        DataHolder secondaryHolder = (DataHolder) this.secondary;
        DataHolder primaryHolder = (DataHolder) this.primary;

        if (z) {
            primaryHolder.addNode(layoutNode);
            secondaryHolder.addNode(layoutNode);
        } else {
            NodeSet primarySet = (NodeSet) primaryHolder.value;
            if (!primarySet.contains(layoutNode)) {
                secondaryHolder.addNode(layoutNode);
            }
        }
    }

    /**
     * Applies every edit command to the editor in list order, then builds a new StateValue from
     * the editor's buffer, selection and composition and stores it in primary.
     */
    public StateValue applyEditCommands(List editCommands) {
        TextRange keptSelection = null;
        EventListener lastCommand = null;

        try {
            int commandCount = editCommands.size();

            for (int i = 0; i < commandCount; i++) {
                // The command is stored before it runs, so when it throws, lastCommand names the
                // command that failed.
                lastCommand = (EventListener) editCommands.get(i);
                lastCommand.onEvent((Editor) this.secondary);
            }
        } catch (Exception exception) {
            // The error text lists the buffer length, composition and selection at the moment of
            // failure, then the commands joined with a limit of 60, and the original exception is
            // kept as the cause.
            StringBuilder errorMessage = new StringBuilder();

            int bufferLength = ((Editor) this.secondary).buffer.length();
            String compositionStr = String.valueOf(((Editor) this.secondary).getComposition());
            Editor failedEditor = (Editor) this.secondary;

            errorMessage.append("Error while applying EditCommand batch to buffer (length=" + bufferLength
                    + ", composition=" + compositionStr
                    + ", selection=" + TextRange.describe(Ranges.pack(failedEditor.selectionStart, failedEditor.selectionEnd))
                    + "):");
            errorMessage.append('\n');

            Lists.joinTo(editCommands, errorMessage, new Callback(lastCommand, this), 60);

            String finalError = errorMessage.toString();
            throw new RuntimeException(finalError, exception);
        }

        Editor editor = (Editor) this.secondary;
        editor.getClass();
        String text = editor.buffer.toString();

        AnnotatedText newBuffer = new AnnotatedText(text);

        Editor finalEditor = (Editor) this.secondary;
        // Packs the editor's selection start and end into one long value for the new state.
        long rawSelection = Ranges.pack(finalEditor.selectionStart, finalEditor.selectionEnd);
        TextRange selectionRange = new TextRange(rawSelection);

        // Keeps the editor's selection order only when the previous state's selection was not
        // reversed; after a reversed selection the start and end are swapped, so editor selection
        // 2 to 5 becomes the packed range 5 to 2.
        if (!TextRange.isReversed(((StateValue) this.primary).selection)) {
            keptSelection = selectionRange;
        }

        long newBufferRange;
        if (keptSelection != null) {
            newBufferRange = keptSelection.packedValue;
        } else {
            newBufferRange = Ranges.pack(TextRange.endOf(rawSelection), TextRange.startOf(rawSelection));
        }

        TextRange compositionRange = ((Editor) this.secondary).getComposition();
        StateValue resultState = new StateValue(newBuffer, newBufferRange, compositionRange);

        // Becomes the state the next batch compares its reversed check against.
        this.primary = resultState;
        return resultState;
    }

    /**
     * Fills the intent in primary with custom-tab extras and returns a new kind-7 holder pairing
     * that same intent object with the options as a bundle.
     */
    public StateHolder withCustomTabExtras() {
        Intent intent = (Intent) this.primary;
        boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");

        // The session extra, with a null binder, is added only when absent, so a session already
        // put on the intent is kept.
        if (!hasSession) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Bundle extras = new Bundle();
        intent.putExtras(extras);

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        // The Accept-Language header is added only when the default language tags are non-empty
        // and the headers bundle does not already have that key; an existing headers bundle is
        // reused so its other headers stay.
        String language = LanguageTag.defaultLanguageTags();
        if (!TextUtils.isEmpty(language)) {
            Bundle headers;
            boolean hasHeaders = intent.hasExtra("com.android.browser.headers");
            if (hasHeaders) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }

            boolean hasLanguage = headers.containsKey("Accept-Language");
            if (!hasLanguage) {
                headers.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // On API 34 and higher, basic ActivityOptions are created when none exist and identity
        // sharing is turned off on them; below 34 the options stay whatever secondary already
        // held.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityOptions options = (ActivityOptions) this.secondary;
            if (options == null) {
                options = ActivityOptionsFactory.makeBasic();
                this.secondary = options;
            }
            ShareIdentityHelper.setShareIdentityEnabled(options, false);
        }

        ActivityOptions options = (ActivityOptions) this.secondary;
        Bundle activityOptions = null;
        // With no options the returned holder's secondary is null.
        if (options != null) {
            activityOptions = options.toBundle();
        }

        return new StateHolder(intent, activityOptions, (byte) 7);
    }


    /**
     * Hands out the restored bundle for a key once: the key is removed after reading, so a second
     * call for the same key returns null.
     */
    public Bundle consumeRestoredState(String key) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;

        // Before restoreState has run, the call is reported through Diagnostics and null is
        // returned.
        if (!controller.restored) {
            Diagnostics.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }

        Bundle restoredState = controller.restoredState;
        if (restoredState == null) {
            return null;
        }

        Bundle result;
        if (restoredState.containsKey(key)) {
            result = StringEntryFactory.requireBundle(key, restoredState);
        } else {
            result = null;
        }

        // Removing a key that is not present changes nothing, but the emptiness check below still
        // runs.
        restoredState.remove(key);
        // Once the last key is consumed, restoredState becomes null, so saveState no longer
        // carries any restored entries forward. With keys a and b, consuming a leaves b, and
        // consuming b clears the state.
        if (restoredState.isEmpty()) {
            controller.restoredState = null;
        }

        return result;
    }

    /**
     * Builds the accessibility node info for one virtual view id from the current semantics tree;
     * returns null when the host's lifecycle is DESTROYED or the id has no current semantics node.
     */
    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        AccessibilityDelegate delegate = (AccessibilityDelegate) this.secondary;
        ViewHolder viewHolder = delegate.view;
        ViewTreeOwners viewTreeOwners = viewHolder.getViewTreeOwners();
        LifecycleCoroutineScope lifecycle;
        LifecycleState lifecycleState;

        // Without view tree owners or a lifecycle the state is null, which is not DESTROYED, so
        // node info is still built.
        if (viewTreeOwners != null && (lifecycle = viewTreeOwners.lifecycleOwner.getLifecycle()) != null) {
            lifecycleState = lifecycle.currentState;
        } else {
            lifecycleState = null;
        }

        NodeInfoCompat nodeCompat;
        if (lifecycleState != LifecycleState.DESTROYED) {
            AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
            nodeCompat = new NodeInfoCompat(nodeInfo);
            NodeEntry nodeEntry = (NodeEntry) delegate.getCurrentSemanticsNodes().get(virtualViewId);

            if (nodeEntry != null) {
                SemanticsNode semanticsNode = nodeEntry.semanticsNode;

                // Id -1 stands for the host view itself, so its parent is the host's real parent
                // for accessibility, or null when that parent is not a View.
                if (virtualViewId == -1) {
                    ViewParent viewParent = viewHolder.getParentForAccessibility();
                    View parentView = viewParent instanceof View ? (View) viewParent : null;
                    nodeCompat.parentVirtualViewId = -1;
                    nodeInfo.setParent(parentView);
                } else {
                    SemanticsNode parentNode = semanticsNode.getParent();
                    Number parentIdNumber;
                    if (parentNode != null) {
                        parentIdNumber = parentNode.id;
                    } else {
                        parentIdNumber = null;
                    }

                    if (parentIdNumber == null) {
                        NullChecks.failNullCheck("semanticsNode " + virtualViewId + " has null parent");
                        Diagnostics.nothingValue();
                        return null;
                    }

                    int parentIdValue = parentIdNumber.intValue();
                    // A parent that is the semantics root is reported as -1, the host view, so the
                    // root never appears as a separate virtual node.
                    if (parentIdValue == viewHolder.getSemanticsOwner().getRootSemanticsNode().id) {
                        parentIdValue = -1;
                    }

                    nodeCompat.parentVirtualViewId = parentIdValue;
                    nodeInfo.setParent(viewHolder, parentIdValue);
                }

                nodeCompat.virtualViewId = virtualViewId;
                nodeInfo.setSource(viewHolder, virtualViewId);
                nodeInfo.setBoundsInScreen(delegate.getBoundsInScreen(nodeEntry));
                SparseObjectMap labelToActionId = delegate.labelToActionId;

                Resources resources = viewHolder.getContext().getResources();
                // The class name is overwritten in order below: editable text sets EditText, text
                // then sets TextView, so a node with both ends up TextView unless role, progress
                // or scroll settings change it later.
                nodeCompat.setClassName("android.view.View");

                SemanticsConfig config = semanticsNode.unmergedConfig;
                SemanticsConfig unmergedConfig = semanticsNode.unmergedConfig;
                PropertyMap properties = config.props;

                if (properties.containsKey(SemanticsProperties.EDITABLE_TEXT)) {
                    nodeCompat.setClassName("android.widget.EditText");
                }
                if (properties.containsKey(SemanticsProperties.TEXT)) {
                    nodeCompat.setClassName("android.widget.TextView");
                }

                Role role = (Role) properties.get(SemanticsProperties.ROLE);
                if (role != null) {
                    byte roleType = role.value;
                    // The role only applies to fake nodes or nodes without children in this
                    // traversal. Role 4 adds a tab role description, role 2 a switch description,
                    // and other roles set a class name, except that role 5 needs an unmerged leaf
                    // or a merging config.
                    if (semanticsNode.isFake || SemanticsNode.childrenOf(4, semanticsNode).isEmpty()) {
                        if (roleType == 4) {
                            String tabRole = resources.getString(R.string.tab);
                            nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", tabRole);
                        } else if (roleType == 2) {
                            String switchRole = resources.getString(R.string.switch_role);
                            nodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", switchRole);
                        } else {
                            String roleClassName = SemanticsUtils.roleToClassName(roleType);
                            if (roleType != 5 || semanticsNode.isUnmergedLeaf() || config.isMergingSemanticsOfDescendants) {
                                nodeCompat.setClassName(roleClassName);
                            }
                        }
                    }
                }

                nodeInfo.setPackageName(viewHolder.getContext().getPackageName());
                nodeInfo.setImportantForAccessibility(SemanticsUtils.isImportantForAccessibility(semanticsNode));

                // Each child whose id is among the current semantics nodes is added as a virtual
                // child; a child backed by an embedded Android view stops the build through
                // unsupportedInterop and returns null.
                List children = SemanticsNode.childrenOf(4, semanticsNode);
                int childCount = children.size();

                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    SemanticsNode childNode = (SemanticsNode) children.get(childIndex);

                    if (delegate.getCurrentSemanticsNodes().contains(childNode.id)) {
                        if (viewHolder.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().get(childNode.layoutNode) != null) {
                            InteropChecks.unsupportedInterop();
                            return null;
                        }

                        int childSemanticsId = childNode.id;
                        if (childSemanticsId != -1) {
                            nodeInfo.addChild(viewHolder, childSemanticsId);
                        }
                    }
                }

                int focusedId = delegate.focusedVirtualViewId;
                AccessibilityNodeInfo wrappedInfo = nodeCompat.info;
                // The focused node is offered an action to clear accessibility focus, and every
                // other node an action to take it.
                if (virtualViewId == focusedId) {
                    wrappedInfo.setAccessibilityFocused(true);
                    nodeCompat.addAction(NodeAction.CLEAR_ACCESSIBILITY_FOCUS);
                } else {
                    wrappedInfo.setAccessibilityFocused(false);
                    nodeCompat.addAction(NodeAction.ACCESSIBILITY_FOCUS);
                }

                AnnotatedText annotatedText = NodeSemantics.getText(semanticsNode);
                SpannableString spannableText;

                // Converts the annotated text into a SpannableString: style spans first, then
                // verbatim TTS spans, URL annotation spans and link spans, each applied over its
                // own range.
                if (annotatedText != null) {
                    viewHolder.getFontFamilyResolver();
                    Density density = viewHolder.getDensity();
                    UrlSpanCache spanCache = delegate.urlSpanCache;

                    String textString = annotatedText.text;
                    List annotations = annotatedText.annotations;
                    SpannableString spannable = new SpannableString(textString);
                    ArrayList styles = annotatedText.spanStyles;

                    if (styles != null) {
                        int styleCount = styles.size();

                        for (int styleIndex = 0; styleIndex < styleCount; styleIndex++) {
                            AnnotatedRange styleRange = (AnnotatedRange) styles.get(styleIndex);
                            SpanStyle style = (SpanStyle) styleRange.item;
                            int start = styleRange.start;
                            int end = styleRange.end;

                            // The foreground color is read twice from the same style, so both
                            // arguments to sameColor hold the same value for one span.
                            long foregroundColor = style.textForeground.getColor();
                            long fontSize = style.fontSize;
                            FontWeight fontWeight = style.fontWeight;
                            FontStyle fontStyle = style.fontStyle;
                            TextGeometricTransform geometricTransform = style.textGeometricTransform;
                            TextLocaleList localeList = style.localeList;
                            long background = style.background;
                            TextDecoration decoration = style.textDecoration;

                            TextForegroundStyle foreground = style.textForeground;
                            long currentColor = foreground.getColor();
                            int defaultColorIndex = ColorValues.DEFAULT_INDEX;
                            SpanUtils.setColor(spannable,
                                    (ColorUtils.sameColor(foregroundColor, currentColor)
                                        ? foreground
                                        : foregroundColor != 16L ? new ColorStyle(foregroundColor) : UnspecifiedStyle.INSTANCE).getColor(),
                                    start, end);
                            // Font size is converted using the host view's density, so the same
                            // size yields different pixel spans on different screens.
                            SpanUtils.setFontSize(spannable, fontSize, density, start, end);

                            // A typeface span is added when either weight or style is set; a
                            // missing weight falls back to FontWeight.NORMAL and a missing style
                            // to 0.
                            if (fontWeight != null || fontStyle != null) {
                                int typefaceStyle = SemanticsUtils.getTypefaceStyle(
                                        fontWeight == null ? FontWeight.NORMAL : fontWeight,
                                        fontStyle != null ? fontStyle.value : 0);
                                spannable.setSpan(new StyleSpan(typefaceStyle), start, end, 33);
                            }

                            if (decoration != null) {
                                int mask = decoration.mask;
                                // Each test checks that a bit is set in the mask: mask 3 adds both
                                // an underline and a strikethrough, mask 2 only a strikethrough.
                                if ((mask | 1) == mask) {
                                    spannable.setSpan(new UnderlineSpan(), start, end, 33);
                                }
                                if ((mask | 2) == mask) {
                                    spannable.setSpan(new StrikethroughSpan(), start, end, 33);
                                }
                            }

                            if (geometricTransform != null) {
                                float scaleX = geometricTransform.scaleX;
                                spannable.setSpan(new ScaleXSpan(scaleX), start, end, 33);
                            }

                            SpanUtils.setLocaleList(spannable, localeList, start, end);

                            // A background of 16L is treated as unspecified and adds no span.
                            if (background != 16L) {
                                int backgroundColor = StringUtils.toArgb(background);
                                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, 33);
                            }
                        }
                    }

                    int textLength = textString.length();
                    List emptyRanges = EmptyList.INSTANCE;
                    List ttsRanges;

                    // Keeps only verbatim TTS annotations whose range intersects 0 to the text
                    // length; without annotations an empty list is used, so the loop below does
                    // nothing.
                    if (annotations != null) {
                        ArrayList filtered = new ArrayList<>(annotations.size());
                        ttsRanges = filtered;
                        int annotationCount = annotations.size();

                        for (int index = 0; index < annotationCount; index++) {
                            Object annotation = annotations.get(index);
                            AnnotatedRange range = (AnnotatedRange) annotation;
                            if (range.item instanceof VerbatimTtsAnnotation && RangeUtils.intersects(0, textLength, range.start, range.end)) {
                                filtered.add(annotation);
                            }
                        }
                    } else {
                        ttsRanges = emptyRanges;
                    }

                    int ttsCount = ttsRanges.size();
                    for (int index = 0; index < ttsCount; index++) {
                        AnnotatedRange ttsRange = (AnnotatedRange) ttsRanges.get(index);
                        VerbatimTtsAnnotation ttsAnnotation = (VerbatimTtsAnnotation) ttsRange.item;
                        int start = ttsRange.start;
                        int end = ttsRange.end;

                        if (!(ttsAnnotation instanceof VerbatimTtsAnnotation)) {
                            Diagnostics.classCast();
                            return null;
                        }

                        String verbatimText = ttsAnnotation.verbatim;
                        spannable.setSpan(new TtsSpan.VerbatimBuilder(verbatimText).build(), start, end, 33);
                    }

                    int urlTextLength = textString.length();
                    List urlRanges;

                    if (annotations != null) {
                        ArrayList filtered = new ArrayList<>(annotations.size());
                        urlRanges = filtered;
                        int annotationCount = annotations.size();

                        for (int index = 0; index < annotationCount; index++) {
                            Object annotation = annotations.get(index);
                            AnnotatedRange range = (AnnotatedRange) annotation;
                            if (range.item instanceof UrlAnnotation && RangeUtils.intersects(0, urlTextLength, range.start, range.end)) {
                                filtered.add(annotation);
                            }
                        }
                    } else {
                        urlRanges = emptyRanges;
                    }

                    int urlCount = urlRanges.size();
                    for (int index = 0; index < urlCount; index++) {
                        AnnotatedRange urlRange = (AnnotatedRange) urlRanges.get(index);
                        UrlAnnotation urlAnnotation = (UrlAnnotation) urlRange.item;
                        int start = urlRange.start;
                        int end = urlRange.end;

                        // URLSpan objects are cached per annotation in a weak map, so repeated
                        // builds for the same annotation reuse one span object, and an entry can
                        // go away once its annotation is no longer referenced.
                        WeakHashMap annotationCache = (WeakHashMap) spanCache.spansByAnnotation;
                        Object cachedSpan = annotationCache.get(urlAnnotation);
                        if (cachedSpan == null) {
                            cachedSpan = new URLSpan(urlAnnotation.url);
                            annotationCache.put(urlAnnotation, cachedSpan);
                        }

                        spannable.setSpan((URLSpan) cachedSpan, start, end, 33);
                    }

                    int linkTextLength = textString.length();
                    List linkRanges = emptyRanges;

                    if (annotations != null) {
                        ArrayList filtered = new ArrayList<>(annotations.size());
                        linkRanges = filtered;
                        int annotationCount = annotations.size();

                        for (int index = 0; index < annotationCount; index++) {
                            Object annotation = annotations.get(index);
                            AnnotatedRange range = (AnnotatedRange) annotation;
                            if (range.item instanceof LinkAnnotation && RangeUtils.intersects(0, linkTextLength, range.start, range.end)) {
                                filtered.add(annotation);
                            }
                        }
                    }

                    int linkCount = linkRanges.size();
                    for (int index = 0; index < linkCount; index++) {
                        AnnotatedRange linkRange = (AnnotatedRange) linkRanges.get(index);
                        int linkStart = linkRange.start;
                        Object linkData = linkRange.item;
                        int linkEnd = linkRange.end;

                        // Zero-length link ranges are skipped. URL links are cached by a new range
                        // built from start, end and link, and other links by the original range
                        // object, each mapped to a span made on first use.
                        if (linkStart != linkEnd) {
                            LinkAnnotation link = (LinkAnnotation) linkData;
                            if (link instanceof UrlLink) {
                                linkData.getClass();
                                UrlLink urlLink = (UrlLink) linkData;
                                AnnotatedRange cacheKey = new AnnotatedRange(linkStart, linkEnd, urlLink);
                                WeakHashMap urlCache = (WeakHashMap) spanCache.urlSpansByRange;
                                Object cachedUrlSpan = urlCache.get(cacheKey);

                                if (cachedUrlSpan == null) {
                                    cachedUrlSpan = new URLSpan(urlLink.url);
                                    urlCache.put(cacheKey, cachedUrlSpan);
                                }

                                spannable.setSpan((URLSpan) cachedUrlSpan, linkStart, linkEnd, 33);
                            } else {
                                WeakHashMap linkCache = (WeakHashMap) spanCache.linkSpansByRange;
                                Object cachedLinkSpan = linkCache.get(linkRange);

                                if (cachedLinkSpan == null) {
                                    cachedLinkSpan = new ClickableLinkSpan(link);
                                    linkCache.put(linkRange, cachedLinkSpan);
                                }

                                spannable.setSpan((ClickableSpan) cachedLinkSpan, linkStart, linkEnd, 33);
                            }
                        }
                    }

                    // The finished spannable goes through trimToSize before being set as the node
                    // text.
                    spannableText = (SpannableString) AccessibilityDelegate.trimToSize(spannable);
                } else {
                    spannableText = null;
                }

                nodeInfo.setText(spannableText);

                SemanticsPropertyKey errorKey = SemanticsProperties.ERROR;
                // A present error key marks the content invalid and uses the stored value as the
                // error text.
                if (properties.containsKey(errorKey)) {
                    nodeInfo.setContentInvalid(true);
                    nodeInfo.setError((CharSequence) properties.get(errorKey));
                }

                String stateDescription = NodeSemantics.getStateDescription(semanticsNode, resources);
                // API 30 and higher get the platform state description; older versions store it
                // under the extras key that the compat node-info layer reads.
                if (Build.VERSION.SDK_INT >= 30) {
                    NodeInfoApi30.setStateDescription(wrappedInfo, stateDescription);
                } else {
                    wrappedInfo.getExtras().putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY", stateDescription);
                }

                nodeInfo.setCheckable(NodeSemantics.isCheckable(semanticsNode));

                // Only On and Off change the checked flag; any other toggle state leaves it as set
                // by setCheckable above.
                ToggleableState toggledState = (ToggleableState) properties.get(SemanticsProperties.TOGGLEABLE_STATE);
                if (toggledState != null) {
                    if (toggledState == ToggleableState.On) {
                        wrappedInfo.setChecked(true);
                    } else if (toggledState == ToggleableState.Off) {
                        wrappedInfo.setChecked(false);
                    }
                }

                Boolean selectedBool = (Boolean) properties.get(SemanticsProperties.SELECTED);
                if (selectedBool != null) {
                    boolean selected = selectedBool;
                    // For a tab, role 4, SELECTED maps to the selected flag; for any other node it
                    // maps to checked.
                    if (role != null && role.value == 4) {
                        nodeInfo.setSelected(selected);
                    } else {
                        wrappedInfo.setChecked(selected);
                    }
                }

                // The first content description is set only when this node does not merge
                // descendants or has no children, so merged children provide the text otherwise.
                if (!config.isMergingSemanticsOfDescendants || SemanticsNode.childrenOf(4, semanticsNode).isEmpty()) {
                    List contentDescList = (List) properties.get(SemanticsProperties.CONTENT_DESCRIPTION);
                    nodeInfo.setContentDescription(contentDescList != null ? (String) Lists.firstOrNull(contentDescList) : null);
                }

                String testTag = (String) properties.get(SemanticsProperties.TEST_TAG);
                if (testTag != null) {
                    SemanticsNode currentNode = semanticsNode;

                    // The nearest ancestor that sets the flag decides whether the test tag is exposed as resource id
                    while (true) {
                        boolean shouldSetViewId;
                        if (currentNode != null) {
                            SemanticsConfig nodeConfig = currentNode.unmergedConfig;
                            SemanticsPropertyKey testTagsKey = AndroidSemanticsProperties.TEST_TAGS_AS_RESOURCE_ID;
                            if (!nodeConfig.props.containsKey(testTagsKey)) {
                                currentNode = currentNode.getParent();
                                continue;
                            }
                            // The nearest node carrying the key decides, even when its value is
                            // false, and nodes further up are not checked.
                            shouldSetViewId = (Boolean) nodeConfig.get(testTagsKey);
                        } else {
                            shouldSetViewId = false;
                        }

                        if (shouldSetViewId) {
                            nodeInfo.setViewIdResourceName(testTag);
                        }
                        break;
                    }
                }

                if ((Unit) properties.get(SemanticsProperties.HEADING) != null) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        wrappedInfo.setHeading(true);
                    } else {
                        BaseBundle extras = wrappedInfo.getExtras();
                        if (extras != null) {
                            int flags = extras.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0);
                            // Before API 28 the heading flag is bit 2 of the compat boolean flags,
                            // so existing flags 1 become 3 and other bits are kept.
                            int newFlags = flags & ~2 | 2;
                            extras.putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", newFlags);
                        }
                    }
                }

                nodeInfo.setPassword(properties.containsKey(SemanticsProperties.PASSWORD));
                nodeInfo.setEditable(properties.containsKey(SemanticsProperties.IS_EDITABLE));

                Integer maxLength = (Integer) properties.get(SemanticsProperties.MAX_TEXT_LENGTH);
                // -1 tells the platform there is no maximum length.
                nodeInfo.setMaxTextLength(maxLength != null ? maxLength.intValue() : -1);

                nodeInfo.setEnabled(NodeSemantics.isEnabled(semanticsNode));

                SemanticsPropertyKey focusableKey = SemanticsProperties.FOCUSED;
                nodeInfo.setFocusable(properties.containsKey(focusableKey));

                // A focused node gets ACTION_CLEAR_FOCUS (2) and its id becomes the delegate's
                // input-focused id; a focusable but unfocused node gets ACTION_FOCUS (1).
                if (nodeInfo.isFocusable()) {
                    nodeInfo.setFocused((Boolean) config.get(focusableKey));

                    if (nodeInfo.isFocused()) {
                        wrappedInfo.addAction(2);
                        delegate.inputFocusedVirtualViewId = virtualViewId;
                    } else {
                        wrappedInfo.addAction(1);
                    }
                }

                nodeInfo.setVisibleToUser(!SemanticsUtils.isHidden(semanticsNode));

                LiveRegionMode liveRegion = (LiveRegionMode) properties.get(SemanticsProperties.LIVE_REGION);
                if (liveRegion != null) {
                    boolean isAssertive = liveRegion.assertive;
                    nodeInfo.setLiveRegion(!isAssertive || !isAssertive ? 1 : 2);
                }

                // Clickable is reset so it only becomes true through a click action below.
                wrappedInfo.setClickable(false);

                AccessibilityAction clickAction = (AccessibilityAction) properties.get(SemanticsActions.ON_CLICK);
                if (clickAction != null) {
                    boolean isSelected = StringUtils.areEqual(properties.get(SemanticsProperties.SELECTED), Boolean.TRUE);
                    int isToggleRole;
                    // Roles 4 and 3 count as toggle-like roles, which stay clickable only while
                    // not selected, so a tab that is already selected gets no click action.
                    if ((role == null || role.value != 4) && (role == null || role.value != 3)) {
                        isToggleRole = 0;
                    } else {
                        isToggleRole = 1;
                    }

                    wrappedInfo.setClickable(isToggleRole == 0 || isToggleRole != 0 && !isSelected);

                    if (NodeSemantics.isEnabled(semanticsNode) && nodeInfo.isClickable()) {
                        // 16 is AccessibilityNodeInfo.ACTION_CLICK; the action also needs the node
                        // to be enabled.
                        nodeCompat.addAction(new NodeAction(null, 16, clickAction.label, null));
                    }
                }

                wrappedInfo.setLongClickable(false);

                AccessibilityAction longClickAction = (AccessibilityAction) properties.get(SemanticsActions.ON_LONG_CLICK);
                if (longClickAction != null) {
                    wrappedInfo.setLongClickable(true);

                    if (NodeSemantics.isEnabled(semanticsNode)) {
                        // 32 is ACTION_LONG_CLICK, added only for enabled nodes, although
                        // long-clickable is set as soon as the action exists.
                        nodeCompat.addAction(new NodeAction(null, 32, longClickAction.label, null));
                    }
                }

                AccessibilityAction copyAction = (AccessibilityAction) properties.get(SemanticsActions.COPY_TEXT);
                if (copyAction != null) {
                    // 16384 is ACTION_COPY, offered even when the node is disabled.
                    nodeCompat.addAction(new NodeAction(null, 16384, copyAction.label, null));
                }

                if (NodeSemantics.isEnabled(semanticsNode)) {
                    // The editing actions below are offered only on enabled nodes: 2097152 is
                    // ACTION_SET_TEXT, 65536 ACTION_CUT and 32768 ACTION_PASTE.
                    AccessibilityAction setTextAction = (AccessibilityAction) properties.get(SemanticsActions.SET_TEXT);
                    if (setTextAction != null) {
                        nodeCompat.addAction(new NodeAction(null, 2097152, setTextAction.label, null));
                    }

                    AccessibilityAction imeAction = (AccessibilityAction) properties.get(SemanticsActions.ON_IME_ACTION);
                    if (imeAction != null) {
                        nodeCompat.addAction(new NodeAction(null, android.R.id.accessibilityActionImeEnter, imeAction.label, null));
                    }

                    AccessibilityAction cutAction = (AccessibilityAction) properties.get(SemanticsActions.CUT_TEXT);
                    if (cutAction != null) {
                        nodeCompat.addAction(new NodeAction(null, 65536, cutAction.label, null));
                    }

                    AccessibilityAction pasteAction = (AccessibilityAction) properties.get(SemanticsActions.PASTE_TEXT);
                    // Paste also needs the node to be focused and the primary clip to carry a text
                    // MIME type; with an empty clipboard the description is null and no paste
                    // action is added.
                    if (pasteAction != null && nodeInfo.isFocused()) {
                        ClipDescription description = viewHolder.getClipboardManager_2().platformClipboard
                                .getPrimaryClipDescription();

                        if (description != null ? description.hasMimeType("text/*") : false) {
                            nodeCompat.addAction(new NodeAction(null, 32768, pasteAction.label, null));
                        }
                    }
                }

                String iterableText = AccessibilityDelegate.getIterableText(semanticsNode);
                textSelection: {
                    // Text with at least one character gets a selection, ACTION_SET_SELECTION
                    // (131072), next and previous movement (256 and 512) and granularities 11,
                    // which is character, word and paragraph.
                    if (iterableText != null && iterableText.length() != 0) {
                        nodeInfo.setTextSelection(delegate.getSelectionStart(semanticsNode), delegate.getSelectionEnd(semanticsNode));

                        AccessibilityAction setSelectionAction = (AccessibilityAction) properties.get(SemanticsActions.SET_SELECTION);
                        String actionLabel = setSelectionAction != null ? setSelectionAction.label : null;
                        nodeCompat.addAction(new NodeAction(null, 131072, actionLabel, null));

                        wrappedInfo.addAction(256);
                        wrappedInfo.addAction(512);
                        wrappedInfo.setMovementGranularities(11);

                        Collection contentDescCollection = (List) properties.get(SemanticsProperties.CONTENT_DESCRIPTION);
                        // Line and page granularities (0x14) are added only for nodes with no
                        // content description and a text layout action. An editable node must be
                        // focused, and the nearest ancestor that merges descendants and holds
                        // editable text must be focused too; an unfocused one breaks out without
                        // them.
                        if ((contentDescCollection == null || contentDescCollection.isEmpty())
                                && properties.containsKey(SemanticsActions.GET_TEXT_LAYOUT_RESULT)) {
                            if (unmergedConfig.props.containsKey(SemanticsProperties.EDITABLE_TEXT)) {
                                if (!StringUtils.areEqual(unmergedConfig.props.get(focusableKey), Boolean.TRUE)) {
                                    break textSelection;
                                }
                            }

                            LayoutNode parentNode = semanticsNode.layoutNode.getParent();
                            while (true) {
                                if (parentNode != null) {
                                    SemanticsConfig parentConfig = parentNode.getCollapsedSemantics();
                                    if (parentConfig == null || !parentConfig.isMergingSemanticsOfDescendants) {
                                        parentNode = parentNode.getParent();
                                        continue;
                                    }
                                    if (!parentConfig.props.containsKey(SemanticsProperties.EDITABLE_TEXT)) {
                                        parentNode = parentNode.getParent();
                                        continue;
                                    }
                                } else {
                                    parentNode = null;
                                }

                                if (parentNode != null) {
                                    SemanticsConfig editableParentConfig = parentNode.getCollapsedSemantics();
                                    boolean parentFocused;
                                    if (editableParentConfig != null) {
                                        parentFocused = StringUtils.areEqual(
                                                editableParentConfig.props.get(SemanticsProperties.FOCUSED), Boolean.TRUE);
                                    } else {
                                        parentFocused = false;
                                    }
                                    if (!parentFocused) {
                                        break;
                                    }
                                }

                                wrappedInfo.setMovementGranularities(nodeInfo.getMovementGranularities() | 0x14);
                                break;
                            }
                        }
                    }
                }

                ArrayList<String> availableExtraData = new ArrayList<>();
                // The semantics id is always offered as extra data; character locations need
                // non-empty text plus a text layout action, and the test tag needs a TEST_TAG
                // property.
                availableExtraData.add("androidx.compose.ui.semantics.id");

                CharSequence charSequence = nodeCompat.getText();
                if (charSequence != null && charSequence.length() != 0 && properties.containsKey(SemanticsActions.GET_TEXT_LAYOUT_RESULT)) {
                    availableExtraData.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY");
                }

                if (properties.containsKey(SemanticsProperties.TEST_TAG)) {
                    availableExtraData.add("androidx.compose.ui.semantics.testTag");
                }

                nodeInfo.setAvailableExtraData(availableExtraData);

                ProgressRange progressRange = (ProgressRange) properties.get(SemanticsProperties.PROGRESS_BAR_RANGE_INFO);
                if (progressRange != null) {
                    float current = progressRange.current;
                    ClosedFloatRange range = progressRange.range;
                    SemanticsPropertyKey setProgressKey = SemanticsActions.SET_PROGRESS;

                    if (properties.containsKey(setProgressKey)) {
                        // A settable progress range reads as a SeekBar and a read-only one as a
                        // ProgressBar.
                        nodeCompat.setClassName("android.widget.SeekBar");
                    } else {
                        nodeCompat.setClassName("android.widget.ProgressBar");
                    }

                    if (progressRange != ProgressRange.INDETERMINATE) {
                        // Type 1 is RangeInfo.RANGE_TYPE_FLOAT; indeterminate progress gets no
                        // range info.
                        nodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, range.start, range.endInclusive, current));
                    }

                    if (properties.containsKey(setProgressKey) && NodeSemantics.isEnabled(semanticsNode)) {
                        float endValue = range.endInclusive;
                        float startValue = range.start;
                        // The larger and smaller ends are taken whatever their order, so for range
                        // 0 to 100 with current 100 only scroll backward is offered, and with
                        // current 0 only scroll forward.
                        if (current < (endValue < startValue ? startValue : endValue)) {
                            nodeCompat.addAction(NodeAction.SCROLL_FORWARD);
                        }

                        float lowerValue = range.start;
                        float upperValue = range.endInclusive;
                        if (current > (lowerValue > upperValue ? upperValue : lowerValue)) {
                            nodeCompat.addAction(NodeAction.SCROLL_BACKWARD);
                        }
                    }
                }

                if (NodeSemantics.isEnabled(semanticsNode)) {
                    // The set-progress action is read from the unmerged config, so only an action
                    // declared on this node itself counts.
                    AccessibilityAction setProgressAction = (AccessibilityAction) unmergedConfig.props.get(SemanticsActions.SET_PROGRESS);
                    if (setProgressAction != null) {
                        nodeCompat.addAction(new NodeAction(null, android.R.id.accessibilityActionSetProgress, setProgressAction.label, null));
                    }
                }

                SemanticsConfig mergedConfig = semanticsNode.getConfig();
                // Explicit collection info wins; otherwise a selectable group's children carrying
                // SELECTED form the collection.
                CollectionSpec collectionInfo = (CollectionSpec) mergedConfig.props.get(SemanticsProperties.COLLECTION_INFO);
                if (collectionInfo != null) {
                    wrappedInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(
                            collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
                } else {
                    ArrayList selectableChildren = new ArrayList<>();
                    SemanticsConfig groupConfig = semanticsNode.getConfig();

                    if (groupConfig.props.get(SemanticsProperties.SELECTABLE_GROUP) != null) {
                        List groupChildren = SemanticsNode.childrenOf(4, semanticsNode);
                        int groupChildCount = groupChildren.size();

                        for (int childIndex = 0; childIndex < groupChildCount; childIndex++) {
                            SemanticsNode childNode = (SemanticsNode) groupChildren.get(childIndex);
                            SemanticsConfig childConfig = childNode.getConfig();
                            if (childConfig.props.containsKey(SemanticsProperties.SELECTED)) {
                                selectableChildren.add(childNode);
                            }
                        }
                    }

                    if (!selectableChildren.isEmpty()) {
                        // Horizontally stacked items give one row of N columns, otherwise N rows
                        // of one column: three chips side by side become 1 by 3.
                        boolean horizontal = CampaignProfileParser.isHorizontallyStacked(selectableChildren);
                        wrappedInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(
                                horizontal ? 1 : selectableChildren.size(),
                                horizontal ? selectableChildren.size() : 1, false, 0));
                    }
                }

                CampaignProfileParser.setCollectionItemInfo(nodeCompat, semanticsNode);

                ScrollAxisRange horizontalRange = (ScrollAxisRange) properties.get(SemanticsProperties.HORIZONTAL_SCROLL_AXIS_RANGE);
                AccessibilityAction scrollByAction = (AccessibilityAction) properties.get(SemanticsActions.SCROLL_BY);

                // Horizontal scrolling needs both a range and a scroll-by action; the class name
                // changes only for nodes that are neither a collection nor a selectable group.
                if (horizontalRange != null && scrollByAction != null) {
                    if (semanticsNode.getConfig().props.get(SemanticsProperties.COLLECTION_INFO) == null) {
                        if (semanticsNode.getConfig().props.get(SemanticsProperties.SELECTABLE_GROUP) == null) {
                            nodeCompat.setClassName("android.widget.HorizontalScrollView");
                        }
                    }

                    if (((Number) horizontalRange.maxValue.invoke()).floatValue() > 0.0F) {
                        wrappedInfo.setScrollable(true);
                    }

                    if (NodeSemantics.isEnabled(semanticsNode)) {
                        if (AccessibilityDelegate.canScrollForward(horizontalRange)) {
                            nodeCompat.addAction(NodeAction.SCROLL_FORWARD);
                            // In right-to-left layouts forward scrolling moves left, so the
                            // direction actions are swapped.
                            nodeCompat.addAction(!NodeSemantics.isRtl(semanticsNode) ? NodeAction.SCROLL_RIGHT : NodeAction.SCROLL_LEFT);
                        }

                        if (AccessibilityDelegate.canScrollBackward(horizontalRange)) {
                            nodeCompat.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeCompat.addAction(!NodeSemantics.isRtl(semanticsNode) ? NodeAction.SCROLL_LEFT : NodeAction.SCROLL_RIGHT);
                        }
                    }
                }

                ScrollAxisRange verticalRange = (ScrollAxisRange) properties.get(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE);
                int presentFlag;

                // Vertical scrolling follows the same rules, with scroll down for forward and
                // scroll up for backward.
                if (verticalRange != null && scrollByAction != null) {
                    if (semanticsNode.getConfig().props.get(SemanticsProperties.COLLECTION_INFO) == null) {
                        if (semanticsNode.getConfig().props.get(SemanticsProperties.SELECTABLE_GROUP) == null) {
                            nodeCompat.setClassName("android.widget.ScrollView");
                        }
                    }

                    float maxValue = ((Number) verticalRange.maxValue.invoke()).floatValue();
                    presentFlag = 1;
                    if (maxValue > 0.0F) {
                        wrappedInfo.setScrollable(true);
                    }

                    if (NodeSemantics.isEnabled(semanticsNode)) {
                        if (AccessibilityDelegate.canScrollForward(verticalRange)) {
                            nodeCompat.addAction(NodeAction.SCROLL_FORWARD);
                            nodeCompat.addAction(NodeAction.SCROLL_DOWN);
                        }

                        if (AccessibilityDelegate.canScrollBackward(verticalRange)) {
                            nodeCompat.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeCompat.addAction(NodeAction.SCROLL_UP);
                        }
                    }
                } else {
                    presentFlag = 1;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    // Page actions exist only from API 29, so older versions get none.
                    NodeInfoApi29.addPageActions(nodeCompat, semanticsNode);
                }

                CharSequence paneTitle = (CharSequence) ConfigAccess.getOrNull(config, SemanticsProperties.PANE_TITLE);
                // Pane titles are set on the platform from API 28, otherwise stored in extras
                // under the compat key.
                if (sdkInt >= 28) {
                    wrappedInfo.setPaneTitle(paneTitle);
                } else {
                    wrappedInfo.getExtras().putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.PANE_TITLE_KEY", paneTitle);
                }

                if (NodeSemantics.isEnabled(semanticsNode)) {
                    AccessibilityAction expandAction = (AccessibilityAction) ConfigAccess.getOrNull(config, SemanticsActions.EXPAND);
                    if (expandAction != null) {
                        // 262144, 524288 and 1048576 are ACTION_EXPAND, ACTION_COLLAPSE and
                        // ACTION_DISMISS, offered only on enabled nodes.
                        nodeCompat.addAction(new NodeAction(262144, expandAction.label));
                    }

                    AccessibilityAction collapseAction = (AccessibilityAction) ConfigAccess.getOrNull(config, SemanticsActions.COLLAPSE);
                    if (collapseAction != null) {
                        nodeCompat.addAction(new NodeAction(524288, collapseAction.label));
                    }

                    AccessibilityAction dismissAction = (AccessibilityAction) ConfigAccess.getOrNull(config, SemanticsActions.DISMISS);
                    if (dismissAction != null) {
                        nodeCompat.addAction(new NodeAction(1048576, dismissAction.label));
                    }

                    SemanticsPropertyKey customActionsKey = SemanticsActions.CUSTOM_ACTIONS;
                    if (config.props.containsKey(customActionsKey)) {
                        List actionsList = (List) config.get(customActionsKey);
                        int actionsSize = actionsList.size();
                        IntArrayList possibleActionIds = AccessibilityDelegate.POSSIBLE_ACTION_IDS;

                        // The number of custom actions must stay below the number of available
                        // action ids; reaching that count throws IllegalStateException.
                        if (actionsSize >= possibleActionIds.size) {
                            String errorMessage = "Can't have more than " + possibleActionIds.size + " custom actions for one widget";
                            throw new IllegalStateException(errorMessage);
                        }

                        SparseObjectMap idToLabel = new SparseObjectMap();
                        Dedup labelToId = IntMaps.create();

                        if ((SemanticsUtils.binarySearch(labelToActionId.keys, labelToActionId.size, virtualViewId) < 0 ? 0 : presentFlag) != 0) {
                            Dedup previousLabels = (Dedup) CoreUtils.getValueOrThrow(labelToActionId, virtualViewId);
                            int[] availableIds = new int[16];
                            int[] ids = possibleActionIds.content;
                            int idCount = possibleActionIds.size;
                            int index = 0;
                            int availableCount = 0;

                            while (index < idCount) {
                                int id = ids[index];
                                int nextCount = availableCount + 1;
                                if (availableIds.length < nextCount) {
                                    availableIds = Arrays.copyOf(availableIds, Math.max(nextCount, availableIds.length * 3 / 2));
                                }
                                availableIds[availableCount] = id;
                                index++;
                                availableCount = nextCount;
                            }

                            ArrayList unassignedActions = new ArrayList<>();
                            if (actionsList.size() > 0) {
                                CastChecks.requireCustomAction(actionsList.get(0));
                                previousLabels.getClass();
                                throw null;
                            }

                            if (unassignedActions.size() > 0) {
                                CastChecks.requireCustomAction(unassignedActions.get(0));
                                if (availableCount > 0) {
                                    int firstAvailableId = availableIds[0];
                                    throw null;
                                }
                                Diagnostics.indexOutOfBounds("Index must be between 0 and size");
                                return null;
                            }
                        } else if (actionsList.size() > 0) {
                            CastChecks.requireCustomAction(actionsList.get(0));
                            possibleActionIds.get(0);
                            throw null;
                        }

                        // Both per-view maps for this virtual id are replaced with the new ones
                        // built above.
                        delegate.actionIdToLabel.put(virtualViewId, idToLabel);
                        labelToActionId.put(virtualViewId, labelToId);
                    }
                }

                // Before API 28 screen-reader focusability is bit 1 of the compat flags: the old
                // bit is cleared and the new value written, so flags 2 with a focusable node
                // become 3.
                int screenReaderFocusable = NodeSemantics.isScreenReaderFocusable(semanticsNode, resources) ? 1 : 0;
                if (Build.VERSION.SDK_INT >= 28) {
                    wrappedInfo.setScreenReaderFocusable(screenReaderFocusable != 0);
                } else {
                    BaseBundle extras = wrappedInfo.getExtras();
                    if (extras != null) {
                        extras.putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY",
                                screenReaderFocusable
                                | extras.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0) & ~1);
                    }
                }

                IntIntMap beforeMap = delegate.idToBeforeMap;
                int beforeIndex = beforeMap.findKeyIndex(virtualViewId);
                int beforeId;
                // A virtual id with no traversal-before entry gets -1, and no traversal order is
                // set.
                if (beforeIndex >= 0) {
                    beforeId = beforeMap.values[beforeIndex];
                } else {
                    beforeId = -1;
                }

                if (beforeId != -1) {
                    SemanticsUtils.findViewForSemanticsId(viewHolder.getAndroidViewsHandler$ui_release(), beforeId);
                    wrappedInfo.setTraversalBefore(viewHolder, beforeId);
                    delegate.addExtraData(virtualViewId, nodeCompat, delegate.extraDataTestTraversalBeforeVal, null);
                }

                IntIntMap afterMap = delegate.idToAfterMap;
                int afterIndex = afterMap.findKeyIndex(virtualViewId);
                int afterId;
                if (afterIndex >= 0) {
                    afterId = afterMap.values[afterIndex];
                } else {
                    afterId = -1;
                }

                if (afterId != -1) {
                    SemanticsUtils.findViewForSemanticsId(viewHolder.getAndroidViewsHandler$ui_release(), afterId);
                }
            } else {
                nodeCompat = null;
            }
        } else {
            nodeCompat = null;
        }

        // While focus events are being sent, the result for the focused and input-focused ids is
        // cached on the delegate, including a null result.
        if (delegate.sendingFocusEvents) {
            if (virtualViewId == delegate.focusedVirtualViewId) {
                delegate.accessibilityFocusedNodeInfo = nodeCompat;
            }
            if (virtualViewId == delegate.inputFocusedVirtualViewId) {
                delegate.inputFocusedNodeInfo = nodeCompat;
            }
        }

        return nodeCompat;
    }

    public InputMethodManager getInputMethodManager() {
        // The first call computes the value held by the lazy; later calls return that same value.
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public WindowInfo getWindowInfo() {
        return (WindowInfo) ((ObservableValue) this.secondary).getValue();
    }

    /**
     * Scans the providers under the registry lock for the fixed key and returns the first match,
     * or null when nothing is registered under it.
     */
    public SavedStateProvider getSavedStateHandlesProvider() {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.primary;

        synchronized (controller.lock) {
            Set<Map.Entry<String, SavedStateProvider>> entries = controller.providers.entrySet();
            Iterator<Map.Entry<String, SavedStateProvider>> iterator = entries.iterator();

            SavedStateProvider result = null;
            while (iterator.hasNext()) {
                Map.Entry<String, SavedStateProvider> entry = iterator.next();
                String key = entry.getKey();
                SavedStateProvider provider = entry.getValue();
                String targetKey = "androidx.lifecycle.internal.SavedStateHandlesProvider";

                boolean isTarget = StringUtils.areEqual(key, targetKey);
                if (isTarget) {
                    result = provider;
                    break;
                }
            }

            return result;
        }
    }

    /**
     * Pending means either holder's node set still has at least one node.
     */
    public boolean hasPendingState() {
        boolean secondaryEmpty = ((NodeSet) ((DataHolder) this.secondary).value).isEmpty();
        boolean primaryEmpty = ((NodeSet) ((DataHolder) this.primary).value).isEmpty();
        return !secondaryEmpty || !primaryEmpty;
    }

    public AutofillId getAutofillIdFor(long autofillId) {
        // Virtual autofill ids exist from API 29; older versions get null.
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureCompat.newAutofillId(
                (ContentCaptureSession) this.secondary,
                ((View) this.primary).getAutofillId(),
                autofillId
            );
        }
        return null;
    }

}
