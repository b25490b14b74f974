package app.util4;

import app.auth.DeviceUtils;

public final class CharIsMatcher extends DeviceUtils {
    public final char matchChar;

    public CharIsMatcher(char c) {
        this.matchChar = c;
    }

    @Override
    public final boolean matchesChar(char c) {
        return c == this.matchChar;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.matchChar;
        char[] escape = new char[6];
        escape[0] = '\\';
        escape[1] = 'u';
        escape[2] = 0;
        escape[3] = 0;
        escape[4] = 0;
        escape[5] = 0;

        // Fills hex digits from the right, lowest nibble first, so all four zeroed slots are
        // always overwritten.
        for (int i = 0; i < 4; i++) {
            escape[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }

        sb.append(String.copyValueOf(escape));
        sb.append("')");
        return sb.toString();
    }
}
