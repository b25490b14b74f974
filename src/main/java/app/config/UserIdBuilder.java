package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.y_2;

/**
 * Adds no fields or methods; all builder state lives in y_2.
 */
public final class UserIdBuilder extends y_2<UserId, UserIdBuilder> implements e1_2 {
    public UserIdBuilder(UserId defaultInstance) {
        super(defaultInstance);
    }

    public UserIdBuilder setUserId(String value) {
        copyOnWrite();
        ((UserId) instance).setUserId(value);
        return this;
    }
}
