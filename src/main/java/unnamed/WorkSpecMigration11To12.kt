/*
 * Room applies this singleton when upgrading schema 11 to 12; DEFAULT 0 gives existing workspec
 * rows the value NOT NULL requires.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 11 to 12
 * - Adds `out_of_quota_policy` column
 */
object WorkSpecMigration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
