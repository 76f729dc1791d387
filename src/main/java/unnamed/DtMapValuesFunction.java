/*
 * DinamicX expression function named dtMapValues that turns a JSONObject argument into a JSONArray
 * of its values as strings.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.dinamicx.DXRuntimeContext;

import java.util.Collection;
import java.util.Iterator;

public class DtMapValuesFunction extends DxFunctionBase {
    public DtMapValuesFunction() {
    }

    @Override
    public Object evalWithArgs(Object[] args, DXRuntimeContext dxRuntimeContext) {
        // Null or empty args, a first argument that is not a JSONObject, and an empty map all
        // return null rather than an empty array.
        if (args != null && args.length != 0) {
            Object mapObj = args[0];
            if (!(mapObj instanceof JSONObject)) {
                return null;
            } else {
                JSONObject map = (JSONObject)mapObj;
                if (map.size() == 0) {
                    return null;
                } else {
                    Collection<Object> mapValues = map.values();
                    JSONArray array = new JSONArray(map.size());
                    Iterator<Object> iterator = mapValues.iterator();

                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        // Values keep the map's iteration order. Null values stay null and others
                        // are converted with toString(), e.g. {"a":1,"b":true} gives ["1","true"].
                        array.add(item == null ? null : item.toString());
                    }

                    return array;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public String getDxFunctionName() {
        return "dtMapValues";
    }
}
