package app.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.voice.VoiceInteractionSession;

/**
 * The assistant session the main screen opens with showAssist({AIRPLANE_MODE: on/off}): as the
 * current assistant the app may switch airplane mode through the system's voice action, then the
 * session closes.
 */
public final class AirplaneModeVoiceSession extends VoiceInteractionSession {

    public AirplaneModeVoiceSession(Context context) {
        super(context);
    }

    @Override
    public void onShow(Bundle args, int showFlags) {
        super.onShow(args, showFlags);
        if (args != null && args.containsKey("AIRPLANE_MODE")) {
            Intent intent = new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
            intent.putExtra(Settings.EXTRA_AIRPLANE_MODE_ENABLED, args.getBoolean("AIRPLANE_MODE"));
            intent.addCategory(Intent.CATEGORY_VOICE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startVoiceActivity(intent);
            } catch (RuntimeException e) {
                // Not the current assistant any more, or no settings activity for the action.
                e.printStackTrace();
            }
        }
        hide();
    }
}
