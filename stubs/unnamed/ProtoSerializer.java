// Stand-in for the obuf serialization library's layout writer: a scheme's fields as bytes, each
// its index, name and type name, so that the layout can be kept beside data written with it.
package unnamed;

import com.alibaba.obuf.android.scheme.Scheme;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ProtoSerializer {
    private ProtoSerializer() {
    }

    public static byte[] serialize(Scheme scheme) {
        FieldInfo[] fields = scheme.getFieldInfos();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(fields.length);
            for (FieldInfo field : fields) {
                out.writeInt(field.index);
                out.writeUTF(field.name);
                out.writeUTF(field.type.getTypeName());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
