/*
 * Abstract screen that adds nothing to ButtonGroupLayout beyond a no-argument constructor.
 */
package unnamed;

public abstract class BaseScreen extends ButtonGroupLayout {

    public BaseScreen() {
    }
}
