/*
 * Evaluates XPath expressions through Jaxen against an empty DOM document, with a RoundFunction
 * registered as round, and checks both its rounding and its argument-count check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jaxen.JaxenException;
import org.jaxen.SimpleFunctionContext;
import org.jaxen.dom.DOMXPath;
import org.junit.Test;
import org.w3c.dom.Document;

import javax.xml.parsers.DocumentBuilderFactory;

public class RoundFunctionTest {

    /**
     * An empty document is enough because the expressions use only literals; the null namespace
     * URI registers the function without a prefix.
     */
    private static Object eval(String expression) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        DOMXPath xpath = new DOMXPath(expression);
        SimpleFunctionContext functions = new SimpleFunctionContext();
        functions.registerFunction(null, "round", new RoundFunction());
        xpath.setFunctionContext(functions);
        return xpath.evaluate(doc);
    }

    /** round() in an XPath rounds halves up and keeps NaN; it takes exactly one argument. */
    @Test
    public void roundsInXPath() throws Exception {
        assertEquals(3.0, eval("round(2.5)"));
        // -2.5 gives -2.0 rather than -3.0, so halves go toward positive infinity.
        assertEquals(-2.0, eval("round(-2.5)"));
        // A non-numeric string converts to NaN, which comes back unchanged.
        assertTrue(((Double) eval("round('x')")).isNaN());
        try {
            eval("round(1, 2)");
            throw new AssertionError("two arguments were accepted");
        } catch (JaxenException expected) {
            assertTrue(expected.getMessage().contains("one argument"));
        }
    }
}
