package app.session;

import kotlinx.serialization.KSerializer;

/** SessionConfigs' companion: its serializer, as the serialization plugin generates it. */
public final class SessionConfigsCompanion {

    /**
     * Always returns the one shared instance; the serializer keeps no per-instance state.
     */
    public final KSerializer<SessionConfigs> serializer() {
        return SessionConfigsGeneratedSerializer.INSTANCE;
    }
}
