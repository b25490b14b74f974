/*
 * An UnsupportedOperationException that carries the missing Feature and reports it as "Missing "
 * followed by the feature's string form, or "null" when there is none.
 */
package app.compat;

import features.Feature;

public final class MissingRequirementException extends UnsupportedOperationException {

    public final Feature requirement;

    public final String getMessage() {
        return "Missing ".concat(String.valueOf(requirement));
    }

    public MissingRequirementException(Feature requirement) {
        this.requirement = requirement;
    }
}
