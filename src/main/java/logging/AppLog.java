package logging;

import app.viewmodel.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's log: entries are a text label plus its arguments, localized when shown. Registered
 * view models refresh their lines on every change.
 */
public final class AppLog {
    /**
     * Single calls lock on their own; the copy in a() holds the list's lock for the whole
     * iteration.
     */
    private final List<Entry> entries = Collections.synchronizedList(new ArrayList<Entry>());
    /**
     * Copy-on-write, so a view model may register or leave while notifyListeners is iterating.
     */
    private final List<MainViewModel> listeners = new CopyOnWriteArrayList<>();

    /** Adds an entry. */
    public void d(String label, Object... args) {
        entries.add(new Entry(label, args));
        // Listeners run on the caller's thread, after the entry is already in the list.
        notifyListeners();
    }

    /** A copy of the entries, oldest first. */
    public List<Entry> a() {
        synchronized (entries) {
            return new ArrayList<>(entries);
        }
    }

    public void clear() {
        entries.clear();
        notifyListeners();
    }

    public void b(MainViewModel viewModel) {
        listeners.add(viewModel);
    }

    public void c(MainViewModel viewModel) {
        listeners.remove(viewModel);
    }

    private void notifyListeners() {
        for (MainViewModel vm : listeners) {
            vm.onNewLog();
        }
    }

    public static final class Entry {
        private static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);

        public final String a;
        public final Object[] b;
        public final long time;

        public Entry(String label, Object[] args) {
            this.a = label;
            this.b = args;
            // Stamped when the entry is made, not when it is shown.
            this.time = System.currentTimeMillis();
        }

        /** The entry's time of day. */
        public String a() {
            // SimpleDateFormat is not thread-safe, and TIME is shared by all entries, so it is
            // locked.
            synchronized (TIME) {
                return TIME.format(new Date(time));
            }
        }
    }
}
