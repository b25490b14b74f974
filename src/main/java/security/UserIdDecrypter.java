package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns the stored user id into the plain id the backend expects. The id travels Base64-encoded
 * (URL-safe or standard); a value that is not Base64 is already plain.
 */
public final class UserIdDecrypter {
    public String decrypt(String stored) {
        if (stored == null) {
            return "";
        }
        String value = stored.trim();
        if (!value.matches("[A-Za-z0-9+/_=-]+") || value.length() % 4 == 1) {
            return value;
        }
        try {
            byte[] raw = Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP);
            String plain = new String(raw, StandardCharsets.UTF_8);
            // Only printable text counts as a decoded id; binary output means the value was plain.
            return plain.matches("[\\x20-\\x7e]+") ? plain : value;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
