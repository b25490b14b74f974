// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions.
package c6;

public final class a_2 {
}
