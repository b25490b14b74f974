/*
 * Wraps one event value that take() returns only on its first call, returning null on every later
 * call.
 */
package app.viewmodel;

public final class ConsumableValue<T> {
        public final T value;
        public boolean consumed = false;

        public ConsumableValue(T value) {
            this.value = value;
        }

        public final T take() {
            if (!consumed) {
                consumed = true;

                return value;
            }
            return null;
        }
    }
