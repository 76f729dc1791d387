/*
 * Registers a string-to-Money function with FunctionDeserializer on fastjson's global parser
 * config. It then checks that a JSON string field is parsed into the field's own type. Money and
 * Price are minimal types for that conversion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.taobao.tixel.api.function.Function;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Fastjson converter: a registered function turns a JSON string into the field's type. */
public class FunctionDeserializerTest {

    public static class Money {
        final long cents;

        Money(long cents) {
            this.cents = cents;
        }
    }

    public static class Price {
        public Money amount;
    }

    @Test
    public void registeredFunctionConvertsTheString() {
        Map<Type, Function<String, ?>> converters = new HashMap<>();
        converters.put(Money.class, new Function<String, Money>() {
            @Override
            public Money apply(String text) {
                // "12.34" times 100 is rounded to 1234 cents; Math.round absorbs any
                // floating-point error such as 1233.999… in the product.
                return new Money(Math.round(Double.parseDouble(text) * 100));
            }
        });
        // The converters go into the global parser config, so they stay in force for later parses
        // in the same JVM.
        new FunctionDeserializer(converters).registerDeserializers(ParserConfig.getGlobalInstance());
        Price price = JSON.parseObject("{\"amount\":\"12.34\"}", Price.class);
        assertEquals(1234, price.amount.cents);
    }
}
