package app.view;

import android.os.Build;
import android.view.View;

import cb.MapBuilder;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import l0.AccessibilityDelegateAdapter;
import androidx.core.view.AccessibilityDelegateCompat;
import l0.ViewCompat;

import n8.e_2;

/**
 * The same four fields serve different roles depending on which methods are used: position holds a
 * ByteBuffer, a Class or a MapBuilder, and each method casts it to the type it needs.
 */
public abstract class ViewTagIterator {
    public int newValue;
    public int lastOldValue;
    public int shapeChecksum;
    public Object position;

    /**
     * Creates the shared e_2.m instance on first construction so later code finds it non-null.
     */
    public ViewTagIterator() {
        if (e_2.m == null) {
            e_2.m = new e_2(1);
        }
    }

    // Reads a 16-bit value at the given offset of the buffer, or 0 when the offset is out of range.
    public int getShortAt(int byteIndex) {
        // shapeChecksum acts as the length bound and lastOldValue as the base offset, so index 4
        // with base 10 reads bytes 14 and 15.
        if (byteIndex < this.shapeChecksum) {
            return ((ByteBuffer) this.position).getShort(this.lastOldValue + byteIndex);
        }
        return 0;
    }

    public abstract Object readTag(View view);

    public abstract void writeTag(View view, Object value);

    public abstract boolean isSameTag(Object current, Object updated);

    /**
     * shapeChecksum holds the modification count s seen at the last sync; any other change to the
     * map makes them differ.
     */
    public void checkForComodification() {
        if (((MapBuilder) this.position).s != this.shapeChecksum) {
            throw new ConcurrentModificationException();
        }
    }

    public void applyAccessibilityTag(View view, Object value) {
        // From SDK level lastOldValue up, the value goes straight to writeTag and none of the
        // delegate work below runs.
        if (Build.VERSION.SDK_INT >= this.lastOldValue) {
            writeTag(view, value);
            return;
        }
        Object current = null;
        if (Build.VERSION.SDK_INT >= this.lastOldValue) {
            current = readTag(view);
        } else {
            // Below that level the value lives in the view tag under id newValue, and a tag of any
            // other class counts as absent.
            Object tag = view.getTag(this.newValue);
            if (((Class) this.position).isInstance(tag)) {
                current = tag;
            }
        }
        // The delegate and tag are touched only when isSameTag returns true for the current and
        // new values.
        if (isSameTag(current, value)) {
            View.AccessibilityDelegate delegate = ViewCompat.d(view);
            AccessibilityDelegateCompat source;
            // An existing delegate is carried over: an adapter is unwrapped, a platform delegate
            // is wrapped, and only a missing one gets a fresh compat.
            if (delegate == null) {
                source = null;
            } else if (delegate instanceof AccessibilityDelegateAdapter) {
                source = ((AccessibilityDelegateAdapter) delegate).a;
            } else {
                source = new AccessibilityDelegateCompat(delegate);
            }
            if (source == null) {
                source = new AccessibilityDelegateCompat();
            }
            ViewCompat.i(view, source);
            view.setTag(this.newValue, value);
            ViewCompat.f(view, this.shapeChecksum);
        }
    }

    public void skipRemovedEntries() {
        int index = this.newValue;
        MapBuilder source = (MapBuilder) this.position;
        // Slots whose n entry is negative are passed over; q is the exclusive end of the slot
        // range.
        while (index < source.q && source.n[index] < 0) {
            index++;
            source = (MapBuilder) this.position;
        }
        this.newValue = index;
    }

    public boolean hasNext() {
        return this.newValue < ((MapBuilder) this.position).q;
    }

    public void remove() {
        MapBuilder collection = (MapBuilder) this.position;
        // lastOldValue -1 means there is no element to remove; resyncing shapeChecksum afterwards
        // keeps this removal from tripping the next check.
        checkForComodification();
        if (this.lastOldValue != -1) {
            collection.c();
            collection.l(this.lastOldValue);
            this.lastOldValue = -1;
            this.shapeChecksum = ((MapBuilder) this.position).s;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public ViewTagIterator(int i) {}
}
