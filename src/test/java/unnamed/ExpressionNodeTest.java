package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J-U0-28 (expression node): a node prints itself and its children, and evaluates to its text. */
public class ExpressionNodeTest {

    private static ExpressionNode node(String text) {
        ExpressionNode n = new ExpressionNode();
        n.text = text;
        return n;
    }

    @Test
    public void printsTreeAndEvaluatesToText() {
        ExpressionNode root = node("a");
        ExpressionNode b = node("b");
        root.addChild(b);
        root.addChild(node("c"));
        assertEquals("a:b:c:", root.toString());
        assertEquals(root, b.parent);
        assertEquals("a", root.evaluate(null, null));
        ExpressionNode number = node(null);
        number.numberValue = 7;
        assertEquals("7:", number.toString());
    }
}
