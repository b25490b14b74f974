// Stands in for io.grpc.okhttp.OkHttpFrameLogger.Direction, unboxed to an int (1 = INBOUND, 2 = OUTBOUND) as the frame logger passes it.
package wire;

public final class StringUtils {
    private StringUtils() {
    }

    public static String direction(int direction) {
        switch (direction) {
            case 1:
                return "INBOUND";
            case 2:
                return "OUTBOUND";
            default:
                throw new IllegalArgumentException("direction " + direction);
        }
    }
}
