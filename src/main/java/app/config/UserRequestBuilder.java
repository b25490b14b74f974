package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.y_2;

/**
 * UserRequest.dynamicMethod case 4 constructs this; newBuilder casts to it.
 */
public final class UserRequestBuilder extends y_2 implements e1_2 {
    public UserRequestBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }

    public UserRequestBuilder setUserId(String value) {
        copyOnWrite();
        ((UserRequest) instance).setUserId(value);
        return this;
    }
}
