package unnamed;

import org.jaxen.Navigator;
import org.jaxen.function.NumberFunction;

/** XPath's number() of a value: jaxen's conversion. */
public final class XPathNumbers {
    private XPathNumbers() {
    }

    public static Double toNumber(Object value, Navigator navigator) {
        return NumberFunction.evaluate(value, navigator);
    }
}
