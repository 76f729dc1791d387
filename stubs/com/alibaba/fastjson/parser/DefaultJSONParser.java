// Stand-in for fastjson's DefaultJSONParser (the maker's JSON library), as a registered
// ObjectDeserializer sees it: the value at hand, read as text.
package com.alibaba.fastjson.parser;

public class DefaultJSONParser {

    private final String text;

    public DefaultJSONParser(String text) {
        this.text = text;
    }

    /** The current value: a JSON string's content, or any other value's JSON text. */
    public String parseString() {
        return text;
    }
}
