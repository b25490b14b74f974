// Stands in for GMS CurrentLocationRequest's fields as getCurrentLocation reads them; written to the service as the real one.
package locationrequest;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class CurrentLocationRequest implements Parcelable {
    /** maxUpdateAgeMillis */
    public long interval;
    public long durationMillis = Long.MAX_VALUE;
    /** granularity */
    public int accuracy;
    public int priority = 102;
    public boolean bypass;
    public int throttleBehavior;
    public WorkSource workSource;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The public builder carries the public fields; bypass, throttle and work source are first-party only.
        new com.google.android.gms.location.CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(interval)
                .setDurationMillis(durationMillis)
                .setGranularity(accuracy)
                .setPriority(priority)
                .build()
                .writeToParcel(out, flags);
    }
}
