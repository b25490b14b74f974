/*
 * Starts and tears down a user check for the current server profile. startCheck reads the profile,
 * derives a username and an address, cancels any earlier check and submits a CheckUserTask to the
 * executor. That task fetches the user through stateHolder, reports through showResult and then
 * calls release. showResult sends the result message, may show an alert, and stops the service
 * when the connection limiter is on and the user is over the limit. release closes the check's
 * connection, cancels its future and unregisters the receiver.
 */
package app.user;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ab.LazyValue;

import android.content.Context;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.protobuf.c2_2;

import app.vpn.ExecutorFactory;
import app.vpn.VpnStatusReceiver;

import app.di.ClassRegistry;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

import model.Localizer;
import app.profile.ServerProfile;
import app.profile.ProfileAddresses;

import app.state.CheckState;

import app.account.ModelInfo;

import messages.ServiceMessage;

import app.net.Connection;

import app.internal.Checks;

import app.settings.AppFlags;

import app.ui.AlertPresenter;

import h5.LocalTextRepository;
import app.nativebridge.ConfigRepository;
import app.config2.LocalAppConfigRepository;
import user.UserRepository;

import app.binding.TextBindings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Verifica o usuário do perfil atual e aplica o limitador de conexões.
 */
public final class UserChecker implements KoinComponent {

    /**
     * Each of the four is read through a cast to kotlin Lazy. Going by the static block,
     * lazyConfig yields LocalTextRepository, lazyUser ConfigRepository, lazyLimiterConfig
     * LocalAppConfigRepository, and lazyDefaults UserRepository.
     */
    public static final Object lazyConfig;
    public static final Object lazyUser;
    public static final Object lazyLimiterConfig;
    public static final Object lazyDefaults;

    public static Context appContext;

    public static VpnStatusReceiver receiver;

    /**
     * Future of the check in flight. startCheck cancels it before it submits a new check, and
     * release cancels it and then clears it.
     */
    public static Future checkUserFuture;
    public static final ClassRegistry stateHolder;

    public static final LazyValue executor;

    // The object's one instance (ConfigsSuspendLambda 20 reads it).
    public static final UserChecker INSTANCE;

    static {
        UserChecker obj = new UserChecker();
        INSTANCE = obj;
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        lazyConfig = c2_2.l(lazyMode, new LazyDependency(obj, 0));
        lazyUser = c2_2.l(lazyMode, new LazyDependency(obj, 1));
        lazyLimiterConfig = c2_2.l(lazyMode, new LazyDependency(obj, 2));
        lazyDefaults = c2_2.l(lazyMode, new LazyDependency(obj, 3));
        // Its container holds the CheckState that release marks cancelled, and whose connection
        // release then closes.
        stateHolder = new ClassRegistry(6, new CheckState());
        ExecutorFactory executorFactory = new ExecutorFactory(10);
        executor = new LazyValue(executorFactory);
    }

    public static Localizer getSettings() {
        return ((LocalTextRepository) ((Lazy) lazyConfig).getValue()).localizer();
    }

    public static String resolveAddress(ServerProfile serverProfile) {
        String address;
        String str = serverProfile.mode;
        // z is true for any mode other than V2RAY and HYSTERIA. For example, mode OPENVPN takes
        // the default address, V2RAY takes the fallback address, and HYSTERIA gets null, so
        // startCheck then returns without starting a check.
        boolean z = !Checks.equal(str, "V2RAY") && !Checks.equal(str, "HYSTERIA");
        ProfileAddresses addresses = new ProfileAddresses(serverProfile);
        if (z) {
            address = addresses.getDefaultAddress();
            if (address == null) {
                // When the profile gives no default address, the UserRepository settings supply
                // one, and that value may itself be null.
                address = ((UserRepository) ((Lazy) lazyDefaults).getValue()).getSettings().defaultAddress;
            }
        } else if (Checks.equal(str, "V2RAY")) {
            address = addresses.getFallbackAddress();
            if (address == null) {
                address = ((UserRepository) ((Lazy) lazyDefaults).getValue()).getSettings().fallbackAddress;
            }
        } else {
            address = null;
        }
        return address;
    }

    public static void showResult(Context context, ModelInfo modelInfo, boolean z) {
        ServiceMessage.MSG_CHECKUSER_RESULT.send(context, modelInfo.toJson());
        if (!AppFlags.quiet) {
            AlertPresenter.show(context, getSettings().get("LBL_CHECK_USER_TITLE", "INFO. DO USUÁRIO").text, modelInfo.applyPlaceholders(getSettings().get("LBL_CHECK_USER_MESSAGE", "INFO. DO USUÁRIO").text), null, 1000, 24);
        }
        // Returns early unless all three conditions hold: the caller asked for a limit check,
        // APP_CONNECTION_LIMITER is enabled (false is passed as the second argument of get), and
        // connectionCount is greater than connectionLimit. For example, a count of 3 against a
        // limit of 2 goes on to stop the service, while 2 against 2 returns.
        if (!z || !((Boolean) ((LocalAppConfigRepository) ((Lazy) lazyLimiterConfig).getValue()).load().get("APP_CONNECTION_LIMITER", false).enabled).booleanValue() || modelInfo.connectionCount <= modelInfo.connectionLimit) {
            return;
        }
        // The stop message is sent before the limit message, and both are sent even when
        // AppFlags.quiet suppresses the alert.
        ServiceMessage.MSG_STATE_STOP.send(context);
        ServiceMessage.MSG_LIMIT_EXCEEDED.send(context, "");
        if (!AppFlags.quiet) {
            AlertPresenter.show(context, getSettings().get("LBL_LIMITER_TITLE", "LIMITER").text, getSettings().get("LBL_LIMITER_TEXT", "Desculpe, mas atualmente o número máximo de conexões permitidas foi atingido. Por favor, tente novamente mais tarde ou entre em contato com o suporte.").text, null, 1001, 24);
        }
    }

    public static void startCheck(Context context, boolean z) {
        ServerProfile profile = ((ConfigRepository) ((Lazy) lazyUser).getValue()).getProfile();
        if (profile == null) {
            return;
        }
        String str = profile.auth.username;
        // A null or empty username ends the call before any message is sent or any earlier check
        // is cancelled.
        if (str == null) {
            str = null;
        } else if (str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            return;
        }
        String strResolveAddress = resolveAddress(profile);
        if (strResolveAddress == null) {
            return;
        }
        String deviceId = g5_2.i(context);
        // The earlier check is cancelled with interruption, and CheckUserTask sees that
        // interruption and skips its own release.
        Future future = checkUserFuture;
        if (future != null) {
            future.cancel(true);
        }
        checkUserFuture = null;
        ServiceMessage.MSG_CHECKUSER_STARTED.send(context, "");
        Object value = executor.getValue();
        Checks.requireNotNullValue("getValue(...)", value);
        // The resolved address is passed as the third constructor argument, which CheckUserTask
        // stores in token and hands to fetchUser.
        checkUserFuture = ((ExecutorService) value).submit(new CheckUserTask(context, str, strResolveAddress, deviceId, z));
    }

    public static void release() {
        CheckState checkState = (CheckState) stateHolder.container;
        // Marks the shared CheckState cancelled before closing its connection.
        checkState.cancelled = true;
        Connection connection = (Connection) checkState.connection;
        if (connection != null) {
            connection.close();
        }
        Future future = checkUserFuture;
        if (future != null) {
            future.cancel(true);
        }
        checkUserFuture = null;
        VpnStatusReceiver vpnStatusReceiver = receiver;
        if (vpnStatusReceiver != null) {
            // Android's unregisterReceiver throws when the receiver is not registered. That
            // throwable is handed to c_2.d, and the receiver field is still cleared afterwards.
            try {
                Context context = appContext;
                if (context != null) {
                    context.unregisterReceiver(vpnStatusReceiver);
                }
            } catch (Throwable th) {
                com.bumptech.glide.c_2.d(th);
            }
            receiver = null;
        }
        appContext = null;
    }

    /**
     * Resolves the Koin container for this object through TextBindings.bind.
     */
    @Override
    public final Koin getKoin() {
        return TextBindings.bind(this);
    }
}
