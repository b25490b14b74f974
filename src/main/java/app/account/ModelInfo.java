/*
 * Holds one account's check-user snapshot (name, connection count and limit, expiry date and days)
 * and renders it three ways: as a message template with placeholders filled in, as a JSON object,
 * and as a debug string. fromJson reads the same keys toJson writes. toJson emits the three counts
 * as zero-padded text, and org.json's optInt turns that text back into numbers. equals and
 * hashCode both use all five fields, so instances compare and hash by value.
 */
package app.account;

import app.collections.MapFactory;
import app.lang.JsonBridgeEntry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.text.StringUtils;

import org.json.JSONObject;

import pb.Intrinsics;

import app.strings.LongParser;

public final class ModelInfo {

    public final String username;
    public final int connectionCount;
    public final int connectionLimit;
    public final String expirationDate;
    public final int expirationDays;


    public ModelInfo(String username, int countConnection, int limitConnection, String expirationDate, int expirationDays) {
        this.username = username;
        this.connectionCount = countConnection;
        this.connectionLimit = limitConnection;
        this.expirationDate = expirationDate;
        this.expirationDays = expirationDays;
    }

    /**
     * Replaces each of five placeholders with a field value by running LongParser.replace once per
     * pair over the result so far, in the order the map from MapFactory.mapOf iterates. Counts use
     * the same "%02d" formatting as toJson, so connectionCount 3 becomes "03" while 12 stays "12"
     * and 123 stays "123".
     */
    public final String applyPlaceholders(String message) {
        JsonBridgeEntry[] entries = new JsonBridgeEntry[5];

        entries[0] = new JsonBridgeEntry("{username}", this.username);

        // Locale.ENGLISH keeps the padded digits ASCII, so the output does not change with the
        // device locale.
        Locale locale = Locale.ENGLISH;

        String countText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionCount)}, 1));
        entries[1] = new JsonBridgeEntry("{count_connections}", countText);

        String limitText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionLimit)}, 1));
        entries[2] = new JsonBridgeEntry("{limit_connections}", limitText);
        entries[3] = new JsonBridgeEntry("{expiration_date}", this.expirationDate);

        String daysText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.expirationDays)}, 1));
        entries[4] = new JsonBridgeEntry("{expiration_days}", daysText);

        // Each pass feeds the previous result back in as message, so the replacements accumulate
        // rather than each starting from the original template.
        for (Map.Entry entry : (Set<Map.Entry>) MapFactory.mapOf(entries).entrySet()) {
            message = LongParser.replace(message, (String) entry.getKey(), (String) entry.getValue(), false);
        }

        return message;
    }

    /**
     * Writes a flat JSON object whose three counts are strings, not numbers: expirationDays 7 is
     * written as "07". Key order follows the HashMap, not the order of the put calls.
     */
    public final String toJson() {
        HashMap hashMap = new HashMap();
        hashMap.put("username", this.username);

        Locale locale = Locale.ENGLISH;
        hashMap.put("count_connections", String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionCount)}, 1)));
        hashMap.put("limit_connections", String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionLimit)}, 1)));
        hashMap.put("expiration_date", this.expirationDate);
        hashMap.put("expiration_days", String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.expirationDays)}, 1)));

        String json = new JSONObject(hashMap).toString();
        Intrinsics.checkNotNullExpressionValue("toString(...)", json);
        return json;
    }

    /**
     * The two strings are compared through Intrinsics.areEqual and the three ints by value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelInfo)) {
            return false;
        }

        ModelInfo modelInfo = (ModelInfo) other;
        if (!Intrinsics.areEqual(this.username, modelInfo.username)) return false;
        if (this.connectionCount != modelInfo.connectionCount) return false;
        if (this.connectionLimit != modelInfo.connectionLimit) return false;
        if (!Intrinsics.areEqual(this.expirationDate, modelInfo.expirationDate)) return false;
        if (this.expirationDays != modelInfo.expirationDays) return false;

        return true;
    }

    public final int hashCode() {
        // Folds in the same fields equals compares, starting from username's hash times 31 and
        // ending by adding expirationDays's hash, so instances that are equal get equal hashes.
        int hashCode = this.username.hashCode() * 31;
        hashCode = StringUtils.addHash(this.connectionCount, hashCode, 31);
        hashCode = StringUtils.addHash(this.connectionLimit, hashCode, 31);
        hashCode = StringUtils.addStringHash(hashCode, this.expirationDate, 31);
        return Integer.hashCode(this.expirationDays) + hashCode;
    }

    public final String toString() {
        return "CheckUserModel(username=" + this.username + ", countConnection=" + this.connectionCount + ", limitConnection=" + this.connectionLimit + ", expirationDate=" + this.expirationDate + ", expirationDays=" + this.expirationDays + ")";
    }

    /** The check-user answer as the panel and toJson write it; a missing username is the given one. */
    public static ModelInfo fromJson(JSONObject json, String username) {
        // Absent numeric keys read as 0 and an absent expiration_date reads as an empty string,
        // through the defaults of the opt getters.
        return new ModelInfo(json.optString("username", username), json.optInt("count_connections"), json.optInt("limit_connections"),
                json.optString("expiration_date"), json.optInt("expiration_days"));
    }
}
