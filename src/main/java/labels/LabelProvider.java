package labels;

import app.http2.task.DispatchTask;

import kotlin.jvm.functions.Function0;

/** A DispatchTask as a lazy initializer (kind 14: the tile's Localizer). */
public final class LabelProvider implements Function0<Object> {
    public final int kind;
    public final Object argument;

    public LabelProvider(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Every invoke builds a new DispatchTask; caching is left to the lazy holder.
        return new DispatchTask(kind, argument).get();
    }
}
