/*
 * Adapts a one-argument function into a LiveData Observer that also exposes that function through
 * FunctionHolder. Every kind value takes the same path: onChanged passes the emitted value
 * straight to the function, getFunction returns it, and equality and hashing are delegated to it,
 * so the kind never changes behaviour.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;

import functions.UnaryFunction;

import runtime.FunctionHolder;

public final class LiveDataObserver implements Observer, FunctionHolder {

    /**
     * Selects a switch branch in each method; values 0 to 7 and any other value all lead to
     * identical code.
     */
    public final int kind;

    /**
     * Receives every value the observer sees and serves as this observer's identity for equals and
     * hashCode.
     */
    public final UnaryFunction function;

    public LiveDataObserver(UnaryFunction unaryFunction, int kind) {
        this.kind = kind;
        this.function = unaryFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is passed on unchanged and whatever the function returns is dropped; a null
        // emission reaches the function as null.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final Function getFunction() {
        // The empty cases fall out of the switch, so every kind returns the same stored function.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
        }
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionHolder whose function equals
        // ours, whatever its class or kind, so two wrappers around the same function compare
        // equal; an Observer without FunctionHolder never does.
        switch (this.kind) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 5:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionHolder) && this.function.equals(((FunctionHolder) obj).getFunction());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone, so wrappers around equal functions hash alike, in step with
        // equals.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
