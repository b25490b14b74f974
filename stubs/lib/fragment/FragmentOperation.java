// Stands in for androidx.fragment.app.SpecialEffectsController.Operation (package-private there): the app only casts to it and logs it.
package fragment;

public abstract class FragmentOperation {
}
