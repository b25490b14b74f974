// The app's second name for the merged ActivityResultContracts: alias of e1.ResultContract.
package e1;

public class j0_2 extends ResultContract {

    public j0_2(int kind) {
        super(kind);
    }
}
