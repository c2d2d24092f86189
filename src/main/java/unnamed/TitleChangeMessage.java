/*
 * Queued title start or destroy notice. Status 0 is forwarded to ItemRemover.onTitleStarted and
 * status 1 to onTitleDestroyed, and both mark the message done. Only the destroy case sets done
 * under TitleChangeProxy's lock and notifies its waiters.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

import framework.title.TitleChangeProxy;

public class TitleChangeMessage
        implements Message {
    private boolean done;
    private final int status;
    private final int titleNumber;

    public TitleChangeMessage(int status, int titleNumber) {
        this.status = status;
        this.titleNumber = titleNumber;
        this.done = false;
    }

    public void dispatch() {
        // Any status other than 0 or 1 does nothing and leaves done false.
        if (this.status == 0) {
            ItemRemover.onTitleStarted(this.titleNumber);
            this.done = true;
        } else if (this.status == 1) {
            ItemRemover.onTitleDestroyed(this.titleNumber);
            synchronized (TitleChangeProxy.getLock()) {
                this.done = true;
                TitleChangeProxy.getLock().notifyAll();
            }
        }
    }

    public String toString() {
        // Any status other than 0 prints as DESTROYED.
        return "TitleChangeMessage[" + (this.status == 0 ? "STARTED" : "DESTROYED") + "," + this.titleNumber + "]";
    }

    public boolean isDone() {
        return this.done;
    }
}
