/*
 * Holds one static, insertion-ordered map from string keys to ProfileWriter instances.
 */
package app.profile;

import java.util.LinkedHashMap;

/**
 * Profile storage registry.
 */
public abstract class ProfileRegistry {

    public static final LinkedHashMap<String, ProfileWriter> writers = new LinkedHashMap<>();

}
