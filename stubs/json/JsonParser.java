package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Stand-in for the payment SDK's JSON parser: reads a JSON array, object or plain value into the
 * given type (through Gson).
 */
public final class JsonParser {
    public static final ArrayList<Object> CONVERTERS = new ArrayList<>();

    public static Object parse(Object json, Type type) {
        return new Gson().fromJson(json.toString(), type);
    }
}
