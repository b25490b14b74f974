package app.vpn;

import kotlin.jvm.functions.Function0;

/** BackgroundTaskRunner's executor kinds (8, 9, 10) under the name the check-user code uses. */
public final class ExecutorFactory implements Function0<Object> {
    public final int id;

    public ExecutorFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return new BackgroundTaskRunner(id).invoke();
    }
}
