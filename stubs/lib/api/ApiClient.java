// Stands in for com.google.android.gms.common.api.Api.Client under the shrunk member name setTag (= disconnect(reason)).
package api;

public interface ApiClient {
    void connect();

    void setTag(String disconnectReason);
}
