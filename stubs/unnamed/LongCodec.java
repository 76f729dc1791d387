// Stand-in for one of the obuf serialization library's codecs: reads an int.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class LongCodec implements TypeDecoder {
    private static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
    }

    public static LongCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return in.readInt();
    }
}
