// Stands in for the LifecycleOwner (androidx.activity.ComponentActivity) whose constructor registers LifecycleObserverTask (type only).
package holder;

import androidx.lifecycle.u_2;

public interface LifecycleHolder extends u_2 {
}
