/*
 * Coroutine body that runs one view-model action for a given AppViewModel, chosen by the action
 * byte. invoke makes a fresh copy through create with the caller's continuation and runs that
 * copy's invokeSuspend at once. create carries the view model and the action into the copy.
 * invokeSuspend first rethrows a failed result, then calls loadSlip, requestOtp with login, reset
 * or signup, loadCampaign(false) or loadFreshSlip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AuthActionContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final AppViewModel viewModel;
   public final byte action;

   public AuthActionContinuation(AppViewModel viewModel, Continuation completion, byte action) {
      // The first argument is 2, matching the two-argument invoke.
      super(2, completion);
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      Unit unit = Unit.INSTANCE;
      byte currentAction = action;
      CoroutineScope scope;
      Continuation continuation;
      // Every case does the same thing, so the action only matters once invokeSuspend runs; its
      // return value is dropped and Unit is returned.
      switch (currentAction) {
      case 0:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         break;
      case 1:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         break;
      case 2:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         break;
      case 3:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         break;
      case 4:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
         break;
      default:
         scope = (CoroutineScope)scopeArg;
         continuation = (Continuation)continuationArg;
         ((AuthActionContinuation)this.create(continuation, scope)).invokeSuspend(unit);
      }

      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      Object created;
      // Any action outside 0 to 4 becomes 5 in the copy, which still lands in the default branch
      // of invokeSuspend, so the chosen call stays the same.
      switch (action) {
      case 0:
         created = new AuthActionContinuation(viewModel, completion, (byte) 0);
         break;
      case 1:
         created = new AuthActionContinuation(viewModel, completion, (byte) 1);
         break;
      case 2:
         created = new AuthActionContinuation(viewModel, completion, (byte) 2);
         break;
      case 3:
         created = new AuthActionContinuation(viewModel, completion, (byte) 3);
         break;
      case 4:
         created = new AuthActionContinuation(viewModel, completion, (byte) 4);
         break;
      default:
         created = new AuthActionContinuation(viewModel, completion, (byte) 5);
      }

      return (Continuation)created;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      byte action = this.action;
      AppViewModel appViewModel = viewModel;

      switch (action) {
      case 0:
         // Runs before the call, so a failed result is thrown and the view model is not touched.
         ComposeHelpersKt.unwrapAndThrow(result);
         appViewModel.loadSlip();
         return unit;
      case 1:
         ComposeHelpersKt.unwrapAndThrow(result);
         appViewModel.requestOtp("login");
         return unit;
      case 2:
         ComposeHelpersKt.unwrapAndThrow(result);
         // The reset code is requested only while the screen is Forgot; on any other screen this
         // action does nothing after the result check.
         if (appViewModel.getScreen() == ScreenMode.Forgot) {
            appViewModel.requestOtp("reset");
         }
         return unit;
      case 3:
         ComposeHelpersKt.unwrapAndThrow(result);
         appViewModel.requestOtp("signup");
         return unit;
      case 4:
         ComposeHelpersKt.unwrapAndThrow(result);
         appViewModel.loadCampaign(false);
         return unit;
      // Any action other than 0 to 4 reaches here and loads a fresh slip.
      default:
         ComposeHelpersKt.unwrapAndThrow(result);
         appViewModel.loadFreshSlip();
         return unit;
      }
   }
}
