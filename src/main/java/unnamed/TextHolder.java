/*
 * Text holder whose getter always returns null and whose setters ignore their arguments.
 */
package unnamed;

public class TextHolder {
	public String getValue() {
		return null;
	}
	
	public void setValue(String value) {
	}
	
	public void setLabel(String label) {
	}
}
