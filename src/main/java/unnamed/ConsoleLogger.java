package unnamed;

/**
 * Writes messages to the standard output.
 */
public class ConsoleLogger implements Notifier {

	public void onTextEvent(String event) {
		System.out.println(event);
	}
	
	/**
	 * Writes nothing itself; it only flushes standard output.
	 */
	public void onEvent() {
	    System.out.flush();
	}
}
