package json;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.Map;

import types.TypeChecks;

/**
 * Stand-in for the payment SDK's JSON converter: simple values, collections and maps stay as
 * they are, any other object becomes the map of its fields (through Gson).
 */
public final class JsonConverter {
    public static Object convert(Object object) {
        if (TypeChecks.isSimpleType(object.getClass()) || object instanceof Collection || object instanceof Map) {
            return object;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(object), Map.class);
    }
}
