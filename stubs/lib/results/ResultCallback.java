// Stands in for androidx.activity.result.ActivityResultCallback under the name the app implements.
package results;

import androidx.activity.result.ActivityResultCallback;

// The app's callbacks override either onActivityResult or onResult (the same method); each
// default hands on to the other, so either name reaches the one a class overrides.
public interface ResultCallback extends ActivityResultCallback<Object> {
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onActivityResult(result);
    }
}
