// Replacement of the B4A runtime's JSONParser: JSON arrays become Lists, objects Map.MyMaps and
// JSON null null; the parsing itself is Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Only NextArray is offered; B4A's JSONParser also has NextObject, for text whose top value is an
 * object.
 */
public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public List NextArray() throws JSONException {
        List list = new List();
        list.setObject(toList((JSONArray) tokener.nextValue()));
        return list;
    }

    private static java.util.List<Object> toList(JSONArray array) throws JSONException {
        java.util.List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++)
            list.add(toB4A(array.get(i)));
        return list;
    }

    private static Object toB4A(Object value) throws JSONException {
        if (value instanceof JSONArray)
            return toList((JSONArray) value);
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map.MyMap map = new Map.MyMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toB4A(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
