/*
 * Builder for UserId messages whose one setter copies the held instance before writing the user id
 * into it.
 */
package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields or methods; all builder state lives in GeneratedMessageLite.Builder.
 */
public final class UserIdBuilder extends GeneratedMessageLite.Builder<UserId, UserIdBuilder> implements MessageLiteOrBuilder {
    public UserIdBuilder(UserId defaultInstance) {
        super(defaultInstance);
    }

    public UserIdBuilder setUserId(String value) {
        // copyOnWrite must come first so a message already returned by build, or the default
        // instance, is never changed.
        copyOnWrite();
        ((UserId) instance).setUserId(value);
        return this;
    }
}
