package app.range;

import java.util.Iterator;

public abstract class CharProgression implements Iterable {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char first, char last) {
        this.first = first;
        // Stored through lastElement with step 1, so last may differ from the bound passed in.
        this.last = (char) progression.Progressions.lastElement(first, last, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
