// Stand-in for the maker's "pack" codec: the bytes are UTF-8 JSON made by Gson. An Object[] of
// call arguments becomes a JSON list; reading a list back by element types is readArguments.
package com.selrovel.pack.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class PackCast implements Cast {

    // Text fields (CharSequence) travel as their string.
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(CharSequence.class,
            (JsonDeserializer<CharSequence>) (json, type, context) -> json.getAsString()).create();

    @Override
    public byte[] cast(Object value, boolean compact) {
        return GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T cast(byte[] data, Type type) {
        if (data == null) {
            return null;
        }
        return (T) GSON.fromJson(new String(data, StandardCharsets.UTF_8), type);
    }

    /** The server's side: the arguments of a call, each read as its parameter type. */
    public Object[] readArguments(byte[] data, Type[] types) {
        Object[] out = new Object[types.length];
        if (data == null) {
            return out;
        }
        JsonArray a = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonArray();
        for (int i = 0; i < types.length && i < a.size(); i++) {
            out[i] = GSON.fromJson(a.get(i), types[i]);
        }
        return out;
    }
}
