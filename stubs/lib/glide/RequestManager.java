// Holder for com.bumptech.glide.RequestManager's package-private lifecycle field: the real RequestManager, with its lifecycle kept readable.
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager extends com.bumptech.glide.RequestManager {
    public final Lifecycle lifecycle;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.lifecycle = lifecycle;
    }
}
