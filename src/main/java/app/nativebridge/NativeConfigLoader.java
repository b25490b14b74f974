package app.nativebridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads a bundled asset as text for the category module (a Koin singleton).
public final class NativeConfigLoader {
    public final Context context;

    public NativeConfigLoader(Context context) {
        this.context = context;
    }

    public String read(String asset) throws IOException {
        // The asset stream is closed even when reading fails.
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // With a non-empty buffer, read never returns 0, so > 0 stops only at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The text is decoded as UTF-8 whatever the platform default is.
            return out.toString("UTF-8");
        }
    }
}
