/*
 * Wraps a one-argument function as a LiveData Observer that also reports that function through
 * FunctionHolder, narrowing it to a concrete type chosen by kind: ThemeApplier for 0 and
 * EntryCallback for every other value. onChanged forwards each value to the function, and equals
 * and hashCode go through it, so adapters around equal functions count as the same observer.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;

import functions.UnaryFunction;

import lookup.EntryCallback;

import runtime.FunctionHolder;

public final class ObserverAdapter implements Observer, FunctionHolder {

    /**
     * Must agree with the function's runtime class: with kind 0 it must be a ThemeApplier,
     * otherwise an EntryCallback, or each method throws ClassCastException at its first cast.
     */
    public final int kind;

    public final UnaryFunction function;

    public ObserverAdapter(UnaryFunction unaryFunction, int kind) {
        this.kind = kind;
        this.function = unaryFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ThemeApplier) this.function).invoke(obj);
                return;
            case 1:
                ((EntryCallback) this.function).invoke(obj);
                return;
            case 2:
                ((EntryCallback) this.function).invoke(obj);
                return;
            default:
                ((EntryCallback) this.function).invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunction() {
        // Cast so the result is a Function; a function of the wrong type fails here too.
        switch (this.kind) {
            case 0:
                return (ThemeApplier) this.function;
            case 1:
                return (EntryCallback) this.function;
            case 2:
                return (EntryCallback) this.function;
            default:
                return (EntryCallback) this.function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Objects that are not both Observer and FunctionHolder are never equal; for the
                // rest only the functions are compared, so the other object's kind or class plays
                // no part.
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return ((ThemeApplier) this.function).equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return ((EntryCallback) this.function).equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return ((EntryCallback) this.function).equals(((FunctionHolder) obj).getFunction());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                    return ((EntryCallback) this.function).equals(((FunctionHolder) obj).getFunction());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone, in step with equals.
        switch (this.kind) {
            case 0:
                return ((ThemeApplier) this.function).hashCode();
            case 1:
                return ((EntryCallback) this.function).hashCode();
            case 2:
                return ((EntryCallback) this.function).hashCode();
            default:
                return ((EntryCallback) this.function).hashCode();
        }
    }
}
