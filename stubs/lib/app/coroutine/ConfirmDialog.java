// Stands in for the value type that the FlowCollector extension in app/coroutine/SuspendLambda.kt emits (type only).
package app.coroutine;

public class ConfirmDialog {
}
