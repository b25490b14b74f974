// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback as the app's search callback names it.
package app.emoji;

public interface EmojiProcessCallback {

    /** Called per emoji found in [start, end); false stops the scan. */
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiRasterizer rasterizer);

    Object getResult();
}
