package app.auth;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceLocation extends GeneratedMessageLite<DeviceLocation, DeviceLocationBuilder> implements
        MessageLiteOrBuilder {

	private DeviceLocation() {
		deviceId_ = "";
	}

	public static final int DEVICE_ID_FIELD_NUMBER = 1;
	private String deviceId_;

	/**
	 * <code>string device_id = 1;</code>
	 * @return The deviceId.
	 */
	public String getDeviceId() {
		return deviceId_;
	}
	/**
	 * <code>string device_id = 1;</code>
	 * @return The bytes for deviceId.
	 */
	public com.google.protobuf.ByteString
	getDeviceIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
	}
	/**
	 * <code>string device_id = 1;</code>
	 * @param value The deviceId to set.
	 */
	void setDeviceId(
			String value) {
		value.getClass();

		deviceId_ = value;
	}
	/**
	 * <code>string device_id = 1;</code>
	 */
	private void clearDeviceId() {

		deviceId_ = getDefaultInstance().getDeviceId();
	}
	/**
	 * <code>string device_id = 1;</code>
	 * @param value The bytes for deviceId to set.
	 */
	private void setDeviceIdBytes(
			com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(
				value);
		deviceId_ = value.toStringUtf8();

	}

	public static final int LAT_FIELD_NUMBER = 2;
	private double lat_;

	/**
	 * Latitude of the location.
	 *
	 *
	 * <code>double lat = 2;</code>
	 * @return The lat.
	 */
	public double getLat() {
		return lat_;
	}
	/**
	 * Latitude of the location.
	 *
	 *
	 * <code>double lat = 2;</code>
	 * @param value The lat to set.
	 */
	void setLat(double value) {

		lat_ = value;
	}
	/**
	 * Latitude of the location.
	 *
	 *
	 * <code>double lat = 2;</code>
	 */
	private void clearLat() {

		lat_ = 0D;
	}

	public static final int LNG_FIELD_NUMBER = 3;
	private double lng_;

	/**
	 * Longitude of the location.
	 *
	 *
	 * <code>double lng = 3;</code>
	 * @return The lng.
	 */
	public double getLng() {
		return lng_;
	}
	/**
	 * Longitude of the location.
	 *
	 *
	 * <code>double lng = 3;</code>
	 * @param value The lng to set.
	 */
	void setLng(double value) {

		lng_ = value;
	}
	/**
	 * Longitude of the location.
	 *
	 *
	 * <code>double lng = 3;</code>
	 */
	private void clearLng() {

		lng_ = 0D;
	}

	public static DeviceLocation parseFrom(
			java.nio.ByteBuffer data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceLocation parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceLocation parseFrom(
			com.google.protobuf.ByteString data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceLocation parseFrom(
			com.google.protobuf.ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceLocation parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceLocation parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceLocation parseFrom(java.io.InputStream input)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static DeviceLocation parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static DeviceLocation parseDelimitedFrom(java.io.InputStream input)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static DeviceLocation parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static DeviceLocation parseFrom(
			com.google.protobuf.CodedInputStream input)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static DeviceLocation parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DeviceLocationBuilder newBuilder() {
		return (DeviceLocationBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	public static DeviceLocationBuilder newBuilder(DeviceLocation prototype) {
		return (DeviceLocationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	@SuppressWarnings({"unchecked", "fallthrough"})
	@Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new DeviceLocation();
			}
			case NEW_BUILDER: {
				return new DeviceLocationBuilder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"deviceId_",
						"lat_",
						"lng_",
				};
				String info =
						"\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\0\u0003\0";
				return GeneratedMessageLite.newMessageInfo(
						DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (DeviceLocation.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser =
									new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final DeviceLocation DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new DeviceLocation();
		GeneratedMessageLite.registerDefaultInstance(
				DeviceLocation.class, DEFAULT_INSTANCE);
	}

	public static DeviceLocation getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<DeviceLocation> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static volatile Parser<DeviceLocation> PARSER;

}
