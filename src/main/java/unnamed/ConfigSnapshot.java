/*
 * Copies the seven fields of a ConfigSource into final fields. Object fields are assigned by
 * reference, so the sections are shared with the source and not duplicated.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Long id;
    public final ConfigSection2 config;
    public final ConfigSection source;
    public final Integer priority;
    public final Integer retryCount;
    public final Integer timeoutMs;
    public final Integer limit;

    public ConfigSnapshot(ConfigSource source) {
        this.id = source.id;
        this.config = source.config;
        this.source = source.source;
        this.priority = source.priority;
        this.retryCount = source.retryCount;
        this.timeoutMs = source.timeoutMs;
        this.limit = source.limit;
    }
}
