package app.nativebridge;

import h5.LocalTextRepository;

// Resolves a text label to its text for the category module (a Koin singleton).
public final class NativeStringResolver {
    public final LocalTextRepository texts;

    public NativeStringResolver(LocalTextRepository texts) {
        this.texts = texts;
    }

    public String resolve(String label, String fallback) {
        // The label is looked up on every call; nothing is cached here.
        return texts.localizer().get(label, fallback).text;
    }
}
