package app.profile;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes a server profile.
 */
public interface ProfileWriter {
    /**
     * Writes the server profile.
     *
     * @param context  Android context
     * @param server   Server profile to write
     * @param routes   Network routes for the profile
     * @throws IOException if writing fails
     */
    void writeProfile(Context context, ServerProfile server, ArrayList routes) throws IOException;
}
