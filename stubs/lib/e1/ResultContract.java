// Stands in for the R8-merged androidx.activity.result.contract.ActivityResultContracts (kind picks the contract); hands on to the real ones.
package e1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import results.LaunchResult;

public class ResultContract extends ActivityResultContract<Object, Object> {

    /** 2: RequestPermission (String to Boolean); 3: StartActivityForResult (Intent to LaunchResult). */
    public final int kind;

    public ResultContract(int kind) {
        // Only kinds 2 and 3 exist; any other kind throws at construction.
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("unknown contract kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 2) {
            return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
        }
        return new ActivityResultContracts.StartActivityForResult().createIntent(context, (Intent) input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (kind == 2) {
            SynchronousResult<Boolean> result = new ActivityResultContracts.RequestPermission().getSynchronousResult(context, (String) input);
            return result == null ? null : new SynchronousResult<Object>(result.getValue());
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 2) {
            return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
        }
        ActivityResult result = new ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent);
        return new LaunchResult(result.getResultCode(), result.getData());
    }
}
