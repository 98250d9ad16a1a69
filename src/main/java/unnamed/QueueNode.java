package unnamed;

public final class QueueNode {
   /**
    * Uses the constructor that records no thread, so the shared sentinel never holds the thread
    * that loaded the class.
    */
   public static final QueueNode SENTINEL = new QueueNode(0);
   public volatile Thread thread;
   public volatile QueueNode next;

   public QueueNode() {
      // Records the creating thread on the node.
      QueueUpdater.helper.putThread(this, Thread.currentThread());
   }

   // Creates a node without recording the current thread
   public QueueNode(int unused) {
   }
}
