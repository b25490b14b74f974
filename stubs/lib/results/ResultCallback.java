// Stands in for androidx.activity.result.ActivityResultCallback under the name the app implements.
package results;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
}
