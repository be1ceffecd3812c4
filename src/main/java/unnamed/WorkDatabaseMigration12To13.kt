/*
 * Replaces NULLs in two workspec columns with fixed values; the object is built with 12 and 13.
 */
package unnamed

object WorkDatabaseMigration12To13 : SizedAction(12, 13) {

    override fun apply(db: SqlDatabase) {
        db.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        db.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
