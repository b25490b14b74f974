package app.auth;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfoBuilder> implements
        MessageLiteOrBuilder {

	private DeviceInfo() {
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
	private void setDeviceId(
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

	public static DeviceInfo parseFrom(
			java.nio.ByteBuffer data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceInfo parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceInfo parseFrom(
			com.google.protobuf.ByteString data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceInfo parseFrom(
			com.google.protobuf.ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceInfo parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static DeviceInfo parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static DeviceInfo parseFrom(java.io.InputStream input)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static DeviceInfo parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static DeviceInfo parseDelimitedFrom(java.io.InputStream input)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static DeviceInfo parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static DeviceInfo parseFrom(
			com.google.protobuf.CodedInputStream input)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static DeviceInfo parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DeviceInfoBuilder newBuilder() {
		return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
		return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	@SuppressWarnings({"unchecked", "fallthrough"})
	@Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new DeviceInfo();
			}
			case NEW_BUILDER: {
				return new DeviceInfoBuilder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"deviceId_",
				};
				String info =
						"\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
				return GeneratedMessageLite.newMessageInfo(
						DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (DeviceInfo.class) {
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

	private static final DeviceInfo DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new DeviceInfo();
		GeneratedMessageLite.registerDefaultInstance(
				DeviceInfo.class, DEFAULT_INSTANCE);
	}

	public static DeviceInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<DeviceInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static volatile Parser<DeviceInfo> PARSER;

}
