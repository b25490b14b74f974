// Stands in for Crashlytics' SettingsRequest: the app and device values a settings fetch sends.
package app.reports;

public class SettingsRequest {
    public final Object googleAppId;
    public final Object deviceModel;
    public final Object osBuildVersion;
    public final Object osDisplayVersion;
    public final Object installIdProvider;
    public final Object instanceId;
    public final Object displayVersion;
    public final Object buildVersion;
    public final int source;

    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            Object installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdProvider = installIdProvider;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
