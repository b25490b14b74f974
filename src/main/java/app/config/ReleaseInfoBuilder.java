/*
 * Builds ReleaseInfo messages; ReleaseInfo's NEW_BUILDER case creates it with the shared default
 * instance.
 */
package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ReleaseInfo}.
 */
public final class ReleaseInfoBuilder extends
        GeneratedMessageLite.Builder<
                ReleaseInfo, ReleaseInfoBuilder> implements
        MessageLiteOrBuilder {
    public ReleaseInfoBuilder(ReleaseInfo defaultInstance) {
        // The superclass starts building from this default instance.
        super(defaultInstance);
    }
}
