package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import pb.Intrinsics;

public final class CharProgressionIterator implements Iterator {

    /**
     * 0 from the char constructor, 1 from the int one; next() boxes Character or Integer
     * accordingly.
     */
    public final int kind;
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.kind = 0;
        this.step = step;
        this.end = last;
        boolean hasMore = step > 0 ? Intrinsics.compare(first, last) <= 0 : Intrinsics.compare(first, last) >= 0;
        this.hasMore = hasMore;
        // When empty, next starts at end with hasMore false, so the first next() throws.
        this.next = hasMore ? (int) first : (int) last;
    }

    public CharProgressionIterator(int first, int last, int step) {
        this.kind = 1;
        this.step = step;
        this.end = last;
        boolean hasMore = step > 0 ? first <= last : first >= last;
        this.hasMore = hasMore;
        this.next = hasMore ? first : last;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.hasMore;
            default:
                return this.hasMore;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int value = this.next;
                // Hitting end returns it once and clears hasMore; iteration stops only on
                // equality, so end must be reachable from first by whole steps.
                if (value == this.end) {
                    if (!this.hasMore) {
                        throw new NoSuchElementException();
                    }
                    this.hasMore = false;
                } else {
                    // E.g. 'a' to 'c' with step 1 yields a, b, c, then throws.
                    this.next = this.step + value;
                }
                return (char) value;
            default:
                return Integer.valueOf(nextInt());
        }
    }

    public int nextInt() {
        int value = this.next;
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
            return value;
        }
        this.next = this.step + value;
        return value;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
