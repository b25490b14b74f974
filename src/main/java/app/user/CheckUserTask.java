package app.user;

import android.content.Context;

import messages.ServiceMessage;
import app.account.ModelInfo;
import app.settings.AppFlags;
import app.ui.AlertPresenter;

/**
 * Runs one user check on the executor that startCheck submits it to. Unless a newer check replaced
 * it, it ends by calling UserChecker.release(), whether the check succeeds or fails.
 */
public final class CheckUserTask implements Runnable {
    public final Context context;
    public final String username;
    /**
     * startCheck passes the resolved server address here, not a credential.
     */
    public final String token;
    public final String deviceId;
    public final boolean checkLimit;

    public CheckUserTask(Context context, String username, String token, String deviceId, boolean checkLimit) {
        this.context = context;
        this.username = username;
        this.token = token;
        this.deviceId = deviceId;
        this.checkLimit = checkLimit;
    }

    @Override
    public void run() {
        Context context = this.context;
        try {
            String str = this.username;
            String str2 = this.token;
            String str3 = this.deviceId;
            ModelInfo modelInfoFetchUser = UserChecker.stateHolder.fetchUser(str, str2, str3);
            UserChecker.showResult(context, modelInfoFetchUser, this.checkLimit);
        } catch (Exception e) {
            ServiceMessage serviceMessage = ServiceMessage.MSG_CHECKUSER_FAILED;
            String message = e.getMessage();
            // A null exception message is sent as an empty string, never as null.
            if (message == null) {
                message = "";
            }
            serviceMessage.send(context, message);
            String message2 = e.getMessage();
            String str4 = message2 == null ? "" : message2;
            // Only the alert depends on AppFlags.quiet; the failure message is broadcast either
            // way.
            if (!AppFlags.quiet) {
                AlertPresenter.show(context, UserChecker.getSettings().get("LBL_CHECKING_USER_FAILED", "Falha ao verificar usuário").text, str4, null, 0, 56);
            }
        }
        // Placed after the try block so the connection and receiver are released on both paths. A
        // check that startCheck replaced was interrupted: the release then belongs to the new one.
        if (!Thread.currentThread().isInterrupted()) {
            UserChecker.release();
        }
    }
}
