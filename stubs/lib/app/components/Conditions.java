// Alias: the shrunk code's second name for common.Checks (GMS Preconditions).
package app.components;

public final class Conditions extends common.Checks {
    private Conditions() {
    }
}
