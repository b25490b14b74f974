/*
 * Builds DeviceLocation messages: each setter makes the wrapped instance private to this builder,
 * then forwards the value to the message's package-private setter and returns the builder so calls
 * can be chained.
 */
package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceLocationBuilder
		extends
		GeneratedMessageLite.Builder<
				DeviceLocation, DeviceLocationBuilder> implements
		MessageLiteOrBuilder {

	public DeviceLocationBuilder(DeviceLocation defaultInstance) {
		super(defaultInstance);
	}

	/**
	 * A null value throws NullPointerException from the message's setter.
	 */
	public DeviceLocationBuilder setDeviceId(String value) {
		// Copying first leaves the shared default instance, and any message already built,
		// unchanged.
		copyOnWrite();
		((DeviceLocation) instance).setDeviceId(value);
		return this;
	}

	public DeviceLocationBuilder setLat(double value) {
		copyOnWrite();
		((DeviceLocation) instance).setLat(value);
		return this;
	}

	public DeviceLocationBuilder setLng(double value) {
		copyOnWrite();
		((DeviceLocation) instance).setLng(value);
		return this;
	}
}
