// Stands in for com.bumptech.glide.util.Preconditions.checkNotNull as the shrunk code calls it: (message, value).
package util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(String message, T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
