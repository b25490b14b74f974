// Stands in for com.google.protobuf.GeneratedMessageLite under its shrunk name: an alias whose statics hand on to the real ones with the shrunk types.
package com.google.protobuf;

import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class d0_2 extends GeneratedMessageLite {
    private interface Parse<T> {
        T run() throws InvalidProtocolBufferException;
    }

    private static <T> T narrow(Parse<T> parse) throws o0_2 {
        try {
            return parse.run();
        } catch (InvalidProtocolBufferException e) {
            throw new o0_2(e);
        }
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data, registry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data, registry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, data, registry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, input));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, InputStream input, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, input, registry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, l_2 input) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, input.input));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, l_2 input, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseFrom(defaultInstance, input.input, registry));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input));
    }

    protected static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input, ExtensionRegistryLite registry) throws o0_2 {
        return narrow(() -> GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, registry));
    }
}
