/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.service.selection;

public class ServiceContextException extends Exception {
}
