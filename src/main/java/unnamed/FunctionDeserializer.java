/*
 * Lets a JSON parser build values of selected types from their string form, using caller-supplied
 * converter functions. registerDeserializers installs this one object for every type key in the
 * map. deserialze reads the next string token and applies the converter found for the requested
 * type.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.taobao.tixel.api.function.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class FunctionDeserializer implements ObjectDeserializer {

	@SuppressWarnings("rawtypes")
	public Map<Type, Function<String, ?>> converters;

	
	@SuppressWarnings("rawtypes")
	public FunctionDeserializer(Map<Type, Function<String, ?>> converters) {
		this.converters = converters;
	}

	
	public void registerDeserializers(ParserConfig parserConfig) {
		for( Map.Entry<Type, Function<String, ?>> entry : converters.entrySet() ) {
			parserConfig.putDeserializer(entry.getKey(), this);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        String newText = parser.parseString();

		Function<String, ?> converter = converters.get(type);
		
		// A generic target such as List<String> misses the exact lookup, so its raw type List is
		// tried next.
		if(null == converter && (type instanceof ParameterizedType)) {
			Type rawClz = ((ParameterizedType) type).getRawType();
			
			converter = converters.get(rawClz);
		}
		
		return (T)converter.apply(newText);
	}
	
	
}
