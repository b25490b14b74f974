/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message's string payload is pulled from
 * its bundle once and cached on the message. An "action" entry starts a coroutine on the
 * StartupManager's scope. A title plus message is shown as a notification, saved as JSON through
 * MMKV and announced within the app with MSG_ALERT_NOTIFICATION. A new token is likewise passed to
 * a coroutine on the same scope. Both callbacks read the StartupManager from one shared, lazily
 * built value.
 */
package com.quatanix.framework.service;

import app.database.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.BaseBundle;

import androidx.lifecycle.TokenSyncLambda;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.protobuf.c2_2;
import com.tencent.mmkv.MMKV;

import notify.NotificationHelper;

import java.util.Iterator;

import messages.ServiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.ArrayMap;

import app.sessions.background.SessionsSuspendLambda;

import app.startup.StartupManager;

import push.PushMessage;

import scope.Builders;

public final class DtFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The value is read through a kotlin.Lazy cast and built in SYNCHRONIZED mode, so both
     * callbacks get the same StartupManager even when they run concurrently.
     */
    public final Object repositoryLazy = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(16, this));
    public final MMKV storage = MMKV.c();

    @Override
    public final void c(PushMessage message) {
        // The map is built only on first access and stored back on the message, so later reads of
        // message.data reuse it.
        if (message.data == null) {
            // Collect the string entries of the bundle, skipping the reserved keys
            BaseBundle bundle = message.bundle;
            ArrayMap data = new ArrayMap(0);
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // Example: {from=x, gcm.n.e=1, action=sync, title=Hi} becomes {action=sync,
                    // title=Hi}. Values that are not strings are dropped as well.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            message.data = data;
        }
        ArrayMap received = message.data;
        // An empty map stops here, with no action launched and no notification shown.
        ArrayMap nonEmpty = received.isEmpty() ? null : received;
        if (nonEmpty != null) {
            try {
                String action = (String) nonEmpty.get("action");
                if (action != null) {
                    StartupManager startupManager = (StartupManager) ((Lazy) this.repositoryLazy).getValue();
                    Builders.launch(startupManager.scope, null, null, new SessionsSuspendLambda(action, startupManager, null, 13), 3);
                }
                // This runs whether or not an action was present. Any exception from the launch or
                // the notification is printed and swallowed, so one bad message does not escape
                // this callback.
                showNotification(nonEmpty);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void d(String token) {
        StartupManager startupManager = (StartupManager) ((Lazy) this.repositoryLazy).getValue();
        // The token reaches StartupManager only through the launched TokenSyncLambda, and nothing
        // here waits for it.
        Builders.launch(startupManager.scope, null, null, new TokenSyncLambda(startupManager, token, null, 8), 3);
    }

    public final void showNotification(ArrayMap data) throws JSONException {
        // Both title and message must be present. If either is missing, the notification, the
        // saved JSON and the MSG_ALERT_NOTIFICATION send are all skipped.
        String title = (String) data.get("title");
        if (title != null) {
            String message = (String) data.get("message");
            if (message != null) {
                String image = (String) data.get("image");
                NotificationHelper.show(this, title, message, image, 0, 48);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("title", title);
                jSONObject.put("message", message);
                if (image == null) {
                    // A missing image is passed to NotificationHelper as null but stored as an
                    // empty string, so the JSON always carries all three keys.
                    image = "";
                }
                jSONObject.put("image", image);
                this.storage.d("notification", jSONObject.toString());
                ServiceMessage.MSG_ALERT_NOTIFICATION.send(this, "");
            }
        }
    }
}
