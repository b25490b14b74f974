// Stands in for okhttp3.internal.http2.ErrorCode under its shrunk name (a Kotlin enum, so it cannot be aliased): holds the real constant.
package ad;

import okhttp3.internal.http2.ErrorCode;

public final class b_2 {
    public static final b_2 PROTOCOL_ERROR = new b_2(ErrorCode.PROTOCOL_ERROR);

    public final ErrorCode code;

    private b_2(ErrorCode code) {
        this.code = code;
    }
}
