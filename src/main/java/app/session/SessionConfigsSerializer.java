/*
 * Stores SessionConfigs as UTF-8 JSON text through a serializer interface, with an all-null
 * SessionConfigs as the default value. Reading takes the whole stream and decodes it with the
 * default Json instance. Any exception there becomes a CorruptionException that keeps the cause.
 * Writing encodes the same way and writes the bytes to the sink.
 */
package app.session;

import kotlinx.serialization.json.Json;

import j2.b0_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import oa.w2;

import pb.Intrinsics;

import androidx.datastore.core.CorruptionException;

import u0.Serializer;

import vb.Charsets;

public final class SessionConfigsSerializer implements Serializer {
    public static final SessionConfigsSerializer INSTANCE = new SessionConfigsSerializer();
    /**
     * getDefaultValue returns this same instance each time.
     */
    public static final SessionConfigs EMPTY = new SessionConfigs(null, null, null, null, null);

    @Override // u0.Serializer
    public final Object getDefaultValue() {
        return EMPTY;
    }

    @Override // u0.Serializer
    public final Object b(FileInputStream fileInputStream) throws CorruptionException {
        try {
            Json json = Json.Default;
            byte[] readAllBytes = b0_2.k(fileInputStream);
            String str = new String(readAllBytes, Charsets.UTF_8);
            json.getClass();
            return (SessionConfigs) json.decodeFromString(SessionConfigs.Companion.serializer(), str);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    @Override // u0.Serializer
    public final void c(Object obj, w2 byteSink) throws IOException {
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        String encodeToString = Json.Default.encodeToString(SessionConfigs.Companion.serializer(), sessionConfigs);
        Charset charset = Charsets.UTF_8;
        // Encoding and decoding both use UTF-8, so written bytes read back as the same text.
        byte[] bytes = encodeToString.getBytes(charset);
        Intrinsics.d("getBytes(...)", bytes);
        byteSink.write(bytes);
    }
}
