/*
 * Holds five event store limits with value equality against any BaseEventStoreConfig, a matching
 * hash, and a readable toString. Equality reads the other object's getters, so another subclass
 * holding the same five values compares equal. The nested builder only holds boxed fields.
 */
package unnamed;

public final class EventStoreConfig extends BaseEventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
                     long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseEventStoreConfig) {
            BaseEventStoreConfig that = (BaseEventStoreConfig) obj;
            return this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes() &&
                   this.loadBatchSize == that.getLoadBatchSize() &&
                   this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs() &&
                   this.eventCleanUpAge == that.getEventCleanUpAge() &&
                   this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into 32 bits by xoring its high half into its low half. For 2^32
        // + 5 this gives 2^32 + 4, and the int cast keeps 4.
        long maskedMaxStorage = (maxStorage >>> 32) ^ maxStorage;
        long cleanUp = this.eventCleanUpAge;
        // Each field, in declaration order, is xored into the running value, which is multiplied
        // by 1000003 between fields. Int overflow simply wraps. The same five fields drive equals,
        // so equal objects hash alike.
        return ((((((int) maskedMaxStorage) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003 ^ ((int) ((cleanUp >>> 32) ^ cleanUp))) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        // The helper receives the builder, the last int and the closing brace that ends the
        // string.
        return ToStringHelper2.appendIntAndFinish(sb, this.maxBlobByteSizePerRow, "}");
    }

    public static final class Builder extends BaseEventStoreConfig.Builder {
        /**
         * Boxed types let each field stay null until it is set, unlike the primitive fields of the
         * built object.
         */
        public Long maxStorageSizeInBytes;
        public Integer loadBatchSize;
        public Integer criticalSectionEnterTimeoutMs;
        public Long eventCleanUpAge;
        public Integer maxBlobByteSizePerRow;
    }
}
