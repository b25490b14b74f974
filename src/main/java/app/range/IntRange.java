package app.range;

public final class IntRange extends IntProgression {
    /**
     * Bounds 1 and 0 with step 1 make this empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange range = (IntRange) other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Step is left out, as equals compares bounds only.
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        // Ignores step; empty only when first exceeds last.
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
