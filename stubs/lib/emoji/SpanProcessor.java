// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback as the span-adding callback names it.
package emoji;

public interface SpanProcessor {

    /** Called per emoji found in [start, end); false stops the scan. */
    boolean attachSpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    Object getSpannable();
}
