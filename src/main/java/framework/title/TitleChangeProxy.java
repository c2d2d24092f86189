package framework.title;

import com.lormevio.bluray.msg.MessageQueue;

import java.rmi.RemoteException;

import unnamed.TitleChangeMessage;

/** 
 * 	Title change proxy installed to receive callbacks from our title bound
 * 	application upon title start and stop.
 */
public class TitleChangeProxy 
	implements TitleChangeHandler
{

	/**
	 * 	Creates a proxy title change handler that will forward title start and stop
	 * 	events to the target message queue.
	 * 	<p>
	 * 	@param queue The message queue to which received events are posted.
	 */
	public TitleChangeProxy(MessageQueue queue)
	{

		this.queue=queue;
	}

	/**
	 * 	Callback invoked when the title is started.
	 *  <p>
	 *  @param title The ID of the started title.
	 */
	public void titleStarted(int title) throws RemoteException
	{
		// Message type 0: title started.
		queue.postMessage(new TitleChangeMessage(0, title));
	}
	
	
	/**
	 * 	Callback invoked when the title is stopped or destroyed.
	 *  <p>
	 *  @param title The ID of the destroyed title.
	 */
	public void titleDestroyed(int title) throws RemoteException
	{

		
		// Post the stop message (message type 1: title destroyed).
		TitleChangeMessage message = new TitleChangeMessage(1, title);
		// The message is posted before waiting so the consumer can mark it done while this thread
		// blocks.
		queue.postMessage(message);
		
		// Wait for the stop logic to be done.
		try
		{
			// The lock is static and shared by every proxy. Whoever completes the message must
			// notify on getLock() to end the wait early.
			synchronized (lock)
			{
				// The wait is capped at 5 × 2000 ms = 10 s. isDone is checked only after each wait
				// returns, and a timeout returns with no error. An interrupt ends the wait at
				// once.
				for(int i = 0; (!message.isDone())&&(i < 5); i++)
				{	
					// Wait at most five times for two seconds each.
					lock.wait(2000);
				}
			}
		}
		catch(InterruptedException ie)
		{
			// NOP.
		}
		
	}
	
	/**
	 * 	Utility method to return the lock object upon which titleDestroyed
	 * 	waits for the title change message to complete.
	 * 	<p>
	 * 	@return The lock object used by the title change proxy.
	 */
	public static Object getLock()
	{
		// Returns the shared static lock that titleDestroyed waits on.
		return(TitleChangeProxy.lock);
	}
	
	
	//*********************************************************************************************
	// private attributes
	//*********************************************************************************************
	
	// Used to synchronize sending the stop message with freeing resources.
	private static final Object lock = new Object();
	
	private final MessageQueue queue;
	
}
