package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the payment SDK's JSON parser: reads a JSON array, object or plain value into the
 * given type (through Gson).
 */
public final class JsonParser {
    public static Object parse(Object json, Type type) {
        return new Gson().fromJson(json.toString(), type);
    }
}
