/*
 * Keeps state for one SavedStateRegistryOwner: a restored Bundle, a map of restorers, providers,
 * and the attached, consumed and started flags. register may succeed once, and only while the
 * owner is INITIALIZED; it prepares the DispatchTask and then adds a RestartObserver that toggles
 * started.
 */
package app.restore;

import app.http2.task.DispatchTask;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;

import util.Resource;

public final class StateRestorer {
    public Bundle restoredState;
    public final SavedStateRegistryOwner owner;
    public final DispatchTask registry;
    public final Resource providers;
    public boolean attached;
    public final LinkedHashMap restorers;
    public boolean consumed;
    public boolean started;

    public StateRestorer(SavedStateRegistryOwner owner, DispatchTask registry) {
        this.owner = owner;
        this.registry = registry;
        this.providers = new Resource(18);
        this.restorers = new LinkedHashMap();
        // Starts true, so the restorer counts as started until the first ON_STOP arrives.
        this.started = true;
    }

    public final void register() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.prepare();
        owner.getLifecycle().addObserver(new RestartObserver(this));
        // Set last, so if prepare or addObserver throws, attached stays false and register can run
        // again.
        this.attached = true;
    }
}
