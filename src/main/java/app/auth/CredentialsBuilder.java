/*
 * Builder for Credentials that adds no setters; the constructor's cast rejects any instance that
 * is not a Credentials.
 */
package app.auth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CredentialsBuilder extends GeneratedMessageLite.Builder<Credentials, CredentialsBuilder> implements MessageLiteOrBuilder {
  public CredentialsBuilder(GeneratedMessageLite defaultInstance) {
    super((Credentials) defaultInstance);
  }
}
