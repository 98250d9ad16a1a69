/*
 * Holds an image editor's state: observable MutableState values for focus, scale, image info,
 * tool, overlay flags and selection offsets, plus plain fields for the session, text layout and
 * callbacks. The constructor gives every state a default, so readers never meet an unset holder:
 * flags start false except autoSave, the tool is None, image info is null and both offsets hold
 * the zero range. The getters unwrap and cast the MutableState values. The offset setters wrap a
 * packed range in a new TextRange before storing it.
 */
package unnamed;

public final class EditorState {
    public EditorSession activeSession;
    public TextLayoutResult textLayout;
    public AnnotatedText text;
    public EditorScope editorScope;
    public final SessionFactory sessionFactory;
    public final ImageSource imageSource;
    public final StateHolder stateHolder;
    public final MutableState hasFocus;
    public final MutableState scale;
    public final MutableState imageInfo;
    public final MutableState tool;
    public final MutableState showLoading;
    public final MutableState showError;
    public final MutableState showHint;
    public final MutableState showPreview;
    public boolean ready;
    public final MutableState autoSave;
    public final MatchResultHolder sessionHolder;
    public final MutableState showGrid;
    public final MutableState showRulers;
    public Function1 onAction;
    public final EditorCallback panHandler;
    public final EditorCallback zoomHandler;
    public final EditorDispatcher dispatcher;
    public long lastTapTime;
    public final MutableState startOffset;
    public final MutableState endOffset;

    public EditorState(EditorScope editorScope, SessionFactory sessionFactory, ImageSource imageSource) {
        this.editorScope = editorScope;
        this.sessionFactory = sessionFactory;
        this.imageSource = imageSource;
        StateHolder holder = new StateHolder((byte) 9);
        AnnotatedText emptyText;
        long zeroRange;
        // The same empty text and zero range seed both the editor value and the edit buffer, so
        // the two start in agreement.
        EditorValue value = new EditorValue(emptyText = AnnotatedTexts.EMPTY, zeroRange = TextRange.Zero, null);
        holder.value = value;
        holder.buffer = new EditBuffer(emptyText, value.selection);
        this.stateHolder = holder;
        Boolean no = Boolean.FALSE;
        this.hasFocus = ComposeHelpersKt.createMutableState(no);
        this.scale = ComposeHelpersKt.createMutableState(new ScaleValue(0.0f));
        // Starts null, so getImageInfo returns null until something stores a value.
        this.imageInfo = ComposeHelpersKt.createMutableState(null);
        this.tool = ComposeHelpersKt.createMutableState(ToolType.None);
        this.showLoading = ComposeHelpersKt.createMutableState(no);
        this.showError = ComposeHelpersKt.createMutableState(no);
        this.showHint = ComposeHelpersKt.createMutableState(no);
        this.showPreview = ComposeHelpersKt.createMutableState(no);
        this.ready = true;
        this.autoSave = ComposeHelpersKt.createMutableState(Boolean.TRUE);
        MatchResultHolder matchResultHolder = new MatchResultHolder();
        matchResultHolder.source = imageSource;
        this.sessionHolder = matchResultHolder;
        this.showGrid = ComposeHelpersKt.createMutableState(no);
        this.showRulers = ComposeHelpersKt.createMutableState(no);
        // Defaults to a no-op so onAction can be called before a real handler is set.
        this.onAction = Defaults.NO_OP;
        this.panHandler = new EditorCallback(this, (byte) 3);
        this.zoomHandler = new EditorCallback(this, (byte) 2);
        this.dispatcher = Clipboards.create();
        this.lastTapTime = EditorTimes.UNSET;
        this.startOffset = ComposeHelpersKt.createMutableState(new TextRange(zeroRange));
        this.endOffset = ComposeHelpersKt.createMutableState(new TextRange(zeroRange));
    }

    public final ToolType getTool() {
        // The cast assumes tool only ever holds ToolType values; anything else throws
        // ClassCastException.
        return (ToolType) this.tool.getValue();
    }

    public final boolean getHasFocus() {
        // Unboxing throws NullPointerException if null is ever stored in hasFocus.
        return ((Boolean) this.hasFocus.getValue()).booleanValue();
    }

    // the layout is only handed out while it is still attached
    public final TextLayoutResult getTextLayout() {
        TextLayoutResult layout = this.textLayout;
        if (layout != null && layout.isAttached()) {
            return layout;
        }
        return null;
    }

    public final ImageInfo getImageInfo() {
        return (ImageInfo) this.imageInfo.getValue();
    }

    public final void setEndOffset(long j) {
        this.endOffset.setValue(new TextRange(j));
    }

    public final void setStartOffset(long j) {
        this.startOffset.setValue(new TextRange(j));
    }
}
