/*
 * Runs player.runApplication on a thread with the given name, logging at level 1 before it and,
 * through finally, after it returns or throws.
 */
package unnamed;

class StartupThread extends Thread {

    private final MessageQueueXlet player;

    StartupThread(MessageQueueXlet player, String threadName) {

        super(threadName);
        this.player = player;
    }

    @Override
    public void run() {
        try {
            Logger.logMessage(1, "start run");
            player.runApplication();
        } finally {
            Logger.logMessage(1, "end run");
        }
    }
}
