/*
 * Marker interface shared by Theme and ThemeBuilder; it declares no accessors.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ThemeOrBuilder extends MessageLiteOrBuilder {
}
