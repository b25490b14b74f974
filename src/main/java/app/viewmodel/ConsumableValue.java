package app.viewmodel;

public final class ConsumableValue {
        public final Object value;
        public boolean consumed = false;

        public ConsumableValue(Object value) {
            this.value = value;
        }

        /**
         * Only the first call returns the value; later calls return null, as does a stored null.
         */
        public final Object take() {
            if (!consumed) {
                consumed = true;

                return value;
            }
            return null;
        }
    }
