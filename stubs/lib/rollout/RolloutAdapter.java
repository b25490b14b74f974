// Stands in for Crashlytics' generated RolloutAssignment encoder: writes a rollout's five fields.
package rollout;

import encoders.RegistryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RolloutAdapter implements RegistryBuilder.Encoder {
    public static final RolloutAdapter INSTANCE = new RolloutAdapter();

    private RolloutAdapter() {
    }

    @Override
    public void encode(Object value, JSONObject out) throws JSONException {
        Rollout rollout = (Rollout) value;
        out.put("rolloutId", rollout.rolloutId);
        out.put("parameterKey", rollout.parameterKey);
        out.put("parameterValue", rollout.parameterValue);
        out.put("variantId", rollout.variantId);
        out.put("templateVersion", rollout.templateVersion);
    }
}
