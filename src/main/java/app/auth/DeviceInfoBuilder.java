package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DeviceInfo; DeviceInfo.newBuilder casts createBuilder's result to this type.
 */
public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from the default DeviceInfo; the builder copies it before the first write.
     */
    public DeviceInfoBuilder(DeviceInfo defaultInstance) {
        super(defaultInstance);
    }
}
