// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): the members the generated bindings call.
package binding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view of the bound layout. */
    public final View q;

    private final FieldListener[] localFieldObservers;

    private LifecycleOwner lifecycleOwner;

    private LifecycleEventObserver onStartListener;

    private boolean pendingRebind;

    private boolean executingPendingBindings;

    private boolean inLiveDataRegisterObserver;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs even while the root view is detached; the real runnable waits until the root is
            // reattached to a window.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount) {
        this.q = root;
        this.localFieldObservers = new FieldListener[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public View getRoot() {
        return q;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        K(owner);
    }

    /** Ties the live data observers to the owner's lifecycle; binds when it starts. (setLifecycleOwner) */
    public void K(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (FieldListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** Stops observing: every live data slot and the owner's lifecycle are let go. */
    public void unbind() {
        for (int i = 0; i < localFieldObservers.length; i++) {
            unregisterFrom(i);
        }
        K(null);
    }

    public void executePendingBindings() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            executingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the UI thread; waits while the owner is not started. */
    public void requestRebind() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Always posts to the main looper's handler; the real class posts a Choreographer frame
        // callback from API 16 on.
        MAIN.post(rebindRunnable);
    }

    /** Property callbacks: no caller of this app registers one, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * When no id named dataBinding is found the view is left untagged, unlike the real class,
     * which always tags its root.
     */
    public void setRootTag(View view) {
        int id = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        if (id != 0) {
            view.setTag(id, this);
        }
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        inLiveDataRegisterObserver = true;
        try {
            if (observable == null) {
                return unregisterFrom(localFieldId);
            }
            FieldListener listener = localFieldObservers[localFieldId];
            if (listener != null) {
                if (listener.target == observable) {
                    return false;
                }
                unregisterFrom(localFieldId);
            }
            listener = new FieldListener(localFieldId);
            localFieldObservers[localFieldId] = listener;
            listener.setLifecycleOwner(lifecycleOwner);
            listener.setTarget(observable);
            return true;
        } finally {
            inLiveDataRegisterObserver = false;
        }
    }

    public boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        localFieldObservers[localFieldId] = null;
        listener.setTarget(null);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    /** Observes one live data slot with the binding's lifecycle owner. */
    private final class FieldListener implements Observer<Object> {
        final int localFieldId;
        LiveData<Object> target;
        LifecycleOwner owner;

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> liveData) {
            if (target != null) {
                target.removeObserver(this);
            }
            target = (LiveData<Object>) liveData;
            if (target != null && owner != null) {
                target.observe(owner, this);
            }
        }

        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (target != null) {
                target.removeObserver(this);
            }
            owner = newOwner;
            if (target != null && owner != null) {
                target.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    /**
     * Collects the bound views of a layout: the root tagged "layout/<name>_0", views tagged
     * "binding_N" and the views whose ids the binding lists.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * Takes no table of included layouts, unlike the real method, which makes a child binding for
     * each included root; here those roots are walked as plain views.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        int val = 0;
        for (int i = start; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    public static boolean safeUnboxBoolean(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnboxInt(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean unboxBoolean(Boolean boxed) {
        return safeUnboxBoolean(boxed);
    }

    public static int unboxInt(Integer boxed) {
        return safeUnboxInt(boxed);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }
}
