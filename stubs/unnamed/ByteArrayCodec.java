// Stand-in for one of the obuf serialization library's codecs: reads a Date (its milliseconds since the epoch).
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class ByteArrayCodec implements TypeDecoder {
    private static final ByteArrayCodec INSTANCE = new ByteArrayCodec();

    private ByteArrayCodec() {
    }

    public static ByteArrayCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return new java.util.Date(in.readLong());
    }
}
