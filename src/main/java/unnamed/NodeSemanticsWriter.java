/*
 * Modifier element that publishes the accessibility semantics of an editable text field: its
 * texts, selection, data type, flags and editing actions. Each action is a lambda bound to this
 * node and picked by a tag byte. updateText is a static helper that replaces the whole text of an
 * EditorState. shouldMergeDescendants returns true, so the semantics of descendants merge into
 * this node.
 */
package unnamed;

import java.util.List;

public final class NodeSemanticsWriter extends ModifierNodeElement implements SemanticsApplier {
   public ImeOptions layoutResult;
   public SelectionStateHolder selectionState;
   public TextFieldValueHolder textFieldValue;
   public AnnotatedTextHolder annotatedText;
   public EditorState editorState;
   public boolean isSingleLine;
   public boolean isPassword;
   public KeyboardOptions imeOptions;
   public TextStyleHolder textStyle;

   /**
    * Does nothing when value is false. With an input session, the text goes through the edit
    * processor and the result reaches both the session and onValueChange.
    */
   public static void updateText(EditorState editorState, String text, boolean value) {
      if (value) {
         TextInputSession session = editorState.inputSession;
         ValueCallback onValueChange = editorState.onValueChange;
         Unit result = null;
         if (session != null) {
            // DeleteAll runs before CommitText, so the resulting value holds only the new text.
            List commands = KChannelUtils.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(1, text)});
            AnnotatedTextHolder newValue = editorState.editProcessor.apply(commands);
            session.updateState(null, newValue);
            onValueChange.accept(newValue);
            result = Unit.INSTANCE;
         }
         // Without an active input session the new text is only reported to the callback
         if (result == null) {
            int length;
            // The cursor is placed at the end of the text; for "abc" the packed range is (3, 3).
            onValueChange.accept(new AnnotatedTextHolder(4, TextRanges.pack(length = text.length(), length), text));
         }
      }
   }

   @Override
   public void applySemantics(SemanticsWriter $this$applySemantics) {
      boolean isPassword = this.isPassword;
      TextRangeHolder range = this.annotatedText.text;
      SemanticsKeyHolder[] propertyRefs = UiHelpers.propertyRefs;
      SemanticsKeyHolder propertyRef = propertyRefs[16];
      // The field's editable text and the separate input text are published as two properties.
      $this$applySemantics.set(SemanticsProperties.editableText, range);
      range = this.textFieldValue.text;
      propertyRef = propertyRefs[17];
      $this$applySemantics.set(SemanticsProperties.inputText, range);

      long selection = this.annotatedText.selection;
      propertyRef = propertyRefs[18];
      $this$applySemantics.set(SemanticsProperties.textSelectionRange, new TextRange(selection));

      ImeActionHolder dataType = FolioKit.textDataType;
      propertyRef = propertyRefs[8];
      $this$applySemantics.set(SemanticsProperties.dataType, dataType);

      // The byte argument selects which edit behaviour the lambda runs.
      EditActionLambda editAction = new EditActionLambda(this, (byte)0);
      $this$applySemantics.set(SemanticsActions.onAutofillText, new LabeledAction(null, editAction));

      boolean singleLine = this.isSingleLine;
      Unit unit = Unit.INSTANCE;
      if (!singleLine) {
         $this$applySemantics.set(SemanticsProperties.disabled, unit);
      }

      if (isPassword) {
         $this$applySemantics.set(SemanticsProperties.password, unit);
      }

      // The isSingleLine flag is published as isEditable, and the same flag gates setText,
      // insertTextAtCursor and pasteText below.
      singleLine = this.isSingleLine;
      SemanticsKey editableKey = SemanticsProperties.isEditable;
      propertyRef = propertyRefs[24];
      $this$applySemantics.set(editableKey, singleLine);

      editAction = new EditActionLambda(this, (byte)1);
      UiHelpers.setLayoutResultAction($this$applySemantics, editAction);

      if (singleLine) {
         editAction = new EditActionLambda(this, (byte)2);
         $this$applySemantics.set(SemanticsActions.setText, new LabeledAction(null, editAction));

         // This action captures the semantics writer itself instead of a tag.
         editAction = new EditActionLambda(this, $this$applySemantics);
         $this$applySemantics.set(SemanticsActions.insertTextAtCursor, new LabeledAction(null, editAction));
      }

      FocusActionLambda focusAction = new FocusActionLambda(this, (byte)0);
      $this$applySemantics.set(SemanticsActions.setSelection, new LabeledAction(null, focusAction));

      // The IME action value from layoutResult is wrapped in a ScrollAmount before it is
      // published.
      int imeAction = this.layoutResult.imeAction;
      SetSelectionLambda selectionAction = new SetSelectionLambda(this, (byte)3);
      $this$applySemantics.set(SemanticsProperties.imeAction, new ScrollAmount(imeAction));
      $this$applySemantics.set(SemanticsActions.onImeAction, new LabeledAction(null, selectionAction));

      selectionAction = new SetSelectionLambda(this, (byte)4);
      $this$applySemantics.set(SemanticsActions.onClick, new LabeledAction(null, selectionAction));

      selectionAction = new SetSelectionLambda(this, (byte)5);
      $this$applySemantics.set(SemanticsActions.onLongClick, new LabeledAction(null, selectionAction));

      // Copy is offered only for a non-empty selection in a field that is not a password; cut also
      // requires isSingleLine.
      if (!TextRange.isCollapsed(this.annotatedText.selection) && !isPassword) {
         selectionAction = new SetSelectionLambda(this, (byte)6);
         $this$applySemantics.set(SemanticsActions.copyText, new LabeledAction(null, selectionAction));

         if (this.isSingleLine) {
            selectionAction = new SetSelectionLambda(this, (byte)1);
            $this$applySemantics.set(SemanticsActions.cutText, new LabeledAction(null, selectionAction));
         }
      }

      if (this.isSingleLine) {
         selectionAction = new SetSelectionLambda(this, (byte)2);
         $this$applySemantics.set(SemanticsActions.pasteText, new LabeledAction(null, selectionAction));
      }
   }

   @Override
   public boolean shouldMergeDescendants() {
      return true;
   }
}
