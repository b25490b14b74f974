// Stands in for the fused-location client implementation (com.google.android.gms.internal.location.zzdz): its bound service, the features it offers and its listener registrations.
package locationclient;

import java.util.HashMap;

import features.Feature;

public class LocationClient {
    public final HashMap listeners = new HashMap();
    private final LocationServiceProxy service;
    private final Feature[] features;

    public LocationClient(LocationServiceProxy service, Feature[] features) {
        this.service = service;
        this.features = features;
    }

    /** The bound location service (getService()). */
    public LocationServiceProxy service() {
        return service;
    }

    /** The features the connected service offers (getAvailableFeatures()); null before connecting. */
    public Feature[] features() {
        return features;
    }
}
