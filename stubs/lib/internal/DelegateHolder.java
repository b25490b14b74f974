// Stands in for a grpc-core runnable holding the stream listener it closes.
package internal;

public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
