package app.session;

import fb.Continuation;

public interface SessionConfigsSource {
    /**
     * Stream of configs updates. The matching getters return the current values, which may be
     * null.
     */
    wb.a_2 getConfigsFlow();

    Boolean getSessionsEnabled();

    Double getSessionSamplingRate();

    /**
     * Suspending read. The result arrives through the given continuation.
     */
    Object readConfigs(Continuation continuation);
}
