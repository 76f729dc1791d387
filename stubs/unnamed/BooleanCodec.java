// Stand-in for one of the obuf serialization library's codecs: reads a boolean.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class BooleanCodec implements TypeDecoder {
    private static final BooleanCodec INSTANCE = new BooleanCodec();

    private BooleanCodec() {
    }

    public static BooleanCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return in.readBoolean();
    }
}
