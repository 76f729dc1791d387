/*
 * Implements an XPath round() for Jaxen. The single argument is converted with NumberFunction, NaN
 * and infinities come back unchanged, and other values round to the nearest integer with halves
 * going up.
 */
package unnamed;

import java.util.List;

import org.jaxen.Context;
import org.jaxen.Function;
import org.jaxen.FunctionCallException;
import org.jaxen.Navigator;
import org.jaxen.function.NumberFunction;

public class RoundFunction implements Function {
    public static Double roundValue(Object obj, Navigator navigator) {
        Double number = NumberFunction.evaluate(obj, navigator);
        if (number.isNaN() || number.isInfinite()) {
            return number;
        }
        double floor = Math.floor(number.doubleValue());
        // Example: 2.5 gives floor 2 and difference 0.5, so 3.0; -2.5 gives floor -3 and
        // difference 0.5, so -2.0.
        return new Double(number.doubleValue() - floor >= 0.5 ? floor + 1 : floor);
    }

    @Override // org.jaxen.Function
    public Object call(Context context, List list) throws FunctionCallException {
        if (list.size() == 1) {
            return roundValue(list.get(0), context.getNavigator());
        }
        throw new FunctionCallException("round() requires one argument.");
    }
}
