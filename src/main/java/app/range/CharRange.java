package app.range;

import pb.Intrinsics;

public final class CharRange extends CharProgression {
    static {
        // Built at class load and discarded; bounds 1 and 0 make it empty.
        new CharRange((char) 1, (char) 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            CharRange range = (CharRange) other;
            char first = this.first;
            char last = this.last;
            // Two empty ranges are equal whatever their bounds.
            if (Intrinsics.compare(first, last) > 0 && Intrinsics.compare(range.first, range.last) > 0) {
                return true;
            }
            return first == range.first && last == range.last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        char first = this.first;
        char last = this.last;
        // Every empty range hashes to -1, matching equals.
        if (Intrinsics.compare(first, last) > 0) {
            return -1;
        }
        // E.g. 'a'..'c' gives 97*31 + 99 = 3106.
        return (first * 31) + last;
    }

    public boolean contains(char value) {
        // Inclusive at both ends; always false for an empty range.
        return Intrinsics.compare(this.first, value) <= 0 && Intrinsics.compare(value, this.last) <= 0;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }
}
