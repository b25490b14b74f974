/*
 * Marker interface shared by Cdn and CdnBuilder; it declares no accessors.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CdnOrBuilder extends MessageLiteOrBuilder {
}
