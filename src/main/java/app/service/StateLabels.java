package app.service;

import java.util.HashMap;
import java.util.Map;

/** Notification texts of the SSH service's states. */
public final class StateLabels {
    /**
     * Keyed by state name; a state with no entry here gets null from get.
     */
    public static final Map<String, String> labels = new HashMap<>();

    static {
        labels.put("DISCONNECTED", "Desconectado");
        labels.put("CONNECTING", "Conectando...");
        labels.put("CONNECTED", "Conectado");
        labels.put("AUTH_ERROR", "Falha na autenticação");
    }

    private StateLabels() {}
}
