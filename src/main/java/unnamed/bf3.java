package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson's JsonDeserializer under its reader-given name: implementations read the wrapped element
 * ({@link cf3}); Gson's own call is handed on to them.
 */
public interface bf3 extends JsonDeserializer<Object> {

    Object deserialize(cf3 json, Type typeOfT, af3 context);

    @Override
    default Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserialize(cf3.of(json), typeOfT, new af3(context));
    }
}
