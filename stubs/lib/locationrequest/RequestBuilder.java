// Stands in for GMS LocationRequest.Builder with its fields set directly; build() hands them on to the real builder.
package locationrequest;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

public final class RequestBuilder {
    public final long intervalMillis;
    public final long maxUpdateAgeMillis;
    /** minUpdateIntervalMillis */
    public long delay = -1L;
    public long duration = Long.MAX_VALUE;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurate;
    public WorkSource workSource;
    private int granularity;
    private int priority = 102;

    public RequestBuilder(long intervalMillis, long maxUpdateAgeMillis) {
        this.intervalMillis = intervalMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public RequestBuilder setAccuracy(int granularity) {
        this.granularity = granularity;
        return this;
    }

    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest build() {
        LocationRequest.Builder builder = new LocationRequest.Builder(priority, intervalMillis)
                .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                .setDurationMillis(duration)
                .setGranularity(granularity)
                .setWaitForAccurateLocation(waitForAccurate)
                .zzb(bypass)
                .zza(throttleBehavior)
                .zzc(workSource);
        if (delay >= 0L) {
            builder.setMinUpdateIntervalMillis(delay);
        }
        return builder.build();
    }
}
