/*
 * Untyped builder that passes any GeneratedMessageLite straight to the base builder, with no cast
 * and no setters.
 */
package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RawMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RawMessageBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
