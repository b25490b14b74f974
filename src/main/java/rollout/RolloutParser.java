/*
 * Parses a JSON rollout description into a Rollout and, when the class loads, builds a shared
 * class registry that maps both this class and Rollout to the same adapter instance. parse reads
 * five required keys, truncates the parameter value and then constructs the result.
 */
package rollout;

import encoders.RegistryBuilder;
import registries.ClassRegistry;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {

  public static final ClassRegistry registry;

  /**
   * Each getString or getLong call throws JSONException when its key is missing or its value
   * cannot be read as that type, so a partial Rollout is never returned.
   */
  public static Rollout parse(String rolloutConfigs) throws JSONException {
    final JSONObject rolloutConfigsJson = new JSONObject(rolloutConfigs);

    final String rolloutId = rolloutConfigsJson.getString("rolloutId");
    final String parameterKey = rolloutConfigsJson.getString("parameterKey");
    final String parameterValueUnbounded = rolloutConfigsJson.getString("parameterValue");
    final String variantId = rolloutConfigsJson.getString("variantId");
    final long templateVersion = rolloutConfigsJson.getLong("templateVersion");

    // Parameter values are capped at 256 characters
    final String parameterValue =
        parameterValueUnbounded.length() > 256
            ? parameterValueUnbounded.substring(0, 256)
            : parameterValueUnbounded;

    // Example: a 300-character parameterValue reaches the Rollout as its first 256 characters.
    return new Rollout(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
  }

  static {
    RegistryBuilder builder = new RegistryBuilder();
    builder.register(RolloutParser.class, RolloutAdapter.INSTANCE);
    builder.register(Rollout.class, RolloutAdapter.INSTANCE);
    registry = new ClassRegistry(24, builder);
  }
}
