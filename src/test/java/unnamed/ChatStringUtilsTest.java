package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J-U0-67 (string helpers): concat joins in argument order through the pooled builder. */
public class ChatStringUtilsTest {

    @Test
    public void concatJoinsInOrder() {
        assertEquals("a-b", ChatStringUtils.concat("a", "-", "b"));
        assertEquals("", ChatStringUtils.concat());
        assertEquals("xnull", ChatStringUtils.concat("x", null));
    }
}
