package app.alnolix;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Backs the proxied AlnolixCallback: onSuccess runs the success task (it starts the SSH
 * service), onError hands the message to the message handler (the SSH log).
 */
public final class CallbackInvocationHandler implements InvocationHandler {
    public final functions.Supplier onSuccess;
    public final Function1 onError;

    public CallbackInvocationHandler(functions.Supplier onSuccess, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "onSuccess":
                onSuccess.b();
                return null;
            case "onError":
                // A missing or empty argument list reports an empty message. A null first argument
                // becomes "null" through String.valueOf.
                onError.invoke(args != null && args.length > 0 ? String.valueOf(args[0]) : "");
                return null;
            // Object methods are answered by identity, so the proxy can sit in sets and maps
            // without reaching the unsupported branch.
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            case "toString":
                return "AlnolixCallback@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                // Any other callback method fails loudly rather than being silently ignored.
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
