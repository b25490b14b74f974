package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionConfigsRepository this$0;

    public RepositoryContinuation(SessionConfigsRepository sessionConfigsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionConfigsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so updateConfigs continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConfigs(null, this);
    }
}
