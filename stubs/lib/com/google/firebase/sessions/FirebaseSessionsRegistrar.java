// Stands in for com.google.firebase.sessions.FirebaseSessionsRegistrar's component lambdas; Firebase Sessions is not part of this build.
package com.google.firebase.sessions;

import app.components.DependencyContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        throw new IllegalStateException("Firebase Sessions is not part of this build");
    }

    public static Object b(DependencyContainer container) {
        throw new IllegalStateException("Firebase Sessions is not part of this build");
    }
}
