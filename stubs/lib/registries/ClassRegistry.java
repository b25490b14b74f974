// Stands in for the DataEncoder that firebase-encoders' JsonDataEncoderBuilder builds: encodes objects to JSON with the registered encoders.
package registries;

import java.util.HashMap;

import encoders.RegistryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassRegistry {
    public final int kind;
    private final HashMap<Class<?>, RegistryBuilder.Encoder> encoders;

    public ClassRegistry(int kind, RegistryBuilder builder) {
        this.kind = kind;
        this.encoders = new HashMap<>(builder.encoders);
    }

    public String encode(Object value) {
        RegistryBuilder.Encoder encoder = encoders.get(value.getClass());
        if (encoder == null) {
            throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        JSONObject out = new JSONObject();
        try {
            encoder.encode(value, out);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toString();
    }
}
