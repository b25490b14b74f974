// Stands in for com.google.android.gms.common.internal.BaseGmsClient: the connection state a bound GMS service reports into.
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionClient {
    // States as BaseGmsClient numbers them: 1 disconnected, 2/3 connecting, 4 connected.
    public static final int DISCONNECTED = 1;
    public static final int CONNECTED = 4;

    public final Object stateLock = new Object();
    public final Object binderLock = new Object();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final Handler handler;
    public int state = DISCONNECTED;
    public boolean pendingRetry;
    public ServiceBrokerProxy serviceBroker;

    public ConnectionClient(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // Messages of an earlier connect attempt are dropped.
                if (msg.arg1 != requestCounter.get()) {
                    return;
                }
                switch (msg.what) {
                    case 7:
                        ((Runnable) msg.obj).run();
                        break;
                    case 4:
                    case 5:
                    case 6:
                        synchronized (stateLock) {
                            state = DISCONNECTED;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
