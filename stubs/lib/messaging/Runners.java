// Stands in for the FCM Rpc's direct executor (runs on the calling thread).
package messaging;

import java.util.concurrent.Executor;

public final class Runners {
    public static final Executor DIRECT = Runnable::run;

    private Runners() {
    }
}
