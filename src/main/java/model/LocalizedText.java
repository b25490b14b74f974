package model;

/** A text looked up by the Localizer; format fills its format specifiers. */
public final class LocalizedText {
    public final String text;
    // Kotlin callers read the text under this name as well.
    public final String b;

    public LocalizedText(String text) {
        // Null becomes the empty string, so every getter returns non-null.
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
        // A null replacement inserts the text "null", as string concatenation would.
        return new LocalizedText(text.replace(target, replacement != null ? replacement : "null"));
    }

    /** String.format over the text ("CDNs: %02d" with 3 gives "CDNs: 03"). */
    public LocalizedText format(Object... args) {
        // Uses the default locale; throws IllegalFormatException when the specifiers do not match
        // args.
        return new LocalizedText(String.format(text, args));
    }

    public LocalizedText a(Object... args) {
        return format(args);
    }

    @Override
    public String toString() {
        return text;
    }
}
