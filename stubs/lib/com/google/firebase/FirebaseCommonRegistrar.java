// Stands in for com.google.firebase.FirebaseCommonRegistrar.safeValue: a value made safe for the user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
