package lookup;

import functions.Function1;

/**
 * An observer callback that ObserverAdapter wraps for its kinds other than 0 (a ThemeApplier).
 */
public interface EntryCallback extends Function1<Object, Object> {
}
