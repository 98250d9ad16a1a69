/*
 * Keeps requests in an ItemList over an array of 16, and cancels or resumes all of them in one
 * call.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final ItemList queue;

    public RequestQueue(byte b) {
        switch (b) {
            case 1:
                this.queue = new ItemList(new PendingRequest[16]);
                return;
            default:
                this.queue = new ItemList(new QueuedRequest[16]);
                return;
        }
    }

    /**
     * Requests are copied out before cancelling, so cancelling can change the queue while nothing
     * iterates it; afterwards the queue must be empty, or StateChecks.fail is called.
     */
    public void cancelAll(CancellationException cancellationException) {
        ItemList itemList = this.queue;
        int size = itemList.size;
        Request[] requestArr = new Request[size];
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            requestArr[i2] = ((QueuedRequest) itemList.content[i2]).request;
            i2++;
        }
        while (i < size) {
            requestArr[i].cancel(cancellationException);
            i++;
        }
        if (!(itemList.size == 0)) {
            StateChecks.fail("uncancelled requests present");
        }
    }

    public void resumeAll() {
        ItemList itemList = this.queue;
        // For an empty queue, until(0, 0) gives last below first, so nothing is resumed before the
        // clear.
        IntRange until = _Ranges.until(0, itemList.size);
        int i = until.first;
        int i2 = until.last;
        if (i <= i2) {
            while (true) {
                ((QueuedRequest) itemList.content[i]).request.resume(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The clear comes after every resume, so all resumed requests leave the queue in one step.
        itemList.clear();
    }
}
