// Stand-in for the obuf serialization library's scheme base that generated schemes extend: an
// instance is written and read through ObjectEncoder and ObjectDecoder, its layout through
// ProtoSerializer. A nested model's scheme is named by a SchemeType: schemeType for a class the
// registry reads from its fields unless a scheme is registered, lazySchemeType with the generated
// scheme's builder; either finds the scheme only when a value is first written or read, so a
// scheme may name its own class.
package com.alibaba.obuf.android.scheme;

import com.alibaba.obuf.android.serialization.TypeDecoder;
import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.util.function.Supplier;

import unnamed.ObjectDecoder;
import unnamed.ObjectEncoder;
import unnamed.ProtoSerializer;

public abstract class AbstractScheme implements Scheme {

    public static SchemeType schemeType(Class<?> type) {
        return new SchemeType(() -> BaseScheme.lookup(type));
    }

    public static SchemeType lazySchemeType(Class<?> type, Scheme.Builder builder) {
        return new SchemeType(() -> BaseScheme.lookupOrRegister(type, builder));
    }

    @Override
    public TypeEncoder getEncoder() {
        return new ObjectEncoder(this);
    }

    @Override
    public TypeDecoder getDecoder(boolean keepRawBytes) {
        return new ObjectDecoder(this, keepRawBytes);
    }

    @Override
    public byte[] toBytes() {
        return ProtoSerializer.serialize(this);
    }

    /** A nested model's scheme, found when its encoder or decoder is first used. */
    public static final class SchemeType {
        private final Supplier<Scheme> finder;
        private Scheme scheme;

        SchemeType(Supplier<Scheme> finder) {
            this.finder = finder;
        }

        private synchronized Scheme scheme() {
            if (scheme == null) {
                scheme = finder.get();
            }
            return scheme;
        }

        public TypeEncoder encoder() {
            return (out, value) -> scheme().getEncoder().encode(out, value);
        }

        public TypeDecoder decoder(boolean keepRawBytes) {
            return in -> scheme().getDecoder(keepRawBytes).decode(in);
        }
    }
}
