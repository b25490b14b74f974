// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer as the app's search callback reads it: the metadata's cache flags.
package app.emoji;

public class EmojiRasterizer {

    /** bits 0-1: has-glyph state; bit 2: excluded */
    public int cacheFlags;
}
