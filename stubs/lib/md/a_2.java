// Stands in for the okhttp3 helper that picks a body's charset from its content type (UTF-8 when none is named).
package md;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

public final class a_2 {
    private a_2() {}

    public static Charset f(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        return charset != null ? charset : StandardCharsets.UTF_8;
    }
}
