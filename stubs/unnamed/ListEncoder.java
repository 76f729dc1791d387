// Stand-in for the obuf serialization library's list encoder: the count, then each element
// (present or null) through the element's encoder.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public final class ListEncoder implements TypeEncoder {
    private final TypeEncoder element;

    private ListEncoder(TypeEncoder element) {
        this.element = element;
    }

    public static ListEncoder of(TypeEncoder element) {
        return new ListEncoder(element);
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        List<?> list = (List<?>) value;
        out.writeInt(list.size());
        for (Object item : list) {
            out.writeBoolean(item != null);
            if (item != null) {
                element.encode(out, item);
            }
        }
    }
}
