// Stand-in for the obuf serialization library's scheme registry. A model class's scheme
// is registered the first time it is asked for (lookupOrRegister, with the generated scheme's
// builder); a class with no generated scheme gets one read from its fields (lookup): its
// non-static, non-transient fields in ASCII order of their names, as the generated schemes list
// theirs, each written with the codec of its type (an enum as its constant's name).
package com.alibaba.obuf.android.scheme;

import com.alibaba.obuf.android.serialization.TypeDecoder;
import com.alibaba.obuf.android.serialization.TypeEncoder;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ByteArrayCodec;
import unnamed.DateCodec;
import unnamed.DateEncoder;
import unnamed.DefaultEncoder;
import unnamed.FieldInfo;
import unnamed.IntegerCodec;
import unnamed.IntegerEncoderFactory;
import unnamed.BooleanCodec;
import unnamed.ListCodec;
import unnamed.ListEncoder;
import unnamed.LongCodec;
import unnamed.LongEncoder;
import unnamed.MapCodec;
import unnamed.MapEncoder;
import unnamed.ObjectDecoder;
import unnamed.ObjectEncoder;
import unnamed.PassthroughCodec;
import unnamed.StringCodec;
import unnamed.StringEncoder;

public class BaseScheme extends AbstractScheme {

    private static final Map<Class<?>, Scheme> SCHEMES = new ConcurrentHashMap<>();

    static {
        SCHEMES.put(TimeZone.class, new TimeZoneScheme());
    }

    public static Scheme lookupOrRegister(Class<?> type, Scheme.Builder builder) {
        Scheme scheme = SCHEMES.get(type);
        if (scheme == null) {
            scheme = builder.build();
            Scheme earlier = SCHEMES.putIfAbsent(type, scheme);
            if (earlier != null) {
                scheme = earlier;
            }
        }
        return scheme;
    }

    public static Scheme lookup(Class<?> type) {
        return lookupOrRegister(type, () -> new BaseScheme(type));
    }

    /** The model class, for a scheme read from its fields; null for a generated scheme. */
    private final Class<?> type;
    private Field[] fields;

    /** A generated scheme: it gives its fields itself. */
    protected BaseScheme() {
        this.type = null;
    }

    /** A scheme read from the class's fields. */
    protected BaseScheme(Class<?> type) {
        this.type = type;
    }

    private Field[] fields() {
        if (fields == null) {
            List<Field> found = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        found.add(f);
                    }
                }
            }
            found.sort(Comparator.comparing(Field::getName));
            fields = found.toArray(new Field[0]);
        }
        return fields;
    }

    @Override
    public FieldInfo[] getFieldInfos() {
        Field[] all = fields();
        FieldInfo[] infos = new FieldInfo[all.length];
        for (int i = 0; i < all.length; i++) {
            FieldInfo info = new FieldInfo();
            info.index = i;
            info.name = all[i].getName();
            info.nameBytes = info.name.getBytes(StandardCharsets.US_ASCII);
            info.type = all[i].getGenericType();
            infos[i] = info;
        }
        return infos;
    }

    @Override
    public Object newInstance() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + type.getName(), e);
        }
    }

    @Override
    public Object getFieldValue(Object obj, int index) {
        try {
            return fields()[index].get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setFieldValue(Object obj, int index, Object value) {
        try {
            fields()[index].set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void encodeFields(TypeEncoder encoder) {
        Field[] all = fields();
        TypeEncoder[] encoders = new TypeEncoder[all.length];
        for (int i = 0; i < all.length; i++) {
            encoders[i] = encoderOf(all[i].getGenericType());
        }
        ((ObjectEncoder) encoder).writeFields(encoders, this);
    }

    @Override
    public void decodeFields(TypeDecoder decoder, boolean keepRawBytes) {
        Field[] all = fields();
        TypeDecoder[] decoders = new TypeDecoder[all.length];
        for (int i = 0; i < all.length; i++) {
            decoders[i] = decoderOf(all[i].getGenericType(), keepRawBytes);
        }
        ((ObjectDecoder) decoder).readFields(decoders, this);
    }

    private static TypeEncoder encoderOf(Type t) {
        if (t instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) t).getRawType();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (raw instanceof Class && List.class.isAssignableFrom((Class<?>) raw)) {
                return ListEncoder.of(encoderOf(args[0]));
            }
            if (raw instanceof Class && Map.class.isAssignableFrom((Class<?>) raw)) {
                return MapEncoder.of(encoderOf(args[0]), encoderOf(args[1]));
            }
            t = raw;
        }
        if (t == String.class) {
            return DefaultEncoder.getInstance();
        } else if (t == long.class || t == Long.class) {
            return StringEncoder.getInstance();
        } else if (t == int.class || t == Integer.class) {
            return LongEncoder.getInstance();
        } else if (t == boolean.class) {
            return IntegerEncoderFactory.getInstance();
        } else if (t == Boolean.class) {
            return DateCodec.getInstance();
        } else if (t == Date.class) {
            return DateEncoder.getInstance();
        } else if (t instanceof Class && ((Class<?>) t).isEnum()) {
            return (out, value) -> DefaultEncoder.getInstance().encode(out, ((Enum<?>) value).name());
        } else if (t instanceof Class && !((Class<?>) t).isPrimitive()) {
            return lookup((Class<?>) t).getEncoder();
        }
        throw new IllegalArgumentException("no codec for " + t.getTypeName());
    }

    private static TypeDecoder decoderOf(Type t, boolean keepRawBytes) {
        if (t instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) t).getRawType();
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (raw instanceof Class && List.class.isAssignableFrom((Class<?>) raw)) {
                return new ListCodec(decoderOf(args[0], keepRawBytes));
            }
            if (raw instanceof Class && Map.class.isAssignableFrom((Class<?>) raw)) {
                return new MapCodec(decoderOf(args[0], keepRawBytes), decoderOf(args[1], keepRawBytes));
            }
            t = raw;
        }
        if (t == String.class) {
            return PassthroughCodec.getInstance();
        } else if (t == long.class || t == Long.class) {
            return StringCodec.getInstance();
        } else if (t == int.class || t == Integer.class) {
            return LongCodec.getInstance();
        } else if (t == boolean.class) {
            return BooleanCodec.getInstance();
        } else if (t == Boolean.class) {
            return IntegerCodec.getInstance();
        } else if (t == Date.class) {
            return ByteArrayCodec.getInstance();
        } else if (t instanceof Class && ((Class<?>) t).isEnum()) {
            Class<? extends Enum> enumType = ((Class<?>) t).asSubclass(Enum.class);
            return in -> Enum.valueOf(enumType, (String) PassthroughCodec.getInstance().decode(in));
        } else if (t instanceof Class && !((Class<?>) t).isPrimitive()) {
            return lookup((Class<?>) t).getDecoder(keepRawBytes);
        }
        throw new IllegalArgumentException("no codec for " + t.getTypeName());
    }

    /** A time zone is written as its id and read back as the zone of that id. */
    private static final class TimeZoneScheme extends BaseScheme {
        TimeZoneScheme() {
            super(TimeZone.class);
        }

        @Override
        public FieldInfo[] getFieldInfos() {
            FieldInfo id = new FieldInfo();
            id.name = "ID";
            id.nameBytes = id.name.getBytes(StandardCharsets.US_ASCII);
            id.type = String.class;
            return new FieldInfo[]{id};
        }

        @Override
        public TypeEncoder getEncoder() {
            return (out, value) -> {
                out.writeBoolean(value != null);
                if (value != null) {
                    DefaultEncoder.getInstance().encode(out, ((TimeZone) value).getID());
                }
            };
        }

        @Override
        public TypeDecoder getDecoder(boolean keepRawBytes) {
            return (DataInputStream in) -> in.readBoolean()
                    ? TimeZone.getTimeZone((String) PassthroughCodec.getInstance().decode(in)) : null;
        }
    }
}
