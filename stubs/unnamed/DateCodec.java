// Stand-in for one of the obuf serialization library's codecs: writes a Boolean.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class DateCodec implements TypeEncoder {
    private static final DateCodec INSTANCE = new DateCodec();

    private DateCodec() {
    }

    public static DateCodec getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeBoolean((Boolean) value);
    }
}
