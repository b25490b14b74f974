package app.task;

import app.http2.task.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A DispatchTask as a thread body (kind 18 and up: the SSH connect task). */
public final class ServiceTask implements Function0<Unit> {
    public final int kind;
    public final Object argument;

    public ServiceTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Unit invoke() {
        // A new DispatchTask is built on every invocation, so nothing carries over between runs.
        new DispatchTask(kind, argument).get();
        return Unit.INSTANCE;
    }
}
