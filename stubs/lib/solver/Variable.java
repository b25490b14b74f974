// The app's second name for the solver variable: alias of app.solver.Variable.
package solver;

public class Variable extends app.solver.Variable {
}
