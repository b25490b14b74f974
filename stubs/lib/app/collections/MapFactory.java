// Alias: the shrunk code's name for bb.x_2 (kotlin.collections.MapsKt).
package app.collections;

public final class MapFactory extends bb.x_2 {
    private MapFactory() {}
}
