package app.config;

import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.y_2;

/**
 * ItemList.newBuilder casts createBuilder's result to this type, so both must agree.
 */
public final class ItemListBuilder extends y_2 implements e1_2 {
    public ItemListBuilder(d0_2 defaultInstance) {
        super(defaultInstance);
    }
}
