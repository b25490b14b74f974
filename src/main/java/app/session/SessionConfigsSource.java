/*
 * Contract for getting session configs as a flow, through a suspending read, or as single
 * settings.
 */
package app.session;

import kotlin.coroutines.Continuation;

public interface SessionConfigsSource {
    kotlinx.coroutines.flow.Flow getConfigsFlow();

    Boolean getSessionsEnabled();

    Double getSessionSamplingRate();

    Object readConfigs(Continuation continuation);
}
