/*
 * Abstract subtype of ButtonGroupLayout that adds no members of its own.
 */
package unnamed;

public abstract class BaseScreen2 extends ButtonGroupLayout {
}
