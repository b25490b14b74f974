// Stands in for the shrunk holder whose pool LazyFactory kind 12 shuts down (field n).
package oa;

public class ActivityBinding {
    public app.core.Pool n;

    public ActivityBinding(app.core.Pool n) {
        this.n = n;
    }
}
