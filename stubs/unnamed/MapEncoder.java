// Stand-in for the obuf serialization library's map encoder: the count, then each key and value
// (present or null) through their encoders.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MapEncoder implements TypeEncoder {
    private final TypeEncoder key;
    private final TypeEncoder value;

    private MapEncoder(TypeEncoder key, TypeEncoder value) {
        this.key = key;
        this.value = value;
    }

    public static MapEncoder of(TypeEncoder key, TypeEncoder value) {
        return new MapEncoder(key, value);
    }

    @Override
    public void encode(DataOutputStream out, Object map) throws IOException {
        out.writeInt(((Map<?, ?>) map).size());
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
            write(out, key, entry.getKey());
            write(out, value, entry.getValue());
        }
    }

    private static void write(DataOutputStream out, TypeEncoder encoder, Object item) throws IOException {
        out.writeBoolean(item != null);
        if (item != null) {
            encoder.encode(out, item);
        }
    }
}
