// Stands in for androidx.emoji2.text.EmojiCompat.SpanFactory (type only: the span is built inline by the caller).
package measure;

public class SpanProvider {
}
