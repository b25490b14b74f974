// The app's name for androidx.activity.ComponentActivity: alias of the real class.
package activity;

public class BaseActivity extends androidx.activity.ComponentActivity {
}
