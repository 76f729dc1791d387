// Stand-in for fastjson's ParserConfig (the maker's JSON library): the table of deserializers by
// type. JSON's Gson instance asks the global table before its own adapters.
package com.alibaba.fastjson.parser;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParserConfig {

    private static final ParserConfig GLOBAL = new ParserConfig();

    private final Map<Type, ObjectDeserializer> deserializers = new ConcurrentHashMap<>();

    public static ParserConfig getGlobalInstance() {
        return GLOBAL;
    }

    public void putDeserializer(Type type, ObjectDeserializer deserializer) {
        deserializers.put(type, deserializer);
    }

    public ObjectDeserializer getDeserializer(Type type) {
        return deserializers.get(type);
    }

    public boolean isEmpty() {
        return deserializers.isEmpty();
    }
}
