// Stand-in for com.google.android.gms.common.api.Api: names the API a client talks to.
package s2;

public final class r_2 {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }
}
