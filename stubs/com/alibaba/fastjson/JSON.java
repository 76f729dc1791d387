// Stand-in for fastjson's JSON (the maker's JSON library). Parsing and writing are handed to Gson:
// text parses into JSONObject (a Map), JSONArray (a List), String, Boolean, Integer/Long/
// BigInteger or BigDecimal, as fastjson gives them; beans are read and written through Gson,
// which honours @JSONField names and the deserializers registered in ParserConfig.
package com.alibaba.fastjson;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class JSON {

    /**
     * Gson reads and writes a bean's fields directly, private ones included, and calls no getters
     * or setters; fastjson instead goes through public getters, setters and public fields, so a
     * field with no getter is written here but not by fastjson.
     */
    static final Gson GSON = build(false);
    static final Gson PRETTY = build(true);

    private static Gson build(boolean pretty) {
        GsonBuilder b = new GsonBuilder()
                .disableHtmlEscaping()
                .setFieldNamingStrategy(f -> {
                    // Only a @JSONField placed on the field itself is seen here, while fastjson
                    // also takes the annotation from a getter or setter.
                    JSONField a = f.getAnnotation(JSONField.class);
                    return a != null && !a.name().isEmpty() ? a.name() : f.getName();
                })
                .addSerializationExclusionStrategy(exclusion(true))
                .addDeserializationExclusionStrategy(exclusion(false))
                .registerTypeAdapterFactory(new RegisteredDeserializers())
                .registerTypeAdapterFactory(new TreeAdapters());
        if (pretty) {
            b.setPrettyPrinting();
        }
        return b.create();
    }

    private static ExclusionStrategy exclusion(final boolean writing) {
        return new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                JSONField a = f.getAnnotation(JSONField.class);
                return a != null && !(writing ? a.serialize() : a.deserialize());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        };
    }

    // ---- statics ----

    public static Object parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return fromTree(readTree(text));
    }

    public static JSONObject parseObject(String text) {
        Object o = parse(text);
        if (o == null || o instanceof JSONObject) {
            return (JSONObject) o;
        }
        throw new JSONException("not a JSON object: " + text);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        if (clazz == JSONObject.class || clazz == Map.class) {
            return (T) parseObject(text);
        }
        return (T) parseObject(text, (Type) clazz);
    }

    public static <T> T parseObject(String text, TypeReference<T> type) {
        return parseObject(text, type.getType());
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Type type) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return (T) GSON.fromJson(readTree(text), type);
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    public static JSONArray parseArray(String text) {
        Object o = parse(text);
        if (o == null || o instanceof JSONArray) {
            return (JSONArray) o;
        }
        throw new JSONException("not a JSON array: " + text);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return parseObject(text, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJSONString(Object object) {
        return toJSONString(object, false);
    }

    public static String toJSONString(Object object, boolean prettyFormat) {
        if (object == null) {
            return "null";
        }
        return (prettyFormat ? PRETTY : GSON).toJson(object);
    }

    /** A bean or collection as JSONObject / JSONArray; plain values stay as they are. */
    public static Object toJSON(Object javaObject) {
        if (javaObject == null || javaObject instanceof JSON) {
            return javaObject;
        }
        return fromTree(GSON.toJsonTree(javaObject));
    }

    // ---- instance ----

    public String toJSONString() {
        return GSON.toJson(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    // ---- tree conversion ----

    static JsonElement readTree(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setStrictness(Strictness.LENIENT);
            JsonElement e = JsonParser.parseReader(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JSONException("trailing text in " + text);
            }
            return e;
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException("bad JSON: " + text, e);
        }
    }

    static Object fromTree(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.put(en.getKey(), fromTree(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JSONArray a = new JSONArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(fromTree(x));
            }
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        String n = p.getAsNumber().toString();
        if (n.contains(".") || n.contains("e") || n.contains("E")) {
            return new BigDecimal(n);
        }
        BigInteger big = new BigInteger(n);
        if (big.bitLength() < 32) {
            return big.intValue();
        }
        if (big.bitLength() < 64) {
            return big.longValue();
        }
        return big;
    }

    static JsonElement toTree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        return GSON.toJsonTree(value);
    }

    // ---- value casts (fastjson's TypeUtils) ----

    static String castToString(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof String) {
            return (String) v;
        }
        // A Map, Collection or array comes out as JSON text here, whereas fastjson's cast calls
        // toString on anything that is not null, so for example a plain HashMap gives "{a=1}"
        // there but {"a":1} here.
        if (v instanceof JSON || v instanceof Map || v instanceof Collection || v.getClass().isArray()) {
            return toJSONString(v);
        }
        return v.toString();
    }

    static Number castToNumber(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        String s = v.toString().trim();
        if (s.isEmpty() || "null".equalsIgnoreCase(s)) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new JSONException("can not cast to number, value : " + s);
        }
    }

    static Boolean castToBoolean(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() == 1;
        }
        String s = v.toString().trim();
        if (s.isEmpty() || "null".equalsIgnoreCase(s)) {
            return null;
        }
        if ("true".equalsIgnoreCase(s) || "1".equals(s) || "Y".equalsIgnoreCase(s)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(s) || "0".equals(s) || "N".equalsIgnoreCase(s)) {
            return Boolean.FALSE;
        }
        throw new JSONException("can not cast to boolean, value : " + s);
    }

    static JSONObject castToJSONObject(Object v) {
        if (v == null || v instanceof JSONObject) {
            return (JSONObject) v;
        }
        if (v instanceof String) {
            return parseObject((String) v);
        }
        Object j = toJSON(v);
        if (j instanceof JSONObject) {
            return (JSONObject) j;
        }
        throw new JSONException("can not cast to JSONObject: " + v);
    }

    static JSONArray castToJSONArray(Object v) {
        if (v == null || v instanceof JSONArray) {
            return (JSONArray) v;
        }
        if (v instanceof String) {
            return parseArray((String) v);
        }
        if (v.getClass().isArray()) {
            JSONArray a = new JSONArray();
            for (int i = 0; i < Array.getLength(v); i++) {
                a.add(Array.get(v, i));
            }
            return a;
        }
        if (v instanceof Collection) {
            return new JSONArray(new ArrayList<Object>((Collection<?>) v));
        }
        throw new JSONException("can not cast to JSONArray: " + v);
    }

    static <T> T castTo(Object v, Type type) {
        if (v == null) {
            return null;
        }
        if (type instanceof Class && ((Class<?>) type).isInstance(v)) {
            @SuppressWarnings("unchecked") T t = (T) v;
            return t;
        }
        if (v instanceof String && type != String.class) {
            String s = (String) v;
            String t = s.trim();
            if (!(t.startsWith("{") || t.startsWith("["))) {
                return GSON.fromJson(new JsonPrimitive(s), type);
            }
            return GSON.fromJson(readTree(s), type);
        }
        return GSON.fromJson(toTree(v), type);
    }

    // ---- Gson adapters ----

    /** Writes JSONObject/JSONArray as their content and reads them back as trees. */
    private static final class TreeAdapters implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            if (raw != JSONObject.class && raw != JSONArray.class && raw != JSON.class) {
                return null;
            }
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else if (value instanceof JSONObject) {
                        JsonObject o = new JsonObject();
                        for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                            if (e.getValue() != null) {
                                o.add(e.getKey(), gson.toJsonTree(e.getValue()));
                            }
                        }
                        tree.write(out, o);
                    } else {
                        JsonArray a = new JsonArray();
                        for (Object x : (JSONArray) value) {
                            a.add(x == null ? JsonNull.INSTANCE : gson.toJsonTree(x));
                        }
                        tree.write(out, a);
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    Object o = fromTree(tree.read(in));
                    if (o != null && !raw.isInstance(o)) {
                        throw new JSONException("expected " + raw.getSimpleName() + " but got " + o);
                    }
                    return (T) o;
                }
            };
        }
    }

    /** Hands a value to the ObjectDeserializer registered in ParserConfig for its type. */
    private static final class RegisteredDeserializers implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
            final ParserConfig config = ParserConfig.getGlobalInstance();
            final TypeAdapter<T> next = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    next.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    ObjectDeserializer d = config.isEmpty() ? null : config.getDeserializer(type.getType());
                    if (d == null && !config.isEmpty()) {
                        d = config.getDeserializer(type.getRawType());
                    }
                    if (d == null) {
                        return next.read(in);
                    }
                    JsonElement e = tree.read(in);
                    String text = e.isJsonNull() ? null
                            : e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    return d.deserialze(new DefaultJSONParser(text), type.getType(), null);
                }
            };
        }
    }
}
