// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (shrunk a = GOOGLE_PLAY_SERVICES_VERSION_CODE).
package u6;

public final class c_2 {
    public static final int a = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private c_2() {}
}
