// Stands in for the shrunk pair of two provided Firebase component values.
package components;

public final class PartPair {
    public final Part first;
    public final Part second;

    public PartPair(Part first, Part second) {
        this.first = first;
        this.second = second;
    }
}
