// The app's second name for androidx.fragment.app.Fragment: alias of fragment.Fragment.
package e1;

public class w_2 extends fragment.Fragment {
}
