// Stands in for FCM's cloudmessaging Rpc: this build has no Google Play services to send to, so a send fails as Rpc does without them.
package messaging;

import android.os.Bundle;

import java.io.IOException;

import tasks.Task;

public class RpcClient {
    public Task send(Bundle data) {
        Task task = new Task();
        task.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
