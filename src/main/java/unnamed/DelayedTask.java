/*
 * A task ordered by its nanos time that can be put into a u40 queue and later disposed. scheduleIn
 * and a() both lock the task first and then the queue. The _heap field holds either the owning
 * queue or the nh0.k marker; once a() sets the marker, scheduleIn returns 2 and setHeap refuses.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, q00 {
   public long nanos;

   private volatile Object _heap;

   public int index;

   public DelayedTask(long nanos) {
      this.nanos = nanos;
      this.index = -1;
   }

   @Override
   public final int compareTo(Object other) {
      DelayedTask task = (DelayedTask) other;
      // Comparing the sign of the difference, rather than the raw values, keeps the order correct
      // across long overflow when the two times are close.
      long diff = this.nanos - task.nanos;
      if (diff > 0L) {
         return 1;
      }
      if (diff < 0L) {
         return -1;
      }
      return 0;
   }

   // Returns 0 when queued, 1 when the loop's flag at v40.k is set, 2 when this task was already disposed
   public final int scheduleIn(long now, u40 queue, v40 eventLoop) {
      synchronized (this) {
         if (this._heap != nh0.k) {
            synchronized (queue) {
               DelayedTask[] tasks = queue.a;
               DelayedTask first;
               if (tasks != null) {
                  first = tasks[0];
               } else {
                  first = null;
               }
               int ignored = v40.m;
               // Example: with the first task at 100, now at 150 and queue.c at 120, now drops to
               // 100 and then rises to 120, since queue.c only moves forward; a task at 90 is then
               // raised to 120.
               if (yg.a.getIntVolatile(eventLoop, v40.k) != 1) {
                  if (first == null) {
                     queue.c = now;
                  } else {
                     long firstTime = first.nanos;
                     if (firstTime - now < 0L) {
                        now = firstTime;
                     }
                     long minTime = queue.c;
                     if (now - minTime > 0L) {
                        queue.c = now;
                     } else {
                        now = minTime;
                     }
                  }
                  if (this.nanos - now < 0L) {
                     this.nanos = now;
                  }
                  queue.a(this);
                  return 0;
               }
               return 1;
            }
         }
      }
      return 2;
   }

   @Override
   public final void a() {
      synchronized (this) {
         Object current = this._heap;
         y30 removed = nh0.k;
         if (current != removed) {
            u40 queue;
            if (current instanceof u40) {
               queue = (u40) current;
            } else {
               queue = null;
            }

            if (queue != null) {
               synchronized (queue) {
                  Object heap = this._heap;
                  if ((heap instanceof cq1 ? (cq1) heap : null) != null) {
                     // Removal by index happens only while _heap is a cq1; the task is marked
                     // removed below whether or not it was in a queue.
                     queue.c(this.index);
                  }
               }
            }

            this._heap = removed;
         }
      }
   }

   public final void setHeap(u40 queue) {
      if (this._heap != nh0.k) {
         this._heap = queue;
         return;
      }
      hc.h("Failed requirement.");
   }

   @Override
   public String toString() {
      return "Delayed[nanos=" + this.nanos + "]";
   }
}
