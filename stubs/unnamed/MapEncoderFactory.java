// Stand-in for one of the obuf serialization library's codecs: writes a Long element of a list.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class MapEncoderFactory implements TypeEncoder {
    private static final MapEncoderFactory INSTANCE = new MapEncoderFactory();

    private MapEncoderFactory() {
    }

    public static MapEncoderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeLong((Long) value);
    }
}
