// Shrunk name of koin-android's getViewModel (e = resolve); alias of injection.ViewModelResolver.
package ed;

public final class g_2 extends injection.ViewModelResolver {
    private g_2() {}
}
