// Stands in for Crashlytics' InstallIdProvider: the installation ids a settings request carries.
package app.install;

public interface InstallIdProvider {
    /** InstallIds: the Crashlytics installation id and the Firebase installation id. */
    final class InstallIds {
        public final String installId;
        public final String firebaseInstallationId;

        public InstallIds(String installId, String firebaseInstallationId) {
            this.installId = installId;
            this.firebaseInstallationId = firebaseInstallationId;
        }
    }

    InstallIds getInstallIds();
}
