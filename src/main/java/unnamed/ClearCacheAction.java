package unnamed;

import android.view.ViewParent;

import com.digitalprachar.app.MainActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * `type` picks what is done with `target`. `target` must already have the type each case casts it
 * to.
 */
public final class ClearCacheAction implements Function0 {
   public final byte type;
   public final Object target;

   public ClearCacheAction(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object run() {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      Object result;
      switch(type) {
         case 0:
            ((Function0)target).run();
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

            StateHolder slipCache = client.slipCache;
            slipCache.getClass();

            try {
               Iterator slipFiles = slipCache.listSlipFiles().iterator();
               while(slipFiles.hasNext()) {
                  ((File)slipFiles.next()).delete();
               }
            } catch (Throwable ignored) {
            }

            return unit;
         case 2:
            result = CoroutineUtils.fromActivity((MainActivity)target);
            return result;
         case 3:
            Host host = (HostImpl)target;
            host.registry().register(new HostCallback(host, (byte)0));
            result = unit;
            return result;
         case 4:
            result = (ViewParent)target;
            return result;
         case 5:
            // The state starts from the value of the round picked from the list.
            SurveyRound round = (SurveyRound)ListOps.pick((List)target);
            result = ComposeHelpersKt.createState(round.value);
            return result;
         default:
            SuspendFunction1 callback = (SuspendFunction1)target;
            callback.handle("");
            result = unit;
            return result;
      }
   }
}
