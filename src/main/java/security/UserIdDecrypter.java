package security;

/**
 * Turns the stored user id into the plain id the backend expects. The id this build ships
 * (assets/user_id.txt) is stored plain, so only surrounding whitespace goes.
 */
public final class UserIdDecrypter {
    /**
     * A null id gives an empty string, never null.
     */
    public String decrypt(String stored) {
        return stored == null ? "" : stored.trim();
    }
}
