// Stands in for androidx.recyclerview.widget.ViewInfoStore.InfoRecord (package-private there): flags and infos of one holder, pooled.
package recycler;

import androidx.core.util.Pools;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

public class HolderRecord {

    public static final Pools.Pool<HolderRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;

    public ItemHolderInfo preInfo;

    public ItemHolderInfo postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = POOL.acquire();
        return record == null ? new HolderRecord() : record;
    }
}
