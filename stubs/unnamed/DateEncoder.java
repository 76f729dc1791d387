// Stand-in for one of the obuf serialization library's codecs: writes a Date as its milliseconds since the epoch.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class DateEncoder implements TypeEncoder {
    private static final DateEncoder INSTANCE = new DateEncoder();

    private DateEncoder() {
    }

    public static DateEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeLong(((java.util.Date) value).getTime());
    }
}
