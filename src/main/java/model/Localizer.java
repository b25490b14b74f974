package model;

import h5.LocalTextRepository;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Looks labels up in the texts the backend sent; an unknown label gives the fallback.
public final class Localizer {
    public final Map<String, String> texts;

    public Localizer(Map<String, String> texts) {
        // Kept by reference, not copied: later changes to the caller's map show through.
        this.texts = texts != null ? texts : Collections.<String, String>emptyMap();
    }

    /** Reads the repository when asked, so the texts synced after this was made are used too. */
    public Localizer(final LocalTextRepository repository) {
        this(new AbstractMap<String, String>() {
            @Override
            public Set<Map.Entry<String, String>> entrySet() {
                // AbstractMap.get scans entrySet, so every lookup reloads and parses the stored
                // JSON.
                return repository.load().entrySet();
            }
        });
    }

    public LocalizedText get(String label, String fallback) {
        String t = texts.get(label);
        // A null fallback, or a label mapped to null with no fallback, gives empty text, not null.
        return new LocalizedText(t != null ? t : fallback);
    }

    public LocalizedText getLabel(String label, String fallback) {
        return get(label, fallback);
    }

    public LocalizedText getLocalizedText(String label, String fallback) {
        return get(label, fallback);
    }

    public LocalizedText text(String label, String fallback) {
        return get(label, fallback);
    }

    public LocalizedText localize(String label, String fallback) {
        return get(label, fallback);
    }

    public LocalizedText b(String label, String fallback) {
        return get(label, fallback);
    }

    /** All texts, label to text. */
    public Map<String, String> d() {
        // The live map itself, not a copy.
        return texts;
    }
}
