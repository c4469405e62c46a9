package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Stand-in for the payment SDK's JSON array, over Android's org.json.
 */
public class a_2 {
    private final JSONArray array;

    public a_2(String text) {
        try {
            array = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public a_2(List<?> list) {
        array = new JSONArray(list);
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
