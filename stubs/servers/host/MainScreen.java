// Host side of the start command: runs the app in Robolectric against the backend stand-in and prints the main screen.
package host;

import backend.BackendServer;

import com.quatanix.presentation.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Robolectric has already created DtApplication (the manifest's application) when show() runs.
@RunWith(RobolectricTestRunner.class)
public class MainScreen {
    @Test
    public void show() throws Exception {
        BackendServer backend = AppRun.startBackend();
        try {
            System.out.println("backend stand-in on " + backend.target() + ", data " + backend.dataDir.toAbsolutePath());
            ActivityController<MainActivity> controller = AppRun.launch();
            AppRun.settle(backend);
            System.out.println("backend calls:");
            for (String call : backend.calls) {
                System.out.println("  " + call);
            }
            System.out.println("---- main screen ----");
            System.out.print(AppRun.describe(controller.get()));
        } finally {
            backend.stop();
        }
    }
}
