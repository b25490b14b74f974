// Stands in for GMS location's LocationRequestInternal parcelable (request, clients, flags, expiry).
package locationclient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class RequestWrapper implements Parcelable {
    public final LocationRequest request;
    public final List clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarse;
    public final boolean exemptFromThrottle;
    public final boolean bypass;
    public final long expireAt;

    public RequestWrapper(LocationRequest request, List clients, boolean hideFromAppOps, boolean forceCoarse, boolean exemptFromThrottle, boolean bypass, long expireAt) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarse = forceCoarse;
        this.exemptFromThrottle = exemptFromThrottle;
        this.bypass = bypass;
        this.expireAt = expireAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(out, 5, clients, false);
        SafeParcelWriter.writeBoolean(out, 8, hideFromAppOps);
        SafeParcelWriter.writeBoolean(out, 9, forceCoarse);
        SafeParcelWriter.writeBoolean(out, 11, exemptFromThrottle);
        SafeParcelWriter.writeBoolean(out, 12, bypass);
        SafeParcelWriter.writeLong(out, 14, expireAt);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
