/*
 * Builds AuthToken messages; each setter writes through AuthToken's package-private setter and
 * returns this, so calls can be chained.
 */
package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthTokenBuilder extends GeneratedMessageLite.Builder<AuthToken, AuthTokenBuilder> implements MessageLiteOrBuilder {
  public AuthTokenBuilder(GeneratedMessageLite defaultInstance) {
    super((AuthToken) defaultInstance);
  }

  public AuthTokenBuilder setDeviceId(String value) {
    // Must precede the write so it lands in this builder's own mutable copy; a null value throws
    // NullPointerException inside AuthToken.
    copyOnWrite();
    ((AuthToken) instance).setDeviceId(value);
    return this;
  }

  public AuthTokenBuilder setUserId(String value) {
    copyOnWrite();
    ((AuthToken) instance).setUserId(value);
    return this;
  }

  public AuthTokenBuilder setToken(String value) {
    copyOnWrite();
    ((AuthToken) instance).setToken(value);
    return this;
  }
}
