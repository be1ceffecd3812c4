package unnamed

/**
 * Migration from version 4 to 5:
 *
 * - Add `trigger_content_update_delay` column to WorkSpec table.
 * - Add `trigger_max_content_delay` column to WorkSpec table.
 */
object WorkSpecMigration4To5 : SizedAction(4, 5) {
    /**
     * Existing rows get -1 in both columns; SQLite requires a non-null DEFAULT when adding a NOT
     * NULL column.
     */
    override fun apply(db: SqlDatabase) {
        db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }
}
