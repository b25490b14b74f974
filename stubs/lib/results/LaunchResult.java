// Stands in for androidx.activity.result.ActivityResult, read through its fields.
package results;

import android.content.Intent;

public final class LaunchResult {

    public final int resultCode;

    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
