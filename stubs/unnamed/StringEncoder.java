// Stand-in for one of the obuf serialization library's codecs: writes a long.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class StringEncoder implements TypeEncoder {
    private static final StringEncoder INSTANCE = new StringEncoder();

    private StringEncoder() {
    }

    public static StringEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeLong((Long) value);
    }
}
