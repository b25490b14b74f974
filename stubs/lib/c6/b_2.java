// Stand-in for com.google.android.gms.common.api.Api.ApiOptions (shrunk a = NO_OPTIONS).
package c6;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {}
}
