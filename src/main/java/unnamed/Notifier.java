/*
 * Callback with one event carrying text and one carrying nothing.
 */
package unnamed;

public interface Notifier {
   void onTextEvent(String text);

   void onEvent();
}
