// Stand-in for the shrunk GMS call lambdas (kind 5: the fused provider's last-location read; kind 6 holds a cancel token).
package ma;

public final class j_2 {
    public final int kind;
    // The held argument (kind 6: CheckUserDialog reads its cancel token as m).
    public final Object m;

    public j_2(int kind) {
        this(kind, null);
    }

    public j_2(int kind, Object arg) {
        this.kind = kind;
        this.m = arg;
    }
}
