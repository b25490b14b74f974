package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.y_2;

/**
 * DataMessage.dynamicMethod case 4 builds this from DataMessage's default instance.
 */
public final class DataMessageBuilder extends y_2 implements e1_2 {
    public DataMessageBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}
