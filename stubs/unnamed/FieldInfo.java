// Stand-in for the obuf serialization library's field description in a scheme: the field's
// position, name (and its bytes, as written) and declared type.
package unnamed;

import java.lang.reflect.Type;

public class FieldInfo {
    public int index;
    public String name;
    public byte[] nameBytes;
    public Type type;
}
