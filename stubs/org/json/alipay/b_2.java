package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the payment SDK's JSON object, over Android's org.json.
 */
public class b_2 {
    private final JSONObject object;

    public b_2(String text) {
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public b_2(Map<?, ?> map) {
        object = new JSONObject(map);
    }

    /**
     * The text as a JSON string, quoted and escaped.
     */
    public static String d(String text) {
        return JSONObject.quote(text);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
