// Stands in for a GMS task failure callback under the shrunk member name onException (OnFailureListener's sibling).
package app.taskapi;

public interface TaskListener {
    void onException(Exception exception);
}
