package com.lormevio.bluray.msg;

/**
 * A unit of work posted to a {@link MessageQueue} and dispatched on the queue's application thread.
 */
public interface Message {
    void dispatch();
}
