// Stands in for a shared emoji2 helper the view-tag code creates once (low-confidence identity; only its creation is seen).
package n8;

public final class e_2 {

    /** The shared instance. */
    public static e_2 m;

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
