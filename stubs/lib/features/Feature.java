// Stands in for com.google.android.gms.common.Feature as the shrunk code reads it (name field, version()); the real Feature underneath.
package features;

public class Feature extends com.google.android.gms.common.Feature {
    public final String name;

    public Feature(String name, long version) {
        super(name, version);
        this.name = name;
    }

    public long version() {
        return getVersion();
    }
}
