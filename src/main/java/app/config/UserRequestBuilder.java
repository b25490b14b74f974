/*
 * Builder that UserRequest creates from its default instance, with one setter that writes the user
 * id field.
 */
package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UserRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserRequestBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }

    public UserRequestBuilder setUserId(String value) {
        // A null value throws from the str.getClass() check in UserRequest.setUserId, after
        // copyOnWrite has already run.
        copyOnWrite();
        ((UserRequest) instance).setUserId(value);
        return this;
    }
}
