package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * `type` picks what is done with `target`. `target` must already have the type each case casts it
 * to.
 */
public final class ClearCacheAction implements l90 {
   public final byte type;
   public final Object target;

   public ClearCacheAction(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      Object result;
      switch(type) {
         case 0:
            ((Function0)target).invoke();
            result = unit;
            return result;
         case 1:
            ElectoralApiClient client = (ElectoralApiClient)target;
            DataHolder exportCache = client.exportCache;
            exportCache.getClass();

            // Each cache is cleared inside its own try. An error while listing or deleting export
            // files ends that loop, but the slip files are still attempted. Errors are not
            // reported.
            try {
               Iterator exportFiles = exportCache.listVoterFiles().iterator();
               while(exportFiles.hasNext()) {
                  ((File)exportFiles.next()).delete();
               }
            } catch (Throwable ignored) {
            }

            SessionStore slipCache = client.slipCache;
            slipCache.getClass();

            try {
               Iterator slipFiles = slipCache.listSlipFiles().iterator();
               while(slipFiles.hasNext()) {
                  ((File)slipFiles.next()).delete();
               }
            } catch (Throwable ignored) {
            }

            return unit;
         case 5:
            // The state starts from the value of the round picked from the list.
            SurveyRound round = (SurveyRound)CollectionsKt.first((List)target);
            result = ComposeHelpersKt.createState(round.value);
            return result;
         default:
            Function1 callback = (Function1)target;
            callback.invoke("");
            result = unit;
            return result;
      }
   }
}
