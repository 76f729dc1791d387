// Stand-in for one of the obuf serialization library's codecs: reads a String (its UTF-8 bytes after their count).
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class PassthroughCodec implements TypeDecoder {
    private static final PassthroughCodec INSTANCE = new PassthroughCodec();

    private PassthroughCodec() {
    }

    public static PassthroughCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
