// Stand-in for one of the obuf serialization library's codecs: reads a Boolean.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class IntegerCodec implements TypeDecoder {
    private static final IntegerCodec INSTANCE = new IntegerCodec();

    private IntegerCodec() {
    }

    public static IntegerCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return Boolean.valueOf(in.readBoolean());
    }
}
