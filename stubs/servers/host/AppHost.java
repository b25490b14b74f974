// Launcher of the start command: runs host.MainScreen (the app in Robolectric) with JUnit and exits with its result.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class AppHost {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(MainScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
