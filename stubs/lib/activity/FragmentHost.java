// Stands in for ComponentActivity's back-press fallback (the OnBackPressedDispatcher's runnable), run when no callback handled back.
package activity;

public class FragmentHost extends androidx.activity.ComponentActivity {

    /** The platform back behaviour: leaves the activity (the dispatcher had nothing to handle). */
    public static void runPending(FragmentHost host) {
        host.finishAfterTransition();
    }
}
