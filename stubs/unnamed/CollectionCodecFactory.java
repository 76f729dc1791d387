// Stand-in for one of the obuf serialization library's codecs: reads a Long element of a list.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.DataInputStream;
import java.io.IOException;

public final class CollectionCodecFactory implements TypeDecoder {
    private static final CollectionCodecFactory INSTANCE = new CollectionCodecFactory();

    private CollectionCodecFactory() {
    }

    public static CollectionCodecFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        return in.readLong();
    }
}
