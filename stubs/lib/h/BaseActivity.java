// Stands in for androidx.appcompat.app.AppCompatActivity with the ComponentActivity fields the app reads; hands on to the real one.
package h;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends AppCompatActivity {

    /** The activity's result registry (launchers are registered during construction). */
    public final ActivityResultRegistry activityResultRegistry = getActivityResultRegistry();

    /** Request-key counter, as ComponentActivity.registerForActivityResult keeps one. */
    public final AtomicInteger nextRequestCode = new AtomicInteger();

    private ActivityDelegate delegate;

    /** The real delegate, seen through the fields the app's inlined setSupportActionBar reads. */
    @Override
    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this, AppCompatDelegate.create(this, this));
        }
        return delegate;
    }

    /** getSupportActionBar, as the app holds it */
    public g5_2 getActionBarCompat() {
        ActivityDelegate d = getDelegate();
        d.initWindowDecorActionBar();
        return d.actionBar;
    }
}
