// Stands in for firebase-sessions' UuidGenerator (its random-UUID body is DispatchTask case 16).
package ids;

public interface IdGenerator {
}
