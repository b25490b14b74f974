// Stands in for ICancelToken.Stub: the transaction code of cancel().
package common;

public final class CancelTokenStub {
    public static final int CODE = 2;

    private CancelTokenStub() {
    }
}
