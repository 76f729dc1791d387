// Stand-in for fastjson's ObjectDeserializer (the maker's JSON library): a reader for one type,
// registered in ParserConfig and consulted when JSON parses into that type.
package com.alibaba.fastjson.parser.deserializer;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface ObjectDeserializer {
    <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName);
}
