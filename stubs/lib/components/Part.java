// Stands in for a shrunk Firebase component value that Bridge's provider pairs up (type only).
package components;

public class Part {
}
