/*
 * Moves the WorkManager database androidx.work.workdb and its SQLite sidecar files from the
 * default database directory into the app's no-backup directory on API 23 and later.
 * migrateWorkDatabase checks the preconditions and chooses the target path. migrateDatabase builds
 * a map from old files to new files and renames each old file that exists.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.File

object WorkDatabaseMigrator {
    fun getWorkDatabasePath(context: Context): File {
        return context.getDatabasePath("androidx.work.workdb")
    }

    fun migrateWorkDatabase(
        context: Context
    ) {
        val databasePath = getWorkDatabasePath(context)
        // Nothing is moved below API 23, or when the main database file is absent, even if sidecar
        // files are present.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !databasePath.exists()) {
            return
        }

        androidx.work.Logger.get()

        migrateDatabase(
            oldDatabasePath = getWorkDatabasePath(context = context),
            newDatabasePath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getWorkDatabasePath(context = context)
            } else {
                File(NoBackupFiles.directory(context), "androidx.work.workdb")
            }
        )
    }

    private fun migrateDatabase(
        oldDatabasePath: File,
        newDatabasePath: File
    ) {
        val databaseMigrations: Map<File, File> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Each sidecar suffix is appended to both the old and the new path, so each
                // sidecar keeps its suffix next to the moved database.
                val migrations = SqliteSidecarSuffixes.sidecarSuffixes.associate { suffix ->
                    File("${oldDatabasePath.path}$suffix") to File("${newDatabasePath.path}$suffix")
                }
                // The main file pair is added after the sidecars, so the map iterates over it last
                // and the sidecars are renamed first.
                migrations + (oldDatabasePath to newDatabasePath)
            } else {
                emptyMap()
            }

        // Old files that do not exist are skipped, and files that do exist are renamed one at a
        // time.
        for ((oldDatabase, newDatabase) in databaseMigrations) {
            if (oldDatabase.exists()) {
                // When the target file already exists, the rename is still attempted.
                if (newDatabase.exists()) {
                    androidx.work.Logger.get()
                }
                oldDatabase.renameTo(newDatabase)
                androidx.work.Logger.get()
            }
        }
    }
}
