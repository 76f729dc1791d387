/*
 * Holds a mutable pair of key and value strings.
 */
package unnamed;

public class StringPair {
    public String key;
    public String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
