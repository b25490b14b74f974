// Shrunk name of koin-android's getKoinScope; alias of lookup.MapFactory.
package bb;

public final class MapFactory extends lookup.MapFactory {
    private MapFactory() {}
}
