/*
 * Abstract base with one public boxed checkType, which stays null until set.
 */
package unnamed;

public abstract class CheckTypeBase {
    public Integer checkType;

    public CheckTypeBase() {
    }

}
