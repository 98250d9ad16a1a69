/*
 * Keeps state through a DefaultRegistry built from the given cache map and forwards canStore,
 * lookup and provide to it unchanged. The constructor wraps the passed-in registry in a
 * RegistryCallback and hands that to the DefaultRegistry as its save check. Before asMap returns
 * the delegate's map, it walks the keys in the SlotSet and removes the saved state of each key
 * that the StateHolder no longer has a registry for. Draw draws content through the same
 * StateHolder and keys a disposable effect on this object and the key.
 */
package unnamed;

import java.util.Map;

public final class CachedStore implements StateRegistry, IconProvider {
   /**
    * The DefaultRegistry built in the constructor, not the registry passed in under the same name.
    */
   public final DefaultRegistry delegate;
   public final StateHolder cleaner;
   public final SlotSet store;

   public CachedStore(StateRegistry delegate, Map fullCache, StateHolder activeCleaner) {
      RegistryCallback canSave = new RegistryCallback(delegate, (byte)22);
      ModeBoundFactory localRegistry = RegistryLocals.LOCAL_REGISTRY;
      DefaultRegistry registry = new DefaultRegistry(fullCache, canSave);
      this.delegate = registry;
      this.cleaner = activeCleaner;
      int sentinel = SlotSetDefaults.SENTINEL;
      this.store = new SlotSet();
   }

   @Override
   public final boolean canStore(Object value) {
      return this.delegate.canStore(value);
   }

   @Override
   public final Map asMap() {
      SlotSet store = this.store;
      Object[] elements = store.elements;
      long[] metadata = store.metadata;
      // Each long in metadata packs eight one-byte slot controls, so group g covers elements g*8
      // to g*8+7; with fewer than two longs nothing is scanned.
      int last = metadata.length - 2;
      if (last >= 0) {
         int group = 0;
         // Drop the saved state of every tracked key that no longer has a registry
         while (true) {
            long slots = metadata[group];
            // Skips a group only when every one of its eight control bytes has its high bit set
            // and its lowest bit clear, so no slot in it is read.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // The shift yields 1 only when group equals last, so the last group scans 7 slots
               // and every earlier group scans all 8.
               int count = 8 - (~(group - last) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // A control byte below 128 marks a slot holding a key; other slots are passed
                  // over.
                  if ((0xffL & slots) < 128L) {
                     // Element index is group*8 + slot, for example group 2, slot 3 gives index
                     // 19.
                     Object key = elements[(group << 3) + slot];
                     StateHolder holder = this.cleaner;
                     // Saved state is removed only when no registry is present for the key, so
                     // live entries keep their state.
                     if (holder.registries.get(key) == null) {
                        holder.savedStates.remove(key);
                     }
                  }
                  // Moves the next slot's control byte into the low eight bits.
                  slots >>= 8;
               }
               // Only the last group has a count below 8, so this ends the scan after it.
               if (count != 8) {
                  break;
               }
            }
            if (group == last) {
               break;
            }
            group++;
         }
      }

      return this.delegate.asMap();
   }

   @Override
   public final Object lookup(String key) {
      return this.delegate.lookup(key);
   }

   @Override
   public final void Draw(Object key, ComposableContent content, Composer composer, int changed) {
      composer.startReplaceGroup(-697180401);
      // Only bits 1 to 6 of the changed flags are passed on to the StateHolder.
      this.cleaner.Draw(key, content, composer, changed & 0x7e);
      // A new RegistryDisposer is remembered when this object or the key instance changes, or on
      // first composition when nothing is remembered yet.
      boolean invalid = composer.changedInstance(this) | composer.changedInstance(key);
      Object disposer = composer.rememberedValue();
      if (invalid || disposer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         disposer = new RegistryDisposer(this, key, (byte)20);
         composer.updateRememberedValue(disposer);
      }

      CampaignProfileParser.disposableEffect(key, (SuspendFunction1)disposer, composer);
      composer.end(false);
   }

   @Override
   public final ProviderEntry provide(String key, ActionScope scope) {
      return this.delegate.provide(key, scope);
   }
}
