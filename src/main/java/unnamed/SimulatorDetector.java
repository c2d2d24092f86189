package unnamed;

public class SimulatorDetector {
	/**
	 * Read once at class load, so later changes to the property are not seen.
	 */
	private static final boolean simulator = detectSimulator();
	
	/** 
	 *  @return true when the simulator system property is set to "YES"
	 */
	private static boolean detectSimulator(){
		String value = null;
		// Only the exact value "YES" counts. A missing property, any other value or any Throwable
		// (such as a SecurityException) yields false.
		try {
			value = System.getProperty("lormevio.running.simulator");
			if((value!=null)&&(value.equals("YES"))){
				return true;
			} else {
				return false;
			}
		} catch (Throwable throwable) {
		}
		return false;
	}
	
	public static boolean isSimulator() {
		return simulator;
	}
	
	

}
