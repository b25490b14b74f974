// Stands in for the message marshaller of io.grpc.protobuf.lite.ProtoLiteUtils (private there): made from a default instance.
package protomarshal;

import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import java.io.InputStream;

public final class ProtoMarshaller implements Marshaller<MessageLite> {
    private final Marshaller<MessageLite> marshaller;

    public ProtoMarshaller(MessageLite defaultInstance) {
        this.marshaller = ProtoLiteUtils.marshaller(defaultInstance);
    }

    @Override
    public InputStream stream(MessageLite value) {
        return marshaller.stream(value);
    }

    @Override
    public MessageLite parse(InputStream stream) {
        return marshaller.parse(stream);
    }
}
