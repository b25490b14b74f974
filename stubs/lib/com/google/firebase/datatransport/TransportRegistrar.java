// Stands in for com.google.firebase.datatransport.TransportRegistrar's component lambdas; DataTransport's backends are not part of this build.
package com.google.firebase.datatransport;

import app.connection.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("DataTransport is not part of this build");
    }

    public static Object b(ComponentContainer container) {
        throw new IllegalStateException("DataTransport is not part of this build");
    }

    public static Object c(ComponentContainer container) {
        throw new IllegalStateException("DataTransport is not part of this build");
    }
}
