// Stands in for androidx.work.impl.model.WorkGenerationalId (final there): a work spec id and its generation.
package app.core;

public final class WorkId {

    public final String workSpecId;

    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkId)) {
            return false;
        }
        WorkId id = (WorkId) other;
        return generation == id.generation && workSpecId.equals(id.workSpecId);
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
