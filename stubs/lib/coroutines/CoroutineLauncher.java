// Alias: the shrunk code's name for scope.Builders.
package coroutines;

public final class CoroutineLauncher extends scope.Builders {
    private CoroutineLauncher() {}
}
