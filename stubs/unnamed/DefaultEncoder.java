// Stand-in for one of the obuf serialization library's codecs: writes a String as its UTF-8 bytes after their count.
package unnamed;

import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataOutputStream;
import java.io.IOException;

public final class DefaultEncoder implements TypeEncoder {
    private static final DefaultEncoder INSTANCE = new DefaultEncoder();

    private DefaultEncoder() {
    }

    public static DefaultEncoder getInstance() {
        return INSTANCE;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        byte[] bytes = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
