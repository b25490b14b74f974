package model;

/**
 * A text looked up by the Localizer. Placeholders are numbered: {0}, {1}, ... (and "%s" in
 * order), filled by format.
 */
public final class LocalizedText {
    public final String text;
    // Kotlin callers read the text under this name as well.
    public final String b;

    public LocalizedText(String text) {
        this.text = text != null ? text : "";
        this.b = this.text;
    }

    public String getText() {
        return text;
    }

    public String toText() {
        return text;
    }

    public CharSequence asCharSequence() {
        return text;
    }

    public CharSequence toCharSequence() {
        return text;
    }

    public LocalizedText replace(String target, String replacement) {
        return new LocalizedText(text.replace(target, replacement != null ? replacement : "null"));
    }

    public LocalizedText format(Object... args) {
        String out = text;
        for (int i = 0; i < args.length; i++) {
            String arg = String.valueOf(args[i]);
            out = out.replace("{" + i + "}", arg);
            int at = out.indexOf("%s");
            if (at >= 0) {
                out = out.substring(0, at) + arg + out.substring(at + 2);
            }
        }
        return new LocalizedText(out);
    }

    public LocalizedText a(Object... args) {
        return format(args);
    }

    @Override
    public String toString() {
        return text;
    }
}
