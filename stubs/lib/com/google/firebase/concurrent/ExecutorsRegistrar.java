// Stands in for com.google.firebase.concurrent.ExecutorsRegistrar's shared executors: a = background, b = lite, c = blocking (all scheduled).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import app.components.LazyComponent;

public final class ExecutorsRegistrar {
    public static final LazyComponent a = new LazyComponent(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyComponent b = new LazyComponent(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final LazyComponent c = new LazyComponent(() -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {
    }
}
