package com.lormevio.bluray.msg;

/**
 * A queue that other threads post messages to; the owner dispatches them on its own thread.
 */
public interface MessageQueue {
    void postMessage(Message message);
}
