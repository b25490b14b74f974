// Stands in for Crashlytics' SettingsRequest (the field Bridge reads).
package settingsstore;

public class SettingsRequest {
    public String instanceId;
}
