package app.text;

import descriptor.MethodDescriptor;

/**
 * Method descriptors of com.app.appText.TextService, built by TextServiceStub on first use and
 * published here under this class's lock.
 */
public final class TextServiceGrpc {
    /**
     * Volatile, so a descriptor published under the lock is fully visible to readers that skip the
     * lock.
     */
    public static volatile MethodDescriptor versionMethod;
    public static volatile MethodDescriptor textsMethod;

    private TextServiceGrpc() {
    }
}
