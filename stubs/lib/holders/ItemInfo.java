// The app's name for RecyclerView.ItemAnimator.ItemHolderInfo: alias of the real class.
package holders;

import androidx.recyclerview.widget.RecyclerView;

public class ItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
