// Stands in for a shrunk kotlin Function0-shaped producer (b = invoke) whose result LazyFactory kind 15 returns.
package u1;

public interface p_2 extends functions.Supplier<Object> {
}
