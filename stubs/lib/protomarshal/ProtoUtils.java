// Stands in for io.grpc.protobuf.lite.ProtoLiteUtils' global extension registry (package-private there).
package protomarshal;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoUtils {
    /** ProtoLiteUtils parses with the empty registry unless the app sets another; this app sets none. */
    public static final ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();

    /** The same registry under the name the AppConfigService stub reads. */
    public static final ExtensionRegistryLite registry = extensionRegistry;

    private ProtoUtils() {
    }
}
