// Stands in for GMS measurement's config: whether a boolean flag is on (for an app id, or globally when null).
package measure;

public class Config {
    public boolean isEnabled(String appId, Flags.Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
