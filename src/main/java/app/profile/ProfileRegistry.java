package app.profile;

import java.util.LinkedHashMap;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Profile storage registry.
 */
public abstract class ProfileRegistry {

    /**
     * A LinkedHashMap keeps entries in insertion order, so iteration follows the order in which
     * entries were added.
     */
    public static final LinkedHashMap entries = null;

    // Native registration and static initialization
    static {
        Protect.registerNativesForClass(29, ProfileRegistry.class);
        Hidden0.special_clinit_29_00(ProfileRegistry.class);
    }

}
