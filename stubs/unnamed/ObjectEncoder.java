// Stand-in for the obuf serialization library's object encoder: writes an object (or that there
// is none) through its scheme, which hands each field's encoder to writeFields. Each field that
// holds a value is written under its name, its bytes counted, so that a reader whose scheme lacks
// the field can skip it; a field holding null is left out.
package unnamed;

import com.alibaba.obuf.android.scheme.Scheme;
import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ObjectEncoder implements TypeEncoder {
    private final Scheme scheme;
    private DataOutputStream out;
    private Object current;

    public ObjectEncoder(Scheme scheme) {
        this.scheme = scheme;
    }

    @Override
    public void encode(DataOutputStream out, Object value) throws IOException {
        out.writeBoolean(value != null);
        if (value == null) {
            return;
        }
        DataOutputStream outerOut = this.out;
        Object outer = this.current;
        this.out = out;
        this.current = value;
        try {
            scheme.encodeFields(this);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        } finally {
            this.out = outerOut;
            this.current = outer;
        }
    }

    public void writeFields(TypeEncoder[] encoders, Scheme fieldsOf) {
        FieldInfo[] fields = fieldsOf.getFieldInfos();
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream bodyOut = new DataOutputStream(body);
            int written = 0;
            for (int i = 0; i < fields.length; i++) {
                Object value = fieldsOf.getFieldValue(current, i);
                if (value == null) {
                    continue;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                encoders[i].encode(new DataOutputStream(bytes), value);
                bodyOut.writeShort(fields[i].nameBytes.length);
                bodyOut.write(fields[i].nameBytes);
                bodyOut.writeInt(bytes.size());
                bytes.writeTo(bodyOut);
                written++;
            }
            out.writeInt(written);
            body.writeTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
