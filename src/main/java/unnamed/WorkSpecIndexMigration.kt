/*
 * Adds an index on the workspec table's period_start_time column, and IF NOT EXISTS skips an index
 * that already exists.
 */
package unnamed

object WorkSpecIndexMigration : SizedAction(7, 8) {
    override fun apply(db: SqlExecutor) {
        db.execSql("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ")
    }
}
