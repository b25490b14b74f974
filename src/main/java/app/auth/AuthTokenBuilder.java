package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AuthToken; the constructor casts its argument, so passing another message type
 * throws ClassCastException.
 */
public final class AuthTokenBuilder extends GeneratedMessageLite.Builder<AuthToken, AuthTokenBuilder> implements MessageLiteOrBuilder {
  public AuthTokenBuilder(GeneratedMessageLite defaultInstance) {
    super((AuthToken) defaultInstance);
  }
}
