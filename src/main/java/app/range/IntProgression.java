package app.range;

import java.util.Iterator;

public class IntProgression implements Iterable {

    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // toString prints -step, which overflows for MIN_VALUE.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // equals and hashCode see this adjusted last, not endInclusive.
        this.last = progression.Progressions.lastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            if (isEmpty() && ((IntProgression) other).isEmpty()) {
                return true;
            }
            return this.first == ((IntProgression) other).first && this.last == ((IntProgression) other).last && this.step == ((IntProgression) other).step;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All empty progressions hash to -1, matching equals.
        if (isEmpty()) {
            return -1;
        }
        // E.g. 1..3 step 1 gives (1*31 + 3)*31 + 1 = 1055.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int last = this.last;
        int first = this.first;
        // A positive step ascends and any other step descends; empty when first lies past last in
        // that direction.
        if (step > 0) {
            if (first > last) {
                return true;
            }
        } else if (first < last) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Uses the int constructor, so elements come out as Integer.
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int last = this.last;
        int first = this.first;
        int step = this.step;
        if (step > 0) {
            sb = new StringBuilder();
            sb.append(first);
            sb.append("..");
            sb.append(last);
            sb.append(" step ");
            sb.append(step);
        } else {
            sb = new StringBuilder();
            sb.append(first);
            sb.append(" downTo ");
            sb.append(last);
            sb.append(" step ");
            // Negative steps print as positive, e.g. "5 downTo 1 step 2".
            sb.append(-step);
        }
        return sb.toString();
    }
}
