// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer as the span-adding callback reads it.
package emoji;

public class EmojiMetadata {

    /** bit 2 (0x4): emoji excluded from spanning */
    public int flags;
}
