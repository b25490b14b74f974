// Stands in for androidx.work.StartStopToken (final there): the token of one started work id.
package tokens;

import app.core.WorkId;

public final class WorkToken {

    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
