// Stands in for firebase-encoders' JsonDataEncoderBuilder: the encoders registered per class.
package encoders;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegistryBuilder {
    /** ObjectEncoder: writes one object's fields. */
    public interface Encoder {
        void encode(Object value, JSONObject out) throws JSONException;
    }

    public final HashMap<Class<?>, Encoder> encoders = new HashMap<>();

    public RegistryBuilder register(Class<?> type, Encoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
