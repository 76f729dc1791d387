/*
 * Plain mutable holder of two flags, enabled and selected, both false by default.
 */
package unnamed;

public class BoolPair {

	public boolean enabled;

	public boolean selected;
}
