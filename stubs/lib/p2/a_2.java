// Stands in for the produceFile block of androidx.datastore's preferences store (a () -> File there).
package p2;

public interface a_2 {

    /** The file the preferences store lives in. */
    Object b();
}
