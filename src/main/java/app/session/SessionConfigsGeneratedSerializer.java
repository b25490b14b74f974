package app.session;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * SessionConfigs' JSON form (the serialization plugin's generated serializer): five nullable
 * fields, each required, in declaration order. A missing one is reported by the SessionConfigs
 * bit-mask constructor.
 */
public final class SessionConfigsGeneratedSerializer implements GeneratedSerializer<SessionConfigs> {
    public static final SessionConfigsGeneratedSerializer INSTANCE = new SessionConfigsGeneratedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five elements, one per constructor field; indices 0 to 4 are also the bit positions of
        // the read mask.
        descriptor = new PluginGeneratedSerialDescriptor("app.session.SessionConfigs", INSTANCE, 5);
        // false marks each element as not optional, so every field must be present, even if only
        // as null.
        descriptor.addElement("sessionsEnabled", false);
        descriptor.addElement("sessionSamplingRate", false);
        descriptor.addElement("sessionTimeoutSeconds", false);
        descriptor.addElement("cacheDurationSeconds", false);
        descriptor.addElement("cacheUpdatedTimeSeconds", false);
    }

    private SessionConfigsGeneratedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public SessionConfigs deserialize(Decoder decoder) {
        KSerializer<?>[] children = childSerializers();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Slots start null; a field that appears twice keeps the later value, with the earlier
        // passed in as the previous one.
        Object[] values = new Object[5];
        int read = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any index outside 0 to 4 aborts the whole decode instead of skipping the field.
            if (index < 0 || index >= 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = in.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            // Bit i records that field i was present; all five read gives 0b11111 = 31.
            read |= 1 << index;
        }
        in.endStructure(descriptor);
        // The mask lets the constructor tell a missing field from one sent as null.
        return new SessionConfigs(read, (Boolean) values[0], (Double) values[1], (Integer) values[2], (Integer) values[3], (Long) values[4]);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void serialize(Encoder encoder, SessionConfigs value) {
        KSerializer[] children = childSerializers();
        Object[] values = {value.sessionsEnabled, value.sessionSamplingRate, value.sessionTimeoutSeconds, value.cacheDurationSeconds, value.cacheUpdatedTimeSeconds};
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // All five are written in index order, nulls included, so the output always carries every
        // required field.
        for (int i = 0; i < 5; i++) {
            out.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
        }
        out.endStructure(descriptor);
    }
}
