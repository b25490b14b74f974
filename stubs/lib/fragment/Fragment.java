// Stands in for androidx.fragment.app.Fragment under its shrunk member names; hands on to the real Fragment.
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment extends androidx.fragment.app.Fragment {

    /** Set by the teardown overrides, as the real mCalled is by the super calls they replace. */
    public boolean N;

    /** The fragment's lifecycle (the real mLifecycleRegistry, read where lifecycleScope was inlined). */
    public final LifecycleRegistry mLifecycleRegistry = (LifecycleRegistry) getLifecycle();

    /** onCreateView */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated */
    public void H(View view) {
    }

    /** onDestroy */
    public void z() {
        N = true;
    }

    /** onDestroyView */
    public void A() {
        N = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped; y sees only the inflater and container.
        return y(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is not passed on to H.
        H(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    /** requireActivity */
    public final FragmentActivity L() {
        return requireActivity();
    }

    /** requireContext */
    public final Context M() {
        return requireContext();
    }

    /** getContext */
    public final Context m() {
        return getContext();
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    /** registerForActivityResult, callback first */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object K(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    /** startActivity */
    public final void P(android.content.Intent intent) {
        startActivity(intent);
    }
}
