// Stands in for kotlin.Unit under the shrunk field name a (= INSTANCE).
package ab;

public class q_2 {
    protected q_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
