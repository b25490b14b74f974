// Stands in for androidx.constraintlayout.core.Cache: the solver's variables, indexed by id.
package common;

import app.solver.Variable;

public class ActivityBinding {

    /** mIndexedVariables */
    public Variable[] variables = new Variable[32];
}
