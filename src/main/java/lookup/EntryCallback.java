package lookup;

import functions.UnaryFunction;

/**
 * An observer callback that ObserverAdapter wraps for its kinds other than 0 (a ThemeApplier).
 */
public interface EntryCallback extends UnaryFunction<Object, Object> {
}
