package fragment;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.widget.NestedScrollView;

import app.dialog.ConfigDialogFragment;
import app.dialog.LocationPermissionFragment;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

import results.ResultCallback;

/**
 * The dialog fragments' callbacks, by kind: 20 keeps the config dialog's scroll position (read
 * back when the dialog is built), 21 takes the location permission answer: granted sends the
 * location, refused is remembered so the dialog is not shown again.
 */
public final class FragmentCallback implements NestedScrollView.OnScrollChangeListener, ResultCallback {
    public final int kind;
    public final Fragment owner;

    public FragmentCallback(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only an owner that is a ConfigDialogFragment works here; any other owner makes the cast
        // throw.
        SharedPreferences preferences = ((ConfigDialogFragment) owner).L().getSharedPreferences("scroll_position", Context.MODE_PRIVATE);
        // apply() writes in the background, so the write on every scroll step does not block
        // scrolling.
        preferences.edit().putInt("scroll_position_x", scrollX).putInt("scroll_position_y", scrollY).apply();
    }

    @Override
    public void onActivityResult(Object result) {
        LocationPermissionFragment fragment = (LocationPermissionFragment) owner;
        // Boolean.TRUE.equals also treats a null result as refused.
        if (Boolean.TRUE.equals(result)) {
            fragment.requestLocation();
        } else {
            ((MMKV) ((Lazy) fragment.preferences).getValue()).putBoolean("PERMISSION_LOCATION_DENIED", true);
            // dialog is null when it was never shown; then only the flag is stored.
            if (fragment.dialog != null) {
                fragment.dialog.dismiss();
            }
        }
    }
}
