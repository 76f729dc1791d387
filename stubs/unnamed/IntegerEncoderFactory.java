// Stand-in for one of the obuf serialization library's codecs: writes a boolean.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class IntegerEncoderFactory implements TypeEncoder {
    private static final IntegerEncoderFactory INSTANCE = new IntegerEncoderFactory();

    private IntegerEncoderFactory() {
    }

    public static IntegerEncoderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeBoolean((Boolean) value);
    }
}
