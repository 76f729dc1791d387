// Stand-in for the obuf serialization library's map decoder: the count, then each key and value
// (present or null) through their decoders, into a HashMap.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;

public final class MapCodec implements TypeDecoder {
    private final TypeDecoder key;
    private final TypeDecoder value;

    public MapCodec(TypeDecoder key, TypeDecoder value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        int size = in.readInt();
        HashMap<Object, Object> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            Object k = in.readBoolean() ? key.decode(in) : null;
            map.put(k, in.readBoolean() ? value.decode(in) : null);
        }
        return map;
    }
}
