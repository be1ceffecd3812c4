/*
 * Holds the settings a database is opened with: context, file name, helper factory, migrations,
 * threading and journal options, and migration policy. isMigrationRequired applies that policy to
 * a version change. The collections are kept as the same objects that were passed in, behind
 * read-only types, so later edits by the caller show through. The service intent, input-stream
 * copier and destructive-for-all-tables flag are fixed at null, null and false.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor

public class RoomDatabaseConfig @SuppressLint("LambdaLast") constructor(
        public val context: Context,
        public val name: String?,
        public val sqliteOpenHelperFactory: DatabaseHelper.SqliteOpenHelperFactory,
        public val migrationContainer: DatabaseBuilder.MigrationContainer,
        callbacks: ArrayList<DatabaseBuilder.Migration>?,
        public val allowMainThreadQueries: Boolean,
        public val journalMode: DatabaseBuilder.JournalMode,
        public val queryExecutor: Executor,
        public val transactionExecutor: Executor,
        public val requireMigration: Boolean,
        public val allowDestructiveMigrationOnDowngrade: Boolean,
        migrationNotRequiredFrom: LinkedHashSet<Int>?,
        typeConverters: ArrayList<Any>,
        autoMigrationSpecs: ArrayList<Any>) {

    public val callbacks: List<DatabaseBuilder.Migration>? = callbacks

    public val multiInstanceInvalidationServiceIntent: Intent? = null

    public val migrationNotRequiredFrom: Set<Int>? = migrationNotRequiredFrom

    public val copyFromInputStream: Callable<InputStream>? = null

    public val typeConverters: List<Any> = typeConverters

    public val autoMigrationSpecs: List<Any> = autoMigrationSpecs

    public val allowDestructiveMigrationForAllTables: Boolean = false

    /**
     * Returns true if a migration is required from [fromVersion] to [toVersion]: never on a
     * downgrade when destructive downgrades are allowed, only when [requireMigration] is set,
     * and not when [fromVersion] is listed in [migrationNotRequiredFrom].
     */
    public fun isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
        // The downgrade check runs first. Going from 5 to 3 with destructive downgrades allowed
        // returns false before the other rules are checked.
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false
        }
        // A null set exempts no version. With requireMigration set and the set {3}, going from 3
        // to 5 returns false but going from 2 to 5 returns true.
        return requireMigration && (migrationNotRequiredFrom == null ||
                !migrationNotRequiredFrom.contains(fromVersion))
    }
}
