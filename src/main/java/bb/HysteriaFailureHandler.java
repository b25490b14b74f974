package bb;

import com.hysteria.service.HysteriaService;

/** Kind 0: the Hysteria client failed to start; its output line is logged and the service stops. */
public final class HysteriaFailureHandler {
    public final int kind;
    public final Object owner;

    public HysteriaFailureHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Assumes the owner is a HysteriaService; any other owner throws ClassCastException. A null
     * line is logged as "null".
     */
    public Object onFailure(Object line) {
        HysteriaService service = (HysteriaService) owner;
        service.logger.log("LBL_ERROR", String.valueOf(line));
        service.stop();
        return kotlin.Unit.INSTANCE;
    }
}
