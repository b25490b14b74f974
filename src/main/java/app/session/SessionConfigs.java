/*
 * Final holder for five nullable session settings: sessions enabled flag, sampling rate, session
 * timeout, cache duration and cache update time. One constructor takes the values directly. The
 * other takes a mask of the fields read during decoding and passes it to
 * throwMissingFieldException when any field is absent. equals, hashCode and toString cover all
 * five fields, so two configs match only when every field does.
 */
package app.session;

import kotlinx.serialization.internal.PluginExceptionsKt;
import pb.Intrinsics;

public final class SessionConfigs {
    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;

    /**
     * Bit n of seen is set when field n was read. 31 is binary 11111, so any missing field, e.g.
     * seen = 15 with the fifth bit clear, is rejected before any field is assigned.
     */
    public SessionConfigs(int seen, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        // all five fields must have been read
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SessionConfigsGeneratedSerializer.INSTANCE.getDescriptor());
            // If the call above ever returns, throw null raises NullPointerException, so no object
            // with a missing field is built.
            throw null;
        }
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Fields are compared pairwise in the same order the constructor assigns them, and the
        // first mismatch ends the check.
        return Intrinsics.areEqual(this.sessionsEnabled, sessionConfigs.sessionsEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionTimeoutSeconds, sessionConfigs.sessionTimeoutSeconds) && Intrinsics.areEqual(this.cacheDurationSeconds, sessionConfigs.cacheDurationSeconds) && Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, sessionConfigs.cacheUpdatedTimeSeconds);
    }

    /**
     * Folds the five field hashes with multiplier 31, a null field counting 0, and int overflow
     * wraps. Example: with only sessionTimeoutSeconds = 2 the result is 2 × 31 × 31 = 1922, and
     * with all fields null it is 0.
     */
    @Override
    public final int hashCode() {
        Boolean bool = this.sessionsEnabled;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionTimeoutSeconds;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDurationSeconds;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTimeSeconds;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    /**
     * This constructor makes no presence check, so every field may be null, as in the serializer's
     * all-null default.
     */
    public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
