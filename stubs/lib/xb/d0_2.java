// Stands in for kotlinx.coroutines.DisposableHandle under its shrunk name (b = dispose).
package xb;

public interface d0_2 extends kotlinx.coroutines.DisposableHandle {
    default void b() {
        dispose();
    }
}
