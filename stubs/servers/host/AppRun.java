// The host's part of a start in Robolectric (what Android does around the app): the backend stand-in on loopback, the device, WorkManager's start, the main activity's launch, waiting for the sync, and reading the screen.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import backend.BackendServer;

import com.quatanix.presentation.ui.MainActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import model.ItemModel;
import model.Localizer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class AppRun {
    /** The backend stand-in's data, relative to the project directory (where Maven runs). */
    public static final String DATA_DIR = "stubs/servers/data";

    private AppRun() {
    }

    /**
     * Starts the backend stand-in on a free loopback port with the data in stubs/servers/data and
     * points the app's channel setting at it.
     */
    public static BackendServer startBackend() throws Exception {
        BackendServer backend = new BackendServer(Paths.get(DATA_DIR)).start(0);
        System.setProperty("app.grpc.target", backend.target());
        return backend;
    }

    /** Creates, starts and resumes MainActivity as the launcher would, on a phone that has WebView. */
    public static ActivityController<MainActivity> launch() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.webview", true);
        // A device has its ANDROID_ID from the first boot on.
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ANDROID_ID) == null) {
            // Setting the top bit makes toHexString always give 16 digits, with no leading zero
            // dropped.
            android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID,
                    Long.toHexString(new java.security.SecureRandom().nextLong() | Long.MIN_VALUE));
        }
        // On a device, work-runtime's androidx.startup provider (merged into the manifest by the
        // Android build) starts WorkManager before the app runs; this manifest is not merged.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main thread while the app syncs on its background threads, until the backend has
     * had no call for a second and a half (or 30 s passed).
     */
    public static void settle(BackendServer backend) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            int calls = backend.calls.size();
            if (calls != seen) {
                seen = calls;
                quietSince = System.currentTimeMillis();
            } else if (calls > 0 && System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main thread while the app works on its other threads, until the condition holds (true) or 30 s passed (false). */
    public static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** What the main screen shows: layout, VPN state, configs, CDNs, texts and the visible views. */
    public static String describe(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        // The layout now set as content (the app config may have switched it after start).
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        out.append("Layout: ").append(activity.webBinding != null && shown == activity.webBinding.getRoot() ? "web page (layout_webview)"
                : activity.mainBinding != null && shown == activity.mainBinding.getRoot() ? "native (activity_main)" : "none").append('\n');
        out.append("VPN state: ").append(activity.getMainViewModel().connectionStatus.getValue()).append('\n');
        List<?> categories = (List<?>) activity.getDialogViewModel().categoriesLiveData.getValue();
        out.append("Configs:").append(categories == null ? " none\n" : "\n");
        for (Object c : categories == null ? List.of() : categories) {
            JSONObject category = (JSONObject) c;
            out.append("  ").append(category.optString("name")).append(':');
            JSONArray configs = category.optJSONArray("configs");
            for (int i = 0; configs != null && i < configs.length(); i++) {
                JSONObject config = configs.optJSONObject(i);
                out.append(i == 0 ? " " : ", ").append(config.optString("name")).append(" [").append(config.optString("mode")).append(']');
            }
            out.append('\n');
        }
        out.append("CDNs:");
        List<?> cdns = (List<?>) activity.getDialogViewModel().cdnLiveData.getValue();
        for (Object cdn : cdns != null ? cdns : List.of()) {
            out.append(' ').append(((ItemModel) cdn).name).append(" (").append(((ItemModel) cdn).url).append(')');
        }
        out.append('\n');
        Object localizer = activity.getTextViewModel().textLiveData.getValue();
        Map<String, String> texts = localizer instanceof Localizer ? ((Localizer) localizer).texts : Map.of();
        out.append("Texts (").append(texts.size()).append("):\n");
        for (Map.Entry<String, String> text : texts.entrySet()) {
            out.append("  ").append(text.getKey()).append(" = ").append(text.getValue()).append('\n');
        }
        out.append("On screen:\n");
        View root = activity.getWindow().getDecorView();
        appendViews(root, root.getResources(), out);
        return out.toString();
    }

    /** The first view under the root whose text, or hint, the user reads as this label. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks what the user sees labelled so on the screen: the view or the nearest parent that takes clicks. */
    public static void click(android.app.Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        if (view == null) {
            throw new AssertionError("no view labelled " + label + "\n" + (activity instanceof MainActivity ? describe((MainActivity) activity) : ""));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // A person's presses are more than the buttons' 600 ms throttle apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text views (with their id names) and lists, in layout order. */
    private static void appendViews(View view, Resources res, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(idName(view, res)).append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            out.append("  ").append(idName(view, res)).append("list of ").append(adapter == null ? 0 : adapter.getItemCount())
                    .append(" items\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendViews(group.getChildAt(i), res, out);
            }
        }
    }

    private static String idName(View view, Resources res) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return res.getResourceEntryName(view.getId()) + " ";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
