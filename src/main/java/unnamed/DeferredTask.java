/*
 * Runnable that performs one of eleven deferred jobs on its target, chosen by the kind byte:
 * finishing a hover exit, checking accessibility semantics, diffing content-capture nodes, running
 * a held runnable, dispatching back press, running queued or scheduled actions, loading emoji font
 * metadata, sending process pause and stop events, showing the soft keyboard, or applying queued
 * keyboard commands. Each kind casts the target to the type it expects, so a kind paired with
 * another type of target fails with ClassCastException. The content-capture job keeps a snapshot
 * map of nodes between runs and compares each new run against it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.digitalprachar.app.MainActivity;

import java.nio.MappedByteBuffer;
import java.util.List;

public final class DeferredTask implements Runnable {
   /**
    * Values 0 to 9 select their own case; any other value, negative ones included, runs the
    * keyboard command job in the default branch.
    */
   public final byte kind;
   public final Object target;

   public DeferredTask(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      // Stays null unless the keyboard job sees ordinal 0, which sets TRUE, or ordinal 1, which
      // sets FALSE; the last such command wins.
      Boolean startInput = null;
      Object target = this.target;
      switch (kind) {
      case 0: {
         ComposeHostView hostView = (ComposeHostView)target;
         // The flag is reset before the event is checked, so it is false whether the exit is sent
         // or the error is raised.
         hostView.hoverExitScheduled = false;
         MotionEvent previous = hostView.previousMotionEvent;
         // 10 is MotionEvent.ACTION_HOVER_EXIT
         if (previous.getActionMasked() == 10) {
            hostView.sendHoverExit(previous);
         } else {
            // A stored event that is not a hover exit is reported as an error and is not
            // dispatched.
            ApiError.stateError("The ACTION_HOVER_EXIT event was not cleared.");
         }
         return;
      }
      case 1: {
         AccessibilityTracker accessibility = (AccessibilityTracker)target;
         // Each step runs inside its own trace section; the finally blocks end the section even if
         // the step throws, keeping begin and end calls paired.
         Trace.beginSection("measureAndLayout");

         try {
            accessibility.view.measureAndLayout(true);
         } finally {
            Trace.endSection();
         }

         // Layout has already run above, so the semantics check sees the tree after measurement.
         Trace.beginSection("checkForSemanticsChanges");

         try {
            accessibility.checkForSemanticsChanges();
         } finally {
            Trace.endSection();
         }

         // Reached only if both steps return normally; an exception leaves checkingForChanges
         // true.
         accessibility.checkingForChanges = false;
         return;
      }
      case 2: {
         ContentCaptureTracker tracker = (ContentCaptureTracker)target;
         // When capture is disabled the branch does nothing, and changeCheckPending is left as it
         // was.
         boolean enabled = tracker.isCaptureEnabled();
         MutableIntMap previousNodes = tracker.previousNodes;
         ComposeHostView view = tracker.view;
         if (enabled) {
            view.measureAndLayout(true);
            // nodes that are gone since the last snapshot get a disappear event
            int[] previousKeys = previousNodes.keys;
            long[] previousMetadata = previousNodes.metadata;
            // Groups 0 to length minus 2 are scanned, so the final metadata word is never read; an
            // array shorter than 2 means there is nothing to scan.
            int lastGroup = previousMetadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  // Each long holds one control byte per slot, lowest byte first; a byte below 128
                  // marks an occupied slot whose key sits at the same position in keys.
                  long slots = previousMetadata[group];
                  // skips groups without any occupied slot
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     // Yields 8 for every group before the last and 7 for the last. With group 3
                     // and lastGroup 3 the difference is 0, its complement is -1, the unsigned
                     // shift by 31 gives 1, and 8 minus 1 is 7.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           // The key index is group times 8 plus slot, so group 1, slot 3 reads
                           // keys[11].
                           int id = previousKeys[(group << 3) + slot];
                           // A node present in the previous snapshot but missing from the current
                           // map gets a disappear event stamped with snapshotTimestamp, and
                           // updateChannel is signalled once for each such node.
                           if (!tracker.currentSemanticsNodes().containsKey(id)) {
                              tracker.pendingEvents.add(new CaptureEvent(id, tracker.snapshotTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                              tracker.updateChannel.trySend(Unit.a);
                           }
                        }
                        // Moves the next slot's control byte into the low byte.
                        slots >>= 8;
                     }
                     // Only the last group has fewer than 8 slots, so this ends the scan after it.
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            // Change events for the tree run between the disappear pass and the text pass, against
            // the root snapshot kept from the previous run.
            tracker.sendChangeEvents(view.getSemanticsOwner().rootNode(), tracker.previousRootSnapshot);
            // reports text changes of the current nodes
            IntMap currentNodes = tracker.currentSemanticsNodes();
            int[] currentKeys = currentNodes.keys;
            long[] currentMetadata = currentNodes.metadata;
            int lastCurrentGroup = currentMetadata.length - 2;
            if (lastCurrentGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = currentMetadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastCurrentGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           int id = currentKeys[(group << 3) + slot];
                           // previous is null for a node that was not in the last snapshot.
                           NodeSnapshot previous = (NodeSnapshot)previousNodes.get(id);
                           NodeWithBounds current = (NodeWithBounds)currentNodes.get(id);
                           UiNode node;
                           if (current != null) {
                              node = current.node;
                           } else {
                              node = null;
                           }
                           // A key read from the map's own key array is expected to have a value;
                           // a missing one throws instead of being skipped.
                           if (node == null) {
                              throw MiscUtils.createWithName("no value for specified key");
                           }
                           int nodeId = node.id;
                           PropertyMap properties = node.config.properties;
                           // A new node reports its text whenever a TEXT property exists; a known
                           // node reports it only when the first text entry differs from the
                           // snapshot's.
                           if (previous == null) {
                              Object[] propertyKeys = properties.keys;
                              long[] propertyMetadata = properties.metadata;
                              int lastPropertyGroup = propertyMetadata.length - 2;
                              if (lastPropertyGroup >= 0) {
                                 int propertyGroup = 0;
                                 while (true) {
                                    long propertySlots = propertyMetadata[propertyGroup];
                                    if ((~propertySlots << 7 & propertySlots & 0x8080808080808080L)
                                          != -9187201950435737472L) {
                                       int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                       for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                          if ((propertySlots & 0xffL) < 128L) {
                                             // The properties are scanned in full, and only the
                                             // entry equal to NodeProperties.TEXT triggers work.
                                             PropertyKey key = (PropertyKey)propertyKeys[(propertyGroup << 3) + propertySlot];
                                             PropertyKey textKey = NodeProperties.TEXT;
                                             if (CoroutineUtils.areEqual(key, textKey)) {
                                                Object value = properties.get(textKey);
                                                if (value == null) {
                                                   value = null;
                                                }
                                                List list = (List)value;
                                                // Only the first RichText of the list is sent; when
                                                // the list is missing, String.valueOf receives null
                                                // and sends the text null.
                                                tracker.notifyTextChanged(nodeId, String.valueOf(list != null
                                                      ? (RichText)CollectionUtils.firstOrNull(list) : null));
                                             }
                                          }
                                          propertySlots >>= 8;
                                       }
                                       if (propertySlotCount != 8) {
                                          break;
                                       }
                                    }
                                    if (propertyGroup == lastPropertyGroup) {
                                       break;
                                    }
                                    propertyGroup++;
                                 }
                              }
                           } else {
                              Object[] propertyKeys = properties.keys;
                              long[] propertyMetadata = properties.metadata;
                              int lastPropertyGroup = propertyMetadata.length - 2;
                              if (lastPropertyGroup >= 0) {
                                 int propertyGroup = 0;
                                 while (true) {
                                    long propertySlots = propertyMetadata[propertyGroup];
                                    if ((~propertySlots << 7 & propertySlots & 0x8080808080808080L)
                                          != -9187201950435737472L) {
                                       int propertySlotCount = 8 - (~(propertyGroup - lastPropertyGroup) >>> 31);
                                       for (int propertySlot = 0; propertySlot < propertySlotCount; propertySlot++) {
                                          if ((propertySlots & 0xffL) < 128L) {
                                             PropertyKey key = (PropertyKey)propertyKeys[(propertyGroup << 3) + propertySlot];
                                             PropertyKey textKey = NodeProperties.TEXT;
                                             if (CoroutineUtils.areEqual(key, textKey)) {
                                                // The old text comes from the snapshot's stored
                                                // config, the new text from the live node.
                                                Object oldValue = previous.config.properties.get(textKey);
                                                if (oldValue == null) {
                                                   oldValue = null;
                                                }
                                                List oldList = (List)oldValue;
                                                RichText oldText = oldList != null ? (RichText)CollectionUtils.firstOrNull(oldList) : null;
                                                Object newValue = properties.get(textKey);
                                                if (newValue == null) {
                                                   newValue = null;
                                                }
                                                List newList = (List)newValue;
                                                RichText newText;
                                                if (newList != null) {
                                                   newText = (RichText)CollectionUtils.firstOrNull(newList);
                                                } else {
                                                   newText = null;
                                                }
                                                // A notification is sent only when the old and new
                                                // first texts differ, and it carries the new text.
                                                if (!CoroutineUtils.areEqual(oldText, newText)) {
                                                   tracker.notifyTextChanged(nodeId, String.valueOf(newText));
                                                }
                                             }
                                          }
                                          propertySlots >>= 8;
                                       }
                                       if (propertySlotCount != 8) {
                                          break;
                                       }
                                    }
                                    if (propertyGroup == lastPropertyGroup) {
                                       break;
                                    }
                                    propertyGroup++;
                                 }
                              }
                           }
                        }
                        slots >>= 8;
                     }
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastCurrentGroup) {
                     break;
                  }
                  group++;
               }
            }
            // the current nodes become the snapshot for the next check
            previousNodes.clear();
            // The map is fetched again rather than reusing currentNodes, and every entry becomes a
            // NodeSnapshot under the same id.
            IntMap latestNodes = tracker.currentSemanticsNodes();
            int[] latestKeys = latestNodes.keys;
            Object[] latestValues = latestNodes.values;
            long[] latestMetadata = latestNodes.metadata;
            int lastLatestGroup = latestMetadata.length - 2;
            if (lastLatestGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = latestMetadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastLatestGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           int index = (group << 3) + slot;
                           int id = latestKeys[index];
                           NodeWithBounds entry = (NodeWithBounds)latestValues[index];
                           // Each snapshot is built from the node and the current map; the next
                           // run reads the old text from its config.
                           previousNodes.set(id, new NodeSnapshot(entry.node, tracker.currentSemanticsNodes()));
                        }
                        slots >>= 8;
                     }
                     if (slotCount != 8) {
                        break;
                     }
                  }
                  if (group == lastLatestGroup) {
                     break;
                  }
                  group++;
               }
            }
            // The root snapshot is replaced last, so the next sendChangeEvents call compares
            // against this run's tree.
            tracker.previousRootSnapshot = new NodeSnapshot(view.getSemanticsOwner().rootNode(), tracker.currentSemanticsNodes());
            // Cleared only on the enabled path, after all three passes have finished.
            tracker.changeCheckPending = false;
         }
         return;
      }
      case 3: {
         PendingRunnableHolder holder = (PendingRunnableHolder)target;
         // The held runnable is run and then dropped; if it throws, the field keeps it.
         Runnable pending = holder.runnable;
         if (pending != null) {
            pending.run();
            holder.runnable = null;
         }
         return;
      }
      case 4: {
         MainActivity activity = (MainActivity)target;

         try {
            // Back dispatch can throw once state is saved or the host is gone. Only the two
            // exceptions whose messages match exactly are swallowed; any other is rethrown.
            ActivitySupport.dispatchBackPressed(activity);
         } catch (IllegalStateException exception) {
            if (!CoroutineUtils.areEqual(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
               throw exception;
            }
         } catch (NullPointerException exception) {
            if (!CoroutineUtils.areEqual(exception.getMessage(),
                  "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
               throw exception;
            }
         }
         return;
      }
      case 5:
         QueuedTask.runQueued((QueuedTask)target);
         return;
      case 6: {
         FontMetadataLoader loader = (FontMetadataLoader)target;
         Object lock;
         lock = loader.lock;
         // With no callback set, nothing is fetched and cleanUp is not called.
         synchronized (lock) {
            if (loader.callback == null) {
               return;
            }
         }

         try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
               Object retryLock;
               retryLock = loader.lock;
               synchronized (retryLock) {}
            }
            // Any non-zero code, 2 included, becomes a RuntimeException that the outer catch hands
            // to onFailed.
            if (resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
               int flag = TraceSupport.flag;
               // Two nested trace sections wrap typeface building and metadata creation. Each
               // failure path ends its own section before rethrowing. The success path ends the
               // inner one, then the outer one, so the sections stay balanced.
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.context;
               FontResult[] fonts = {font};
               Typeface typeface = TypefaceSupport.IMPL.createFromFonts(context, fonts);
               MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
               // Both the mapped file and the typeface must exist before metadata is read from the
               // buffer.
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }
               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
               } catch (Throwable createFailure) {
                  int nestedFlag = TraceSupport.flag;
                  Trace.endSection();
                  throw createFailure;
               }
               Trace.endSection();
            } catch (Throwable buildFailure) {
               int flag = TraceSupport.flag;
               Trace.endSection();
               throw buildFailure;
            }
            Trace.endSection();
            // The callback is read and invoked while holding the lock, so a callback cleared under
            // the same lock is not called.
            synchronized (loader.lock) {
               CoroutineUtils callback = loader.callback;
               if (callback != null) {
                  callback.onLoaded(metadata);
               }
            }
            // cleanUp runs after success and after failure alike, once the callback has been told.
            loader.cleanUp();
         } catch (Throwable failure) {
            synchronized (loader.lock) {
               CoroutineUtils callback = loader.callback;
               if (callback != null) {
                  callback.onFailed(failure);
               }
            }
            loader.cleanUp();
         }
         return;
      }
      case 7: {
         ProcessLifecycleTracker tracker = (ProcessLifecycleTracker)target;
         LifecycleDispatcher registry = tracker.registry;
         // Pause is sent when no activity is resumed. Stop needs both no started activity and a
         // pause already sent, so stop only goes out after pause.
         if (tracker.resumedCount == 0) {
            tracker.pauseSent = true;
            registry.handleEvent(LifecycleEvent.ON_PAUSE);
         }

         if (tracker.startedCount == 0 && tracker.pauseSent) {
            registry.handleEvent(LifecycleEvent.ON_STOP);
            tracker.stopSent = true;
         }
         return;
      }
      case 8:
         ScheduledAction.runPending((ScheduledAction)target);
         return;
      case 9: {
         View view = (View)target;
         ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
         return;
      }
      default: {
         KeyboardController controller = (KeyboardController)target;
         InputHandles handles = controller.handles;
         // pendingTask is cleared before the focus check, so it is null even when the commands are
         // dropped.
         controller.pendingTask = null;
         ItemList commands = controller.commands;
         View hostView = controller.view;
         // When the host view lacks focus and another focused view is a text editor, the queued
         // commands are discarded unapplied.
         if (!hostView.isFocused()) {
            View focused = hostView.getRootView().findFocus();
            if (focused != null && focused.onCheckIsTextEditor()) {
               commands.clear();
               return;
            }
         }

         // folds the queued commands into one restart and one keyboard visibility request
         Object[] items = commands.items;
         // Later commands override earlier ones. Ordinal 0 sets both values TRUE and ordinal 1
         // sets both FALSE. Ordinals 2 and 3 set only showKeyboard and are ignored once startInput
         // is FALSE; other ordinals are ignored. For commands ordinal 0 then ordinal 1, the result
         // is startInput FALSE and showKeyboard FALSE.
         int size = commands.size;
         Boolean showKeyboard = null;
         for (int i = 0; i < size; i++) {
            InputCommand command = (InputCommand)items[i];
            int ordinal = command.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2 && ordinal != 3 || CoroutineUtils.areEqual(startInput, Boolean.FALSE)) {
                     continue;
                  }
                  showKeyboard = command == InputCommand.ShowKeyboard;
                  continue;
               }
               startInput = Boolean.FALSE;
            } else {
               startInput = Boolean.TRUE;
            }
            showKeyboard = startInput;
         }

         // The queue is emptied before any input call, so commands queued during those calls are
         // not removed by this clear.
         commands.clear();
         // A start request restarts input before the keyboard is shown or hidden, while a stop
         // request restarts it afterwards.
         if (CoroutineUtils.areEqual(startInput, Boolean.TRUE)) {
            ((InputMethodManager)((LazyValue)handles.inputMethodManager).getValue()).restartInput((View)handles.view);
         }

         if (showKeyboard != null) {
            // true asks for view focus through the delegate; false hides the keyboard through it.
            if (showKeyboard) {
               ((DataHolder)((DataHolder)handles.controller).delegate).requestViewFocus();
            } else {
               ((DataHolder)((DataHolder)handles.controller).delegate).hideKeyboard();
            }
         }

         // Commands ordinal 1 then ordinal 2 give startInput FALSE and showKeyboard FALSE, so the
         // keyboard is hidden first and input is restarted here.
         if (CoroutineUtils.areEqual(startInput, Boolean.FALSE)) {
            ((InputMethodManager)((LazyValue)handles.inputMethodManager).getValue()).restartInput((View)handles.view);
         }
         return;
      }
      }
   }
}
