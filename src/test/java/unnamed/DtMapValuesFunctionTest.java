package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class DtMapValuesFunctionTest {

    /** "dtMapValues" gives a map's values as texts; an empty map, another type or no argument gives null. */
    @Test
    public void mapValuesBecomeTexts() {
        DtMapValuesFunction f = new DtMapValuesFunction();
        JSONObject map = new JSONObject();
        map.put("count", 3);
        map.put("name", "Ann");

        JSONArray values = (JSONArray) f.evalWithArgs(new Object[]{map}, null);
        assertEquals(2, values.size());
        assertEquals(true, values.contains("3") && values.contains("Ann"));
        assertNull(f.evalWithArgs(new Object[]{new JSONObject()}, null));
        assertNull(f.evalWithArgs(new Object[]{"not a map"}, null));
        assertNull(f.evalWithArgs(new Object[0], null));
    }

    /** A key whose value is null gives a null in the values instead of failing. */
    @Test
    public void nullValueStaysNull() {
        JSONObject map = new JSONObject();
        map.put("name", "Ann");
        map.put("nick", null);
        JSONArray values = (JSONArray) new DtMapValuesFunction().evalWithArgs(new Object[]{map}, null);
        assertEquals(2, values.size());
        assertEquals(true, values.contains("Ann") && values.contains(null));
    }
}
