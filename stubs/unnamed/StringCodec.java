// Stand-in for one of the obuf serialization library's codecs: reads a long.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class StringCodec implements TypeDecoder {
    private static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }

    public static StringCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return in.readLong();
    }
}
