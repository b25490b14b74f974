// Stands in for two shrunk classes under one name: Firebase's GlobalLibraryVersionRegistrar (registered library versions) and the GMS sign-out callback holding its API client.
package version;

import java.util.HashSet;

public final class VersionStore {
    public static volatile VersionStore instance;

    public final HashSet registeredVersions = new HashSet();
    public Object client;

    public VersionStore(int unused) {
    }

    public VersionStore(Object client) {
        this.client = client;
    }
}
