/*
 * Holds the saved state of one suspended SessionConfigsReader.collectConfigs call, so that call
 * can resume.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public SessionConfigsReader L$0;
    public Object result;
    public int label;
    public final SessionConfigsReader this$0;

    public CollectContinuation(SessionConfigsReader sessionConfigsReader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionConfigsReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collectConfigs that this is a resume, so it continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectConfigs(this);
    }
}
