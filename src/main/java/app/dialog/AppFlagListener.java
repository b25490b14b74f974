/*
 * Copies one boolean from AppConfig into a shared AtomicBoolean whenever it is invoked. Mode 0
 * reads APP_DIALOG_ERROR_ENABLED, defaulting to false; every other mode reads
 * APP_DIALOG_NOTIFICATION_ENABLED, defaulting to true. Whoever created the AtomicBoolean sees the
 * update.
 */
package app.dialog;

import java.util.concurrent.atomic.AtomicBoolean;

import model.AppConfig;
import functions.UnaryFunction;
import pb.Intrinsics;
import kotlin.Unit;

public final class AppFlagListener implements UnaryFunction {

    public final AtomicBoolean flag;

    public final int mode;

    public AppFlagListener(AtomicBoolean atomicBoolean, int mode) {
        this.mode = mode;
        this.flag = atomicBoolean;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                AppConfig appConfig = (AppConfig) object;
                Intrinsics.e("app", appConfig);
                boolean booleanValue = (Boolean) appConfig.get("APP_DIALOG_ERROR_ENABLED", false).value;
                this.flag.set(booleanValue);
                break;
            // Any mode other than 0 lands here, so mode 1 and mode 7 behave alike.
            default:
                AppConfig app = (AppConfig) object;
                Intrinsics.e("app", app);
                flag.set((Boolean) app.get("APP_DIALOG_NOTIFICATION_ENABLED", true).value);
        }
        return Unit.INSTANCE;
    }
}
