// Stand-in for one of the obuf serialization library's codecs: writes a Long element of a list.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class MapCodecFactoryHolder implements TypeEncoder {
    private static final MapCodecFactoryHolder INSTANCE = new MapCodecFactoryHolder();

    private MapCodecFactoryHolder() {
    }

    public static MapCodecFactoryHolder getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeLong((Long) value);
    }
}
