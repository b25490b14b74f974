// Stands in for SQLiteEventStore.Function: work run against the event database.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object database);
}
