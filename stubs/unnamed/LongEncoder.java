// Stand-in for one of the obuf serialization library's codecs: writes an int.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class LongEncoder implements TypeEncoder {
    private static final LongEncoder INSTANCE = new LongEncoder();

    private LongEncoder() {
    }

    public static LongEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeInt((Integer) value);
    }
}
