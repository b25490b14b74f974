// Stands in for the R8-outlined `new StringBuilder(s)` of the solver's toString (same outline as solver.Text).
package app.solver;

final class StringBuilders {
    private StringBuilders() {
    }

    static StringBuilder create(String s) {
        return solver.Text.startWith(s);
    }
}
