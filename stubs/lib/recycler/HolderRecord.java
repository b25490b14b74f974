// Stands in for androidx.recyclerview.widget.ViewInfoStore.InfoRecord (package-private there): flags and infos of one holder, pooled.
package recycler;

import androidx.core.util.Pools;

import holders.ItemInfo;

public class HolderRecord {

    public static final Pools.Pool<HolderRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;

    public ItemInfo preInfo;

    public ItemInfo postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = POOL.acquire();
        return record == null ? new HolderRecord() : record;
    }
}
