/*
 * Gathers several unrelated roles, each chosen by a constructor that records it in type. Static
 * helpers build Crashlytics settings request headers and query parameters, parseSettings reads a
 * settings HTTP response, handleEmoji matches a text span against identity, and the stream
 * constructor performs the client side of an SSH identification exchange. identity holds the text
 * a constructor was given, or for the stream form the line the server sent; toString depends on
 * type.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

import app.core.Pool;

import app.http.TextChangeHandler;

import app.reports.SettingsRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import app.objects.ObjectFactory;

import app.text.StringUtils;

import org.json.JSONObject;

import app.logging.Logger;

import app.install.InstallIdProvider;

import app.emoji.EmojiProcessCallback;
import app.emoji.EmojiRasterizer;

public final class SettingsConnector implements EmojiProcessCallback {
    /**
     * Set by every constructor except the no-argument one, which leaves it null.
     */
    public String identity;
    /**
     * Fixed per constructor: 0 for the single-String form, 2 for the String-and-factory form, 3
     * for no arguments, 4 for the stream form, and the caller's value for the String-and-int form.
     * Only toString reads it.
     */
    public final int type;


    public SettingsConnector() {
        this.type = 3;
    }

    public SettingsConnector(String serverIdentity, int type) {
        this.type = type;
        this.identity = serverIdentity;
    }

    /**
     * Always sets the client type, client version and Accept headers. The app id, device model, OS
     * build, OS display version and installation id are added only when non-null.
     * installIdProvider must not be null, since its install ids are read unconditionally.
     */
    public static void addHeaders(Pool httpRequest, SettingsRequest appData) {
        String googleAppId = (String) appData.googleAppId;
        if (googleAppId != null) {
            httpRequest.setHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
        }
        httpRequest.setHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        httpRequest.setHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.2");
        httpRequest.setHeader("Accept", "application/json");
        String deviceModel = (String) appData.deviceModel;
        if (deviceModel != null) {
            httpRequest.setHeader("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
        }
        String osBuildVersion = (String) appData.osBuildVersion;
        if (osBuildVersion != null) {
            httpRequest.setHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        }
        String osDisplayVersion = (String) appData.osDisplayVersion;
        if (osDisplayVersion != null) {
            httpRequest.setHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        }


        InstallIdProvider installIdProvider = (InstallIdProvider) appData.installIdProvider;

        String id = installIdProvider.getInstallIds().installId;
        if (id != null) {
            httpRequest.setHeader("X-CRASHLYTICS-INSTALLATION-ID", id);
        }

    }

    /**
     * build_version and display_version are put even when null. source is written as decimal text,
     * so 4 gives "4", and instance is added only when it is non-empty.
     */
    public static HashMap buildParams(SettingsRequest appData) {
        HashMap params = new HashMap();
        params.put("build_version", (String) appData.buildVersion);
        params.put("display_version", (String) appData.displayVersion);
        params.put("source", Integer.toString(appData.source));
        String instanceId = (String) appData.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            params.put("instance", instanceId);
        }
        return params;
    }


    public final Object getResult() {
        return this;
    }

    /**
     * When the span from start to end equals identity, keeps the low two bits of cacheFlags, sets
     * the bit worth 4 and returns false; flags 9 become (9 & 3) | 4 = 5. Any other span leaves the
     * rasterizer untouched and returns true.
     */
    public final boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiRasterizer rasterizer) {
        if (TextUtils.equals(charSequence.subSequence(start, end), identity)) {
            rasterizer.cacheFlags = (rasterizer.cacheFlags & 3) | 4;
            return false;
        }
        return true;
    }

    /**
     * Rejects a null URL with NullPointerException before storing it.
     */
    public SettingsConnector(String httpUrl) {
        this.type = 0;
        Objects.requireNonNull(httpUrl);
        this.identity = httpUrl;
    }

    public SettingsConnector(String commitBase64, ObjectFactory factory) {
        this.type = 2;
        if (commitBase64 == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.identity = commitBase64;
    }

    /**
     * Only codes 200 to 203 count as success, so 204 returns null just as 404 does; a failure is
     * logged with the code and with identity as the URL. A success body that is not a JSON object
     * is logged together with the raw body and also gives null.
     */
    public JSONObject parseSettings(TextChangeHandler response) {
        String url = this.identity;
        int responseCode = response.code;
        Logger logger = Logger.instance;
        logger.debug("Settings response code was: " + responseCode);
        if (responseCode != 200 && responseCode != 201 && responseCode != 202 && responseCode != 203) {
            String message = "Settings request failed; (status: " + responseCode + ") from " + url;
            // The line is written only when error logging is enabled.
            if (logger.isLoggable(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
            return null;
        }
        String body = (String) response.body;
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            logger.error("Failed to parse settings JSON from " + url, e);
            logger.error("Settings response " + body, null);
            return null;
        }
    }

    @Override
    public final String toString() {
        // Type 1 prints identity in angle brackets, as "<x>", type 5 prints identity alone, and
        // other types fall back to Object's class-and-hash form.
        switch (this.type) {
            case 1:
                return StringUtils.appendAndBuild(new StringBuilder("<"), this.identity, '>');
            case 5:
                return this.identity;
            default:
                return super.toString();
        }
    }

    /**
     * Sends the client identification line and flushes it before reading anything from the server.
     * If the text already received contains "SSH-", the identification runs from there to the next
     * CRLF, and substring throws StringIndexOutOfBoundsException when no CRLF follows. Otherwise
     * lines are read from the stream one byte at a time.
     */
    public SettingsConnector(InputStream inputStream, OutputStream outputStream, String received) throws IOException {
        this.type = 4;
        outputStream.write("SSH-2.0-SecureLink\r\n".getBytes(StandardCharsets.ISO_8859_1));
        outputStream.flush();
        int start = received.indexOf("SSH-");
        if (start == -1) {
            byte[] buffer = new byte[512];
            // read up to 50 lines until one of them is the server identification
            lines:
            for (int line = 0; line < 50; line++) {
                int position = 0;
                boolean sawCarriageReturn = false;
                int length = 0;
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        throw new IOException("Premature connection close");
                    }
                    int next = position + 1;
                    buffer[position] = (byte) read;
                    // The CR is stored in the buffer but not counted in length, so it is cut off
                    // when the line is built.
                    if (read == 13) {
                        sawCarriageReturn = true;
                        position = next;
                    } else if (read == 10) {
                        // Decodes the line's bytes as ISO-8859-1, one char per byte.
                        this.identity = new String(buffer, 0, length, StandardCharsets.ISO_8859_1);
                        if (this.identity.startsWith("SSH-")) {
                            break lines;
                        }
                        break;
                    } else if (sawCarriageReturn) {
                        throw new IOException("Malformed line sent by the server, the line does not end correctly.");
                    } else {
                        length++;
                        if (next >= 512) {
                            throw new IOException("The server sent a too long line: ".concat(new String(buffer, StandardCharsets.ISO_8859_1)));
                        }
                        position = next;
                    }
                }
            }
        } else {
            this.identity = received.substring(start, received.indexOf("\r\n", start));
        }
        if (!this.identity.startsWith("SSH-")) {
            throw new IOException("Malformed server identification string. There was no line starting with 'SSH-' amongst the first 50 lines.");
        }
        // Only "SSH-1.99-" and "SSH-2.0-" pass; "SSH-1.5-x", for example, throws.
        if (this.identity.startsWith("SSH-1.99-")) {
            this.identity.substring(9);
        } else if (!this.identity.startsWith("SSH-2.0-")) {
            throw new IOException("Server uses incompatible protocol, it is not SSH-2 compatible.");
        } else {
            this.identity.substring(8);
        }
    }
}
