// Stands in for GoogleApiManager's per-API connection (zabq): the API client it connects.
package connection;

import api.ApiClient;

public class ServiceClient {
    public final ApiClient listener;

    public ServiceClient(ApiClient listener) {
        this.listener = listener;
    }

    public void connect() {
        listener.connect();
    }
}
