// Stand-in for the obuf serialization library's object decoder: reads an object written by
// ObjectEncoder into a new instance from its scheme, which hands each field's decoder to
// readFields. Fields are matched by name; one the scheme does not have is skipped. Fields are read
// whole as they come, so the raw bytes the flag asks to keep are never needed.
package unnamed;

import com.alibaba.obuf.android.scheme.Scheme;
import com.alibaba.obuf.android.serialization.TypeDecoder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

public final class ObjectDecoder implements TypeDecoder {
    private final Scheme scheme;
    private final boolean keepRawBytes;
    private DataInputStream in;
    private Object current;

    public ObjectDecoder(Scheme scheme, boolean keepRawBytes) {
        this.scheme = scheme;
        this.keepRawBytes = keepRawBytes;
    }

    @Override
    public Object decode(DataInputStream in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        DataInputStream outerIn = this.in;
        Object outer = this.current;
        this.in = in;
        this.current = scheme.newInstance();
        try {
            scheme.decodeFields(this, keepRawBytes);
            return current;
        } catch (UncheckedIOException e) {
            throw e.getCause();
        } finally {
            this.in = outerIn;
            this.current = outer;
        }
    }

    public void readFields(TypeDecoder[] decoders, Scheme fieldsOf) {
        FieldInfo[] fields = fieldsOf.getFieldInfos();
        try {
            int count = in.readInt();
            for (int n = 0; n < count; n++) {
                byte[] name = new byte[in.readShort()];
                in.readFully(name);
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                for (int i = 0; i < fields.length; i++) {
                    if (Arrays.equals(fields[i].nameBytes, name)) {
                        fieldsOf.setFieldValue(current, i,
                                decoders[i].decode(new DataInputStream(new ByteArrayInputStream(bytes))));
                        break;
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
