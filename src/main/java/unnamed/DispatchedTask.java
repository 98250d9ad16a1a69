/*
 * Runnable base for work that resumes a continuation on the thread it was dispatched to. run gets
 * the DispatchedContinuation from getDelegate and installs its thread context. It then reads the
 * state from getStateResult and resumes with cancellation, failure or success, and restores the
 * thread context afterwards. Subclasses supply getDelegate and getStateResult and may override the
 * result extractors and onCancellation. Exceptions escaping the resume go to the coroutine
 * exception handler of the delegate's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends SchedulerTask {
   /**
    * Modes 1 and 2 make run check the Job for cancellation before it delivers a successful result.
    */
   public int resumeMode;

   public DispatchedTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {
   }

   /**
    * Returns a cause only when the state is CompletedExceptionally; any other state, null
    * included, yields null and counts as success.
    */
   public Throwable getExceptionalResult(Object takeState) {
      CompletedExceptionally completed;
      if (takeState instanceof CompletedExceptionally) {
         completed = (CompletedExceptionally)takeState;
      } else {
         completed = null;
      }

      if (completed != null) {
         return completed.cause;
      }
      return null;
   }

   public Object getSuccessfulResult(Object takeState) {
      return takeState;
   }

   /**
    * Wraps the throwable in a CoroutinesInternalError and routes it to the exception handler of
    * the delegate's context.
    */
   public final void handleFatalException(Throwable exception) {
      CoroutinesInternalError error = new CoroutinesInternalError(
              "Fatal exception in coroutines machinery for " + this
                      + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
              exception
      );
      RuntimeHelpers.handleCoroutineException(this.getDelegate().getContext(), error);
   }

   @Override
   public final void run() {
      try {
         // Keeps the catch clause for DispatchException below legal
         if (false) {
            throw (DispatchException)null;
         }
         Continuation delegate = this.getDelegate();
         // The cast requires the delegate to be a DispatchedContinuation; any other type throws
         // ClassCastException, which the outer catch treats as fatal.
         DispatchedContinuation dispatched = (DispatchedContinuation)delegate;
         ResumableContinuation continuation = dispatched.continuation;
         Object countOrElement = dispatched.value;
         CoroutineContext context = continuation.getContext();
         // The previous value is kept so it can be restored. When it equals NO_THREAD_ELEMENTS, no
         // undispatched completion is set up.
         Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
         Symbol noThreadElements = ThreadContextUtils.NO_THREAD_ELEMENTS;
         Job job = null;
         ThreadContextState undispatched;
         if (oldValue != noThreadElements) {
            undispatched = UiKit.undispatchedCompletion(continuation, context, oldValue);
         } else {
            undispatched = null;
         }

         try {
            CoroutineContext resumeContext = continuation.getContext();
            Object state = this.getStateResult();
            Throwable exception = this.getExceptionalResult(state);
            // Cancellation is looked up only for a successful state in mode 1 or 2. An exceptional
            // state resumes with its own cause, even if the job has been cancelled.
            if (exception == null) {
               int mode = this.resumeMode;
               if (mode == 1 || mode == 2) {
                  job = (Job)resumeContext.get(FolioKit.jobKey);
               }
            }

            // An inactive job overrides a successful state: onCancellation runs first, then the
            // continuation resumes with the job's cancellation exception.
            if (job != null && !job.isActive()) {
               CancellationException cause = job.getCancellationException();
               this.onCancellation(cause);
               continuation.resumeWith(Results.failureOf(cause));
            } else if (exception != null) {
               continuation.resumeWith(new Failure(exception));
            } else {
               continuation.resumeWith(this.getSuccessfulResult(state));
            }
         } catch (Throwable e) {
            // The context is restored on failure too, but only when there is no undispatched
            // completion or its clearThreadContext returns true; otherwise it is left for that
            // completion.
            if (undispatched == null || undispatched.clearThreadContext()) {
               ThreadContextUtils.restoreThreadContext(context, oldValue);
            }
            throw e;
         }

         if (undispatched == null || undispatched.clearThreadContext()) {
            ThreadContextUtils.restoreThreadContext(context, oldValue);
            return;
         }
      } catch (DispatchException e) {
         // A DispatchException is unwrapped, and its inner dispatchException is what reaches the
         // handler.
         RuntimeHelpers.handleCoroutineException(this.getDelegate().getContext(), e.dispatchException);
      } catch (Throwable e) {
         // Any other throwable, including one rethrown from the resume, is reported as a fatal
         // internal error.
         this.handleFatalException(e);
      }
   }

   public abstract Continuation getDelegate();

   public abstract Object getStateResult();
}
