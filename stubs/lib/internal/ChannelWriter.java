// Stands in for io.grpc.internal.AbstractStream.TransportState (private grpc-core state): its deframer, and deframeFailed left to the transport.
package internal;

public abstract class ChannelWriter implements streams.ErrorSink {
    /** deframer */
    public FrameBuffer stream;
}
