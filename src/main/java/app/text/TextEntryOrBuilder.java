/*
 * Shared interface implemented by both TextEntry and TextEntryBuilder.
 */
package app.text;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TextEntryOrBuilder extends MessageLiteOrBuilder {
}
