/*
 * Creates DatabaseHelperImpl instances from a DatabaseHelper.Configuration, passing its context,
 * name, callback, no-backup flag and data-loss-on-recovery flag through unchanged.
 */
package unnamed

class ConfigurationFactory : DatabaseHelper.Factory {
    override fun create(configuration: DatabaseHelper.Configuration): DatabaseHelper {
        return DatabaseHelperImpl(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
