/*
 * Immutable set of event-store limits with value equality. DEFAULT sets 10485760 bytes (10 MiB) of
 * storage, a load batch of 200, a critical-section timeout of 10000 ms, a clean-up age of
 * 604800000 ms (seven days) and 81920 bytes per row.
 */
package datatransport.di;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    /**
     * Arguments come in a different order from the field declarations: storage size, batch size,
     * timeout, clean-up age, then blob size, so callers must follow this order.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
        // Two configs are equal only when all five fields match.
        return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        // Combines the fields in constructor order using the multiplier 1000003, folding each long
        // into an int by XOR of its high and low halves. For example, a maxStorage of 10485760
        // folds to itself because its high half is zero. Configs that are equal under equals
        // therefore hash equal.
        return ((((((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003 ^ (int) ((cleanUpAge >>> 32) ^ cleanUpAge)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(this.maxBlobByteSizePerRow);
        sb.append("}");
        return sb.toString();
    }
}
