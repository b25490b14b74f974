// Stands in for com.google.firebase.installations.FirebaseInstallationsRegistrar's component lambda; Firebase Installations is not part of this build.
package com.google.firebase.installations;

import app.connection.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("Firebase Installations is not part of this build");
    }
}
