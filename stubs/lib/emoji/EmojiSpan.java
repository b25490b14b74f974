// Stands in for androidx.emoji2.text.TypefaceEmojiSpan: the span marking one emoji with its metadata.
package emoji;

public class EmojiSpan {

    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
