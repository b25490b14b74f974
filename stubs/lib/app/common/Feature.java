// Alias: the shrunk code's second name for features.Feature.
package app.common;

public class Feature extends features.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }
}
