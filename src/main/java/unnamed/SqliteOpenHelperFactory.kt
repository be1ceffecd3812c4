/*
 * Builds database helpers that keep the requested name and callback. Each one uses the factory's
 * own context, and the no-backup-directory and data-loss-on-recovery flags are both set to true.
 */
package unnamed

import android.content.Context

class SqliteOpenHelperFactory(private val context: Context) : DatabaseHelper.Factory {
    override fun create(configuration: DatabaseHelper.Configuration): DatabaseHelper {
        val builder = DatabaseHelper.Configuration.Builder(this.context)
        builder.name = configuration.name
        builder.callback = configuration.callback
        builder.useNoBackupDirectory = true
        builder.allowDataLossOnRecovery = true
        return ConfigurationFactory().create(builder.build())
    }
}
