// Stands in for the GMS OnTokenCanceledListener that cancels the service-side request through its ICancelToken.
package transport;

import com.google.android.gms.tasks.OnTokenCanceledListener;

import common.CancelToken;

public final class TokenCanceller implements OnTokenCanceledListener {
    private final CancelToken token;

    public TokenCanceller(CancelToken token) {
        this.token = token;
    }

    @Override
    public void onCanceled() {
        // The service may have returned no token: then there is nothing to cancel.
        if (token != null) {
            token.cancel();
        }
    }
}
