// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (shrunk b = DEFAULT_SETTINGS).
package c6;

public final class f {
    public static final f b = new f();
}
