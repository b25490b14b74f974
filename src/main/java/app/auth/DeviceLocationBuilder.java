package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DeviceLocation; new builders come from DeviceLocation.newBuilder, which casts the
 * result of createBuilder to this type.
 */
public final class DeviceLocationBuilder
		extends
		GeneratedMessageLite.Builder<
				DeviceLocation, DeviceLocationBuilder> implements
		MessageLiteOrBuilder {

	public DeviceLocationBuilder(DeviceLocation defaultInstance) {
		super(defaultInstance);
	}

}
