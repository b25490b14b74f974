package user;

import com.tencent.mmkv.MMKV;

// The user's login (username, password, UUID) and check-user addresses, kept in MMKV.
public final class UserRepository {
    public final MMKV mmkv;

    public UserRepository(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /** The saved login; unset fields are empty. */
    public Credentials a() {
        // Builds a fresh Credentials on each call. Changing it saves nothing until it is passed to
        // b().
        Credentials creds = new Credentials();
        creds.username = mmkv.b("username", "");
        creds.password = mmkv.b("password", "");
        creds.uuid = mmkv.b("uuid", "");
        return creds;
    }

    /**
     * Writes all three fields, so a saved login replaces the previous one as a whole.
     */
    public void b(Credentials creds) {
        mmkv.d("username", creds.username);
        mmkv.d("password", creds.password);
        mmkv.d("uuid", creds.uuid);
    }

    /** Addresses of the check-user service; null where no setting points at one. */
    public Settings getSettings() {
        return new Settings(mmkv.b("check_user_address", null), mmkv.b("check_user_fallback_address", null));
    }

    public static final class Credentials {
        public String username;
        public String password;
        public String uuid;
    }

    public static final class Settings {
        public final String defaultAddress;
        public final String fallbackAddress;

        public Settings(String defaultAddress, String fallbackAddress) {
            this.defaultAddress = defaultAddress;
            this.fallbackAddress = fallbackAddress;
        }
    }
}
