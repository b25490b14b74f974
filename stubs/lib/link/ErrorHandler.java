// Stands in for com.trilead.ssh2.transport.MessageHandler as the transport's failure path calls it (handleMessage(null, 0): the connection is gone).
package link;

import java.io.IOException;

public interface ErrorHandler {
    void onError(IOException cause) throws IOException;
}
