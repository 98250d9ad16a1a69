package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
   public ResumeTarget pendingTarget;
   public Object resultValue;
   public int flags;
   public final ResumeTarget owner;

   public ResumeContinuation2(ResumeTarget owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // The result is stored and the top bit of `flags` set before this continuation is handed to
      // owner.resume.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
