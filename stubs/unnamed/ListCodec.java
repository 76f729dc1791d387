// Stand-in for the obuf serialization library's list decoder: the count, then each element
// (present or null) through the element's decoder.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ListCodec implements TypeDecoder {
    private final TypeDecoder element;

    public ListCodec(TypeDecoder element) {
        this.element = element;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        int size = in.readInt();
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(in.readBoolean() ? element.decode(in) : null);
        }
        return list;
    }
}
