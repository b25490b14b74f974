// Stands in for com.google.android.gms.tasks.zzw (the Task implementation) under the shrunk code's member names.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.tasks.TaskExecutionException;

public class Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object value;
    public Exception failure;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    /** isSuccessful. */
    public boolean succeeded() {
        synchronized (lock) {
            return complete && !canceled && failure == null;
        }
    }

    /** getResult. */
    public Object result() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (failure != null) {
                throw new TaskExecutionException(failure);
            }
            return value;
        }
    }

    /** getException. */
    public Exception error() {
        synchronized (lock) {
            return failure;
        }
    }

    public void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            value = result;
        }
        execute();
    }

    /**
     * A null exception leaves the task successful with a null result; GMS throws
     * NullPointerException instead.
     */
    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = exception;
        }
        execute();
    }

    /** continueWithTask: the task the continuation returns, once this one is complete. */
    public Task then(Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        Runnable step = () -> executor.execute(() -> {
            try {
                Object out = continuation.then(this);
                if (out instanceof Task) {
                    Task inner = (Task) out;
                    inner.whenComplete(() -> {
                        if (inner.failure != null) {
                            next.setException(inner.failure);
                        } else {
                            next.setResult(inner.value);
                        }
                    });
                } else {
                    // A null return succeeds here; GMS continueWithTask fails with a
                    // NullPointerException.
                    next.setResult(out);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        whenComplete(step);
        return next;
    }

    /** addOnCompleteListener: the listener gets this task once it is complete. */
    public void listen(Forwarder listener) {
        whenComplete(() -> listener.onComplete(this));
    }

    private void whenComplete(Runnable listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
        execute();
    }

    /** Runs the listeners waiting for completion, once the task is complete. */
    public void execute() {
        ArrayList<Runnable> ready;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }
}
